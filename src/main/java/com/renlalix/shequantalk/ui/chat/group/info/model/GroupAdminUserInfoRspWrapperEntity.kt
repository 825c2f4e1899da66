/*
 * Mutable row for one member: id (-1 until set), display fields, role code and a checked flag that
 * starts false.
 */
package com.renlalix.shequantalk.ui.chat.group.info.model

class GroupAdminUserInfoRspWrapperEntity {
    var userId: Long = -1

    var nickName: String = ""

    var faceUrl: String = ""

    var initials: String = ""

    var roleType: Int = 0

    var checked: Boolean = false
}
