/*
 * Binds selectable group members for a mute list, with nickname, role badge, check mark and avatar
 * on each row. The checked flag lives on each entity, so a tap flips it, repaints that row's check
 * image and posts the entity on EventBus. Later rebinds read the same flag back. setList swaps in
 * the caller's list object and redraws every row.
 */
package com.renlalix.shequantalk.ui.chat.group.adapter

import android.app.Activity
import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemSelectGroupMuteMemberBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.chat.group.model.GroupMuteUserInfoRspWrapperEntity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import org.greenrobot.eventbus.EventBus

class GroupMuteListMemberAdapter(
    context: Activity,
    listData: ArrayList<GroupMuteUserInfoRspWrapperEntity>
) : BaseAdapter<ItemSelectGroupMuteMemberBinding, GroupMuteUserInfoRspWrapperEntity>(
    context,
    listData
) {
    fun setList(dataList: ArrayList<GroupMuteUserInfoRspWrapperEntity>) {
        // Keeps the caller's list object rather than a copy, so both sides share it and later
        // edits by the caller appear at the next redraw.
        listDatas = dataList
        notifyDataSetChanged()
    }

    var listener : OnContactChecked? = null


    override fun convert(
        v: ItemSelectGroupMuteMemberBinding,
        t: GroupMuteUserInfoRspWrapperEntity,
        position: Int
    ) {


        v.itemContactName.text = t.nickName
        // Only roleType 0, 1 and 2 are handled; any other value leaves the badge's visibility and
        // image unchanged from before.
        when (t.roleType) {
            0 -> { // Normal group member
                v.mGroupMemberRoleTypeIV.setVisibility(View.GONE)
            }

            1 -> { // Group admin
                v.mGroupMemberRoleTypeIV.setVisibility(View.VISIBLE)
                v.mGroupMemberRoleTypeIV.setImageResource(R.mipmap.ic_group_manager)
            }

            2 -> { // Group owner
                v.mGroupMemberRoleTypeIV.setVisibility(View.VISIBLE)
                v.mGroupMemberRoleTypeIV.setImageResource(R.mipmap.ic_group_owner)
            }
        }

        v.mContactsSelectIV.setImageResource(if (t.checked) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked)

        GlideImageUtil.loadUserAvatar(
            mContext,
            t.faceUrl,
            v.itemContactAvatar
        )

        v.root.setOnClickListener {
            // 切换勾选状态
            t.checked = !t.checked
            // The check image is repainted here by hand, since the click starts no adapter
            // refresh; the toggled flag on t keeps it right on later binds.
            v.mContactsSelectIV.setImageResource(if (t.checked) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked)

            // 发送广播事件
            val myevent = EventMessage(EventCode.GROUP_WHITE_LIST_MEMBER_SELECTED, "", 0, 0, t)
            // The event carries t itself with empty text and two zeros, so a subscriber gets the
            // same object and reads its new checked value.
            EventBus.getDefault().post(myevent)
            println("当前点击了item，正在发送广播事件")

        }
    }

}
