/*
 * Bundles one chat group's base info with its member list into a single mutable value, compared
 * field by field.
 */
package com.renlalix.shequantalk.socket.model

import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.GroupMemberInfo

data class ChatGroupWholeEntity(
    var baseInfo: ChatGroupInfo,
    var memberList: ArrayList<GroupMemberInfo>
)
