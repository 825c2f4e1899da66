package com.renlalix.shequantalk.ui.widgets.dialog.model

import com.renlalix.shequantalk.db.GroupMemberInfo

/**
 * The members of a group whose names start with [letter].
 */
class AtGroupMemberBean {
    var letter: String? = null
    var userList: List<GroupMemberInfo> = ArrayList()
}
