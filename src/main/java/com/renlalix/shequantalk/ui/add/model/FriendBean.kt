/*
 * Holds one user's profile as plain immutable data; most fields are nullable, while friend, sex
 * and black are not.
 */
package com.renlalix.shequantalk.ui.add.model

data class FriendBean(
    val userId: Long?,
    val area: String?,
    val email: String?,
    val friend: Boolean,
    val headImg: String?,
    val nickName: String?,
    val openId: String?,
    val sex: Int,
    val sign: String?,
    val remark: String?,
    val id: String?,
    val qrCode: String?,
    val black: Boolean
)
