/*
 * Binds a single-choice list of group members. The selection field holds the chosen row's
 * position, and each bind shows the select icon only on that row. A click stores the clicked
 * position and rebinds every row, which hides the icon on the previous choice.
 */
package com.renlalix.shequantalk.ui.chat.group.adapter

import android.app.Activity
import android.view.View
import com.renlalix.shequantalk.databinding.ItemSelectGroupMemberBinding
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

class SelectGroupMemberAdapter(context: Activity, listDatas: ArrayList<GroupMemberInfo>)
    : BaseAdapter<ItemSelectGroupMemberBinding, GroupMemberInfo>(context, listDatas) {

    var listener: OnContactChecked? = null
    /**
     * Starts at 0, so the first row shows as selected before any click.
     */
    var selection = 0

    override fun convert(v: ItemSelectGroupMemberBinding, t: GroupMemberInfo, position: Int) {

        with(v) {
            //备注名
            itemMemberName.text = if (t.remark.isNullOrEmpty()) t.nickname else t.remark

            itemMemberSelectIV.visibility = if (selection != position) View.GONE else View.VISIBLE
            GlideImageUtil.loadUserAvatar(mContext, t.headImg, itemMemberAvatar)

            root.setOnClickListener {
                // The position is the one captured when the row was bound.
                selection = position
                notifyDataSetChanged()
            }
        }

    }


}
