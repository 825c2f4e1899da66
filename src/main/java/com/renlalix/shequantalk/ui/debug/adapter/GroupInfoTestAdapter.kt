/*
 * List adapter whose rows each show one group record as Gson-serialized JSON text, reusing the
 * friend-info row layout and its text view. setData replaces all rows with a copy of the given
 * list and redraws them.
 */
package com.renlalix.shequantalk.ui.debug.adapter

import android.app.Activity
import com.renlalix.shequantalk.databinding.ItemFriendInfoTestBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.google.gson.Gson

class GroupInfoTestAdapter(context: Activity, listData: ArrayList<ChatGroupInfo>) :
    BaseAdapter<ItemFriendInfoTestBinding, ChatGroupInfo>(context, listData) {

    fun setData(list: ArrayList<ChatGroupInfo>) {
        getListDatas().clear()
        getListDatas().addAll(list)
        notifyDataSetChanged()
    }

    override fun convert(
        v: ItemFriendInfoTestBinding,
        t: ChatGroupInfo,
        position: Int
    ) {
        v.mFriendInfoJsonStringTV.text = Gson().toJson(t)
    }
}
