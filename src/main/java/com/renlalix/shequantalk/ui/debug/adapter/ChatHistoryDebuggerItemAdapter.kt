/*
 * List adapter for message records on a debug screen, where each row shows only the record's
 * content text. setData swaps in a new list and redraws every row.
 */
package com.renlalix.shequantalk.ui.debug.adapter

import android.app.Activity
import com.renlalix.shequantalk.databinding.ItemChatHistoryDebuggerBinding
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.ui.base.BaseAdapter

class ChatHistoryDebuggerItemAdapter(context: Activity, listData: ArrayList<MessageList>):
    BaseAdapter<ItemChatHistoryDebuggerBinding, MessageList>(context, listData) {

    fun setData(list: ArrayList<MessageList>) {
        // Items are copied into the adapter's own list, so later changes to the caller's list do
        // not reach the adapter.
        getListDatas().clear()
        getListDatas().addAll(list)
        notifyDataSetChanged()
    }

    override fun convert(v: ItemChatHistoryDebuggerBinding, t: MessageList, position: Int) {
        v.mContentTV.text = t.content

    }
}
