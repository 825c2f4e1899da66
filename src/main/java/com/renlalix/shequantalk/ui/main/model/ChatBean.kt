/*
 * Mutable holder of one chat's fields; name and avatar may be null, the rest default to empty or
 * 0.
 */
package com.renlalix.shequantalk.ui.main.model

class ChatBean {
    var name: String? = null
    var lastName: String = ""
    var avatar: String? = null
    var lastContent: String = ""
    var lastTime: String = ""
    var chatType: String = ""
    var chatId: String = ""
    var chatCount: Int = 0
}
