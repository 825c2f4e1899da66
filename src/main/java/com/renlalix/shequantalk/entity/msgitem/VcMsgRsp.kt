/*
 * Carries a voice message's URL and duration, both nullable.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class VcMsgRsp(
    val voiceUrl: String?,
    val duration: Int?
) : Serializable
