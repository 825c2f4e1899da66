/*
 * Binds selectable group members for a whitelist, with nickname, role badge, check mark and avatar
 * on each row. The checked flag is stored on each entity. A tap flips it, repaints only that row's
 * check image and posts the entity as a GROUP_WHITE_LIST_MEMBER_SELECTED event. Rebinding later
 * reads the same flag. setList replaces the list object and redraws all rows.
 */
package com.renlalix.shequantalk.ui.chat.group.adapter

import android.app.Activity
import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemSelectGroupWhiteMemberBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.chat.group.model.GroupWhiteUserInfoRspWrapperEntity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import org.greenrobot.eventbus.EventBus

class GroupWhiteListMemberAdapter(
    context: Activity,
    listData: ArrayList<GroupWhiteUserInfoRspWrapperEntity>
) : BaseAdapter<ItemSelectGroupWhiteMemberBinding, GroupWhiteUserInfoRspWrapperEntity>(
    context,
    listData
) {

    fun setList(dataList: ArrayList<GroupWhiteUserInfoRspWrapperEntity>) {
        // Keeps the caller's list object, not a copy, so both sides share it and later edits by
        // the caller show up at the next redraw.
        listDatas = dataList
        notifyDataSetChanged()
    }

    var listener : OnContactChecked? = null


    override fun convert(
        v: ItemSelectGroupWhiteMemberBinding,
        t: GroupWhiteUserInfoRspWrapperEntity,
        position: Int
    ) {
        // Set the group member's nickname
        v.itemContactName.text = t.nickName
        // Set the role type
        when (t.roleType) {
            // Only roleType 0, 1 and 2 are handled; any other value leaves the badge's visibility
            // and image as an earlier bind set them.
            0 -> { // Normal group member
                v.mGroupMemberRoleTypeIV.visibility = View.GONE
            }

            1 -> { // Group admin
                v.mGroupMemberRoleTypeIV.visibility = View.VISIBLE
                v.mGroupMemberRoleTypeIV.setImageResource(R.mipmap.ic_group_manager)
            }

            2 -> { // Group owner
                v.mGroupMemberRoleTypeIV.visibility = View.VISIBLE
                v.mGroupMemberRoleTypeIV.setImageResource(R.mipmap.ic_group_owner)
            }
        }

        // Show the checked state
        v.mContactsSelectIV.setImageResource(if (t.checked) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked)

        // Load avatar from the group member's face URL
        GlideImageUtil.loadUserAvatar(
            mContext,
            t.faceUrl,
            v.itemContactAvatar
        )

        // Handle click event
        v.root.setOnClickListener {
            // Toggling t itself, not a copy, means the new state survives rebinding and is what
            // the posted event's subscriber reads.
            t.checked = !t.checked
            // The image is repainted directly because the click triggers no adapter refresh.
            v.mContactsSelectIV.setImageResource(if (t.checked) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked)

            // 发送广播事件
            val myevent = EventMessage(EventCode.GROUP_WHITE_LIST_MEMBER_SELECTED, "", 0, 0, t)
            // The event carries empty text and two zeros, with the entity as its last argument.
            EventBus.getDefault().post(myevent)
            println("当前点击了item，正在发送广播事件")

        }
    }

}
