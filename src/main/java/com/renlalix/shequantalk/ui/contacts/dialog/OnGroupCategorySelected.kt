package com.renlalix.shequantalk.ui.contacts.dialog

import com.github.yi.chat.socket.model.protobuf.ProtobufGroup

/**
 * Receives the category that was current when confirm fired.
 */
interface OnGroupCategorySelected {
    fun onCategorySelected(category: ProtobufGroup.GroupCategoryInfoRsp)
}
