/*
 * Mutable row for one mute-list user; userId starts at -1 until assigned.
 */
package com.renlalix.shequantalk.ui.chat.group.model

class GroupMuteUserInfoRspWrapperEntity {
    var roleType: Int = 0
    var userId: Long = -1
    var nickName: String = ""
    var faceUrl: String = ""
    var checked: Boolean = false
    var initials = ""
}
