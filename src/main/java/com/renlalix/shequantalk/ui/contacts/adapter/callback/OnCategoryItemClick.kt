package com.renlalix.shequantalk.ui.contacts.adapter.callback

import com.github.yi.chat.socket.model.protobuf.ProtobufGroup

/**
 * Fired when a category row is tapped.
 */
interface OnCategoryItemClick {
    fun onItemClick(category: ProtobufGroup.GroupCategoryInfoRsp)
}
