/*
 * Holds one contact's fields; checked is the only mutable one, and data class equality includes
 * it.
 */
package com.renlalix.shequantalk.ui.contacts.model

data class User(
    val userId: Long,
    val headImg: String,
    val initials: String,
    val nickName: String,
    val openId: String,
    val recordId: Int,
    val remark: String,
    val status: Any,
    var checked: Boolean
)
