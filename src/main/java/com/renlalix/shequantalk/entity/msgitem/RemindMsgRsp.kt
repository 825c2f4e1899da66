/*
 * Serializable remind payload in which every field may be null, including the userIds list.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class RemindMsgRsp(
    val content: String?,
    val ext: String?,
    val icon: String?,
    val remindId: Long?,
    val remindType: Int?,
    val userIds: ArrayList<Long>?
) : Serializable
