/*
 * Binds circle group rows that show avatar, name and introduction, with a button that opens
 * JoinGroupActivity for that group with the circle flag set. setData replaces the whole list for a
 * fresh load, while addMoreData appends a further page; both redraw every row.
 */
package com.renlalix.shequantalk.ui.discover.circle.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.renlalix.shequantalk.databinding.ItemCategoryGroupBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.contacts.JoinGroupActivity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufCircle.CircleGroupInfoRsp

class CategoryGroupAdapter(context: Activity, listData: ArrayList<CircleGroupInfoRsp>) :
    BaseAdapter<ItemCategoryGroupBinding, CircleGroupInfoRsp>(context, listData) {

    override fun convert(v: ItemCategoryGroupBinding, t: CircleGroupInfoRsp, position: Int) {
        GlideImageUtil.loadImg(mContext as Context,t.groupHeadImg,v.mGroupAvatarCIV)

        v.mGroupNameTV.text = t.groupName
        v.mGroupDescTV.text = t.groupIntroduction

        // The listener captures this row's item, and rebinding a recycled view replaces it with
        // the new group's handler.
        v.mAddBtnTV.setOnClickListener {
            val intent = Intent(mContext as Context, JoinGroupActivity::class.java)
            intent.putExtra("groupId",t.groupId)
            intent.putExtra("is_for_circle", true)
            mContext.startActivity(intent)
        }
    }

    fun setData(list: ArrayList<CircleGroupInfoRsp>) {
        // Clearing first means an empty list empties the adapter instead of keeping the old rows.
        this.listDatas.clear()
        this.listDatas.addAll(list)
        notifyDataSetChanged()
    }

    fun addMoreData(list: ArrayList<CircleGroupInfoRsp>) {
        this.listDatas.addAll(list)
        notifyDataSetChanged()
    }


}
