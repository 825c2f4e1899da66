/*
 * Groups white-list user rows under one optional letter for sectioned display.
 */
package com.renlalix.shequantalk.ui.chat.group.model

class WhiteListLetterGroupMemberWrapperEntity {
    var letter: String? = null
    var userList: ArrayList<GroupWhiteUserInfoRspWrapperEntity> = arrayListOf()
}
