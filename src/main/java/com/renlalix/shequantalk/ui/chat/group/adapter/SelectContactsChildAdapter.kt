/*
 * Binds friends into rows with a check icon and reports taps over EventBus. The name is the
 * remark, or nickName when the remark is null or empty. shouldShowCheck decides both whether the
 * icon shows and which event code a tap posts: CONTACT_SELECTED when the icon is shown and
 * CONTACT_SELECTED_FOR_CARD when it is hidden.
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
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class SelectContactsChildAdapter(context: Activity, listDatas: ArrayList<FriendInfo>) :
    BaseAdapter<ItemSelectContactsChildsBinding, FriendInfo>(context, listDatas) {
    var listener: OnContactChecked? = null
    var shouldShowCheck = true

    override fun convert(v: ItemSelectContactsChildsBinding, t: FriendInfo, position: Int) {
        v.itemContactName.text = if (t.remark.isNullOrEmpty()) {
            t.nickName
        } else {
            t.remark
        }
        v.mContactsSelectIV.setImageResource(if (t.checked == true) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked)
        // INVISIBLE keeps the icon's space, so rows keep the same layout either way.
        v.mContactsSelectIV.visibility = if (shouldShowCheck) View.VISIBLE else View.INVISIBLE
        GlideImageUtil.loadUserAvatar(mContext, t.headImg, v.itemContactAvatar)
        v.root.setOnClickListener {
            // The flag flips even when the icon is hidden; null counts as unchecked and becomes
            // true.
            t.checked = t.checked?.let { !it } ?: true
            v.mContactsSelectIV.setImageResource(
                if (t.checked == true) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked
            )
            // 发送广播
            val event = EventMessage(
                if (shouldShowCheck) EventCode.CONTACT_SELECTED else EventCode.CONTACT_SELECTED_FOR_CARD,
                "",
                0,
                0,
                t
            )
            // The event carries the same FriendInfo object, so subscribers see its updated checked
            // flag.
            EventBus.getDefault().post(event)
            println("当前点击了item，正在发送广播事件")
        }
    }

}
