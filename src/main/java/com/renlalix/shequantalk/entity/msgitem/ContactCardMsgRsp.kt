/*
 * Contact card payload in which every field is nullable, so readers must handle missing values.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class ContactCardMsgRsp(
    val card: String?,
    val faceUrl: String?,
    val nickName: String?,
    val regionName: String?,
    val sign: String?,
    val userId: Long?
):Serializable
