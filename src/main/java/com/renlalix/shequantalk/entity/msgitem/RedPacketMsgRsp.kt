/*
 * Serializable holder of wish text, cover string and packet id; each may be null.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class RedPacketMsgRsp(
    val bestWishes: String?,
    val cover: String?,
    val redPacketId: Long?
) : Serializable
