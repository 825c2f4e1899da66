package com.renlalix.shequantalk.ui.contacts.dialog

import com.sq.chat.socket.model.protobuf.ProtobufGroup

/**
 * Receives the category confirmed in GroupCategoryDialog, whether through the confirm button or a
 * direct row tap.
 */
interface OnGroupCategorySelected {
    fun onCategorySelected(category: ProtobufGroup.GroupCategoryInfoRsp)
}
