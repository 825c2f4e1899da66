/*
 * Reports a tapped group category row. GroupCategoryDialog implements it to select that category
 * and confirm it.
 */
package com.renlalix.shequantalk.ui.contacts.adapter.callback

import com.sq.chat.socket.model.protobuf.ProtobufGroup

interface OnCategoryItemClick {
    fun onItemClick(category: ProtobufGroup.GroupCategoryInfoRsp)
}
