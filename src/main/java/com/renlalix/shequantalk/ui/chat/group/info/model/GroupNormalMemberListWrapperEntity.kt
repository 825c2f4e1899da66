/*
 * Pairs a nullable section letter with the list of user rows filed under it.
 */
package com.renlalix.shequantalk.ui.chat.group.info.model

class GroupNormalMemberListWrapperEntity {
    var letter: String? = null
    var userList: ArrayList<GroupNormalUserInfoRspWrapperEntity> = ArrayList()
}
