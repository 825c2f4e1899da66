/*
 * Serializable text payload holding content plus an optional ArrayList of atUserIds.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class TextMsgRsp(
    val content: String?,
    val atUserIds: ArrayList<Long>?
) : Serializable
