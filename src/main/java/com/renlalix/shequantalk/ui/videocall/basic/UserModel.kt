package com.renlalix.shequantalk.ui.videocall.basic

/**
 * The calling side's user: id, name, avatar, phone and the IM signature.
 */
class UserModel {
    var userId: String? = null
    var userName: String? = null
    var userAvatar: String? = null
    var phone: String? = null
    var userSig: String? = null
}
