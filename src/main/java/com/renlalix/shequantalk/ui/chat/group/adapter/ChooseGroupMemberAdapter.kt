/*
 * Binds group members into selectable rows and reports each selection over EventBus. Each bind
 * shows the remark, or the nickname when the remark is null or empty, along with the checked icon
 * and the avatar. A tap flips the member's checked flag in place and posts a GROUP_MEMBER_SELECTED
 * event carrying that same member object, so subscribers read the new state from it. The signed-in
 * user's own row ignores taps.
 */
package com.renlalix.shequantalk.ui.chat.group.adapter

import android.app.Activity
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemSelectContactsChildsBinding
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class ChooseGroupMemberAdapter(context: Activity, listData: ArrayList<GroupMemberInfo>) :
    BaseAdapter<ItemSelectContactsChildsBinding,GroupMemberInfo>(context,listData )
{
    var listener: OnContactChecked? = null

    /**
     * Replaces the backing list and redraws every row, so the rows then reflect whatever checked
     * flags the new members carry.
     */
    fun setList(dataList:ArrayList<GroupMemberInfo>){
        setListDatas(dataList)
        notifyDataSetChanged()
    }

    override fun convert(v: ItemSelectContactsChildsBinding, t: GroupMemberInfo, position: Int) {
        v.itemContactName.text =
            if (t.remark.isNullOrEmpty()) {
                t.nickname
            } else {
                t.remark
            }
        v.mContactsSelectIV.setImageResource(if (t.checked == true) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked)
        GlideImageUtil.loadUserAvatar(mContext, t.headImg, v.itemContactAvatar)
        v.root.setOnClickListener {
            val selfId = AccountProvider.getInstance().userId
            // the current user cannot be toggled
            if (t.userId == null || selfId != t.userId) {
                // Null counts as unchecked: null becomes true, true becomes false and false
                // becomes true.
                t.checked = t.checked?.let { !it } ?: true
                v.mContactsSelectIV.setImageResource(
                    if (t.checked == true) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked
                )
                // 发送广播
                val event = EventMessage(
                    EventCode.GROUP_MEMBER_SELECTED,
                    "",
                    0,
                    0,
                    t
                )
                EventBus.getDefault().post(event)
                println("当前点击了item，正在发送广播事件")
            }
        }

    }

}
