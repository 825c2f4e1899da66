/*
 * Groups mute-list user rows under one optional letter for sectioned display.
 */
package com.renlalix.shequantalk.ui.chat.group.model

class MuteListLetterGroupMemberWrapperEntity {
    var letter: String? = null
    var userList: ArrayList<GroupMuteUserInfoRspWrapperEntity> = arrayListOf()
}
