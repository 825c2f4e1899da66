/*
 * Pairs an optional letter with the group members grouped under it.
 */
package com.renlalix.shequantalk.ui.chat.group.model

import com.renlalix.shequantalk.db.GroupMemberInfo

class GroupMemberWrapperEntity {
    var letter: String? = null
    var userList: ArrayList<GroupMemberInfo> = arrayListOf()
}
