/*
 * Serializable record of an id with a status code and a status type, all nullable.
 */
package com.renlalix.shequantalk.entity.msgitem

import java.io.Serializable

data class StatusElemRsp(
    val id: Long?,
    val status: Int?,
    val statusType: Int?
) : Serializable
