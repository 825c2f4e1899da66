/*
 * Mutable user record holding contact, identity, signature, name and avatar strings, each nullable
 * and defaulting to empty.
 */
package com.renlalix.shequantalk.ui.base.entity

data class UserModel(
    var phone: String? = "",
    var email: String? = "",
    var userId: String? = "",
    var userSig: String? = "",
    var userName: String? = "",
    var userAvatar: String? = "",
)
