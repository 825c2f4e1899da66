/*
 * Shows each group category's name as a row and hands the tapped GroupCategoryInfoRsp to the
 * assigned OnCategoryItemClick.
 */
package com.renlalix.shequantalk.ui.contacts.adapter

import android.app.Activity
import com.renlalix.shequantalk.databinding.ItemGroupCategoryBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.contacts.adapter.callback.OnCategoryItemClick
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupCategoryInfoRsp

class GroupCategoryListAdapter(context: Activity, listData: ArrayList<GroupCategoryInfoRsp>) :
    BaseAdapter<ItemGroupCategoryBinding, GroupCategoryInfoRsp>(context, listData) {
    /**
     * Must be assigned before any row is tapped, because reading a lateinit property before
     * assignment throws.
     */
    lateinit var callback: OnCategoryItemClick
    override fun convert(v: ItemGroupCategoryBinding, t: GroupCategoryInfoRsp, position: Int) {
        v.mGroupNameTV.text = t.categoryName
        v.root.setOnClickListener {
            callback?.onItemClick(t)
        }
     }

}
