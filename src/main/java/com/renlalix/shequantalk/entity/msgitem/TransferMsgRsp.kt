/*
 * Serializable transfer payload with a Float amount, description, id and status code, each
 * nullable.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class TransferMsgRsp(
    val amount: Float?,
    val transferDesc: String?,
    val transferId: Long?,
    val transferStatus: Int?
) : Serializable
