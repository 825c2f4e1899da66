/*
 * Binds one friend row per FriendInfo for a multi-select list, showing the remark or else the
 * nickname, a checked or unchecked icon and the avatar. Rows whose friend is already a group
 * member are dimmed and ignore clicks. Any other row toggles the checked flag on its own
 * FriendInfo, so the selection is kept in the data list rather than in the adapter.
 */
package com.renlalix.shequantalk.ui.chat.group.adapter

import android.app.Activity
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemSelectFriendsBinding
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

class SelectFriendsAdapter(context: Activity, listDatas: ArrayList<FriendInfo>)
    : BaseAdapter<ItemSelectFriendsBinding, FriendInfo>(context, listDatas) {

    var listener: OnContactChecked? = null

    override fun convert(v: ItemSelectFriendsBinding, t: FriendInfo, position: Int) {

        with(v) {
            //备注名
            itemFriendsName.text = if (t.remark.isNullOrEmpty()) t.nickName else t.remark
            itemFriendsSelectIV.setImageResource(if (t.checked) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked)
            GlideImageUtil.loadUserAvatar(mContext, t.headImg, itemFriendsAvatar)

            // Both branches set alpha, so a view bound earlier for a group member never stays
            // dimmed when it is bound to a non-member.
            if (t.isGroupMember) {
                itemFriendsContent.alpha = 0.5f
            } else {
                itemFriendsContent.alpha = 1f
            }

            root.setOnClickListener {
                if (!t.isGroupMember) {
                    // The icon is chosen from the value before the flip, so it already shows the
                    // new state and no rebind is needed.
                    itemFriendsSelectIV.setImageResource(if (!t.checked) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked)
                    t.checked = !t.checked
                }

            }
        }

    }


}
