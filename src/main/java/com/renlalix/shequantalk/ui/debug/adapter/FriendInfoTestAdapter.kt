/*
 * List adapter whose rows each show one friend record serialized to JSON by Gson. setData replaces
 * all rows with a copy of the given list and redraws them.
 */
package com.renlalix.shequantalk.ui.debug.adapter

import android.app.Activity
import com.renlalix.shequantalk.databinding.ItemFriendInfoTestBinding
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.google.gson.Gson

class FriendInfoTestAdapter(context: Activity, listData: ArrayList<FriendInfo>) :
    BaseAdapter<ItemFriendInfoTestBinding, FriendInfo>(context, listData) {

    fun setData(list: ArrayList<FriendInfo>) {
        getListDatas().clear()
        getListDatas().addAll(list)
        notifyDataSetChanged()
    }

    override fun convert(
        v: ItemFriendInfoTestBinding,
        t: FriendInfo,
        position: Int
    ) {
        // A new Gson instance is created for each bound row.
        v.mFriendInfoJsonStringTV.text = Gson().toJson(t)
    }
}
