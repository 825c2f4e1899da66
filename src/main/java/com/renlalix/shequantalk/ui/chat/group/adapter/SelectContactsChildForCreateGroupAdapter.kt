/*
 * Binds each friend row for contact selection, showing the remark or nickname, the avatar and a
 * check icon. A tap toggles the friend's checked flag and posts an EventBus event that carries
 * that FriendInfo. When shouldShowCheck is false, the icon is hidden and the event code changes
 * from CONTACT_SELECTED to CONTACT_SELECTED_FOR_CARD.
 */
package com.renlalix.shequantalk.ui.chat.group.adapter

import android.app.Activity
import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemSelectContactsChildsBinding
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import org.greenrobot.eventbus.EventBus

class SelectContactsChildForCreateGroupAdapter(
    context: Activity,
    listDatas: ArrayList<FriendInfo>
) : BaseAdapter<ItemSelectContactsChildsBinding, FriendInfo>(
    context,
    listDatas
) {
    var listener:OnContactChecked?=null
    var shouldShowCheck = true

    override fun convert(v: ItemSelectContactsChildsBinding, t: FriendInfo, position: Int) {
        // An empty or null remark falls back to nickName.
        v.itemContactName.text = if (t.remark.isNullOrEmpty()) t.nickName else t.remark


        // A null checked value is shown as unchecked.
        var imgIco = R.mipmap.ic_btn_unchecked
        if (t.checked != null){
            imgIco = if (t.checked == true) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked
        }
        v.mContactsSelectIV.setImageResource(imgIco)
        // INVISIBLE keeps the icon's space, so the row layout stays the same.
        v.mContactsSelectIV.visibility=if (!shouldShowCheck) View.INVISIBLE else View.VISIBLE

        //  头像
        GlideImageUtil.loadUserAvatar(mContext, t.headImg, v.itemContactAvatar)
        v.root.setOnClickListener {
            // null becomes true, and any other value flips. The model object itself is changed, so
            // a later rebind shows the new state.
            t.checked = if (t.checked == null) true else !t.checked!!
            v.mContactsSelectIV.setImageResource(if (t.checked == true) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked)

            EventBus.getDefault().post(EventMessage(if (shouldShowCheck)EventCode.CONTACT_SELECTED else EventCode.CONTACT_SELECTED_FOR_CARD,"",0,0,t))
            println("当前点击了item，正在发送广播事件")
        }
    }
}
