/*
 * Holds one contact application record, serializable so it can be passed whole; only applyStatus
 * can change after creation.
 */
package com.renlalix.shequantalk.ui.contacts.model

import java.io.Serializable

data class ApplyBean(
    val acceptUserId: Int,
    var applyStatus: Int,
    val applyTime: String,
    val applyUserId: Long,
    val expireTime: String,
    val headImg: String,
    val id: Long,
    val nickName: String,
    val remarks: String,
    val status: Int,
    val applyUserOpenId: String
):Serializable
