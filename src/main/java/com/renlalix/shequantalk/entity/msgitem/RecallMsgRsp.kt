/*
 * Serializable value pairing two nullable user ids, from and to.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class RecallMsgRsp(
    val fromUserId: Long?,
    val toUserId: Long?
) : Serializable
