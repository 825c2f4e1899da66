/*
 * Shows group members for a whitelist as tiles with avatar, name and role badge, plus two extra
 * tiles that are told apart only by userId. A userId of -99 is drawn as a remove tile and -88 as
 * an add tile. Tapping either one opens SelectGroupWhiteMemberActivity for curGroupId, with
 * isDelete true or false. Tapping any other member posts a TOGROUPMEMBERINFO event with the userId
 * as text. curGroupId stays -1 until the caller sets it.
 */
package com.renlalix.shequantalk.ui.chat.group.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemGroupWhiteListMemberBinding
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.chat.group.SelectGroupWhiteMemberActivity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import org.greenrobot.eventbus.EventBus

class GroupWhiteMemberAdapter(
    context: Activity, listData: ArrayList<GroupMemberInfo>
) : BaseAdapter<ItemGroupWhiteListMemberBinding, GroupMemberInfo>(
    context, listData
) {
    var isGroupOwner = false // 是否群主
    var curGroupId: Long = -1 // 当前群ID
    var listener: OnContactChecked? = null

    /**
     * 设置群成员数据
     */
    fun setList(list: ArrayList<GroupMemberInfo>) {
        // Copies the items in, so later changes to the caller's list are not shown until setList
        // is called again.
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }

    override fun convert(
        v: ItemGroupWhiteListMemberBinding,
        t: GroupMemberInfo,
        position: Int
    ) {
        // The sentinel tiles get a fixed icon and empty name text, which also clears any name left
        // in the view.
        if (t.userId == -99L) {
            v.itemMemberAvatar.setImageResource(R.mipmap.ic_delete_member)
            v.itemMemberName.text = ""
        } else if (t.userId == -88L) {
            v.itemMemberAvatar.setImageResource(R.mipmap.ic_addmember)
            v.itemMemberName.text = ""
        } else {
            GlideImageUtil.loadUserAvatar(mContext, t.headImg, v.itemMemberAvatar)
            // A non-empty remark wins over the nickname. For example, a remark of null or "" shows
            // the nickname, while a remark of "A" shows A.
            v.itemMemberName.text = if (t.remark.isNullOrEmpty()) t.nickname else t.remark
        }

        // The badge is also set for the -99 and -88 tiles, from whatever roleType they carry. Role
        // 0 uses INVISIBLE, so the badge keeps its space, and values other than 0, 1 and 2 leave
        // the badge unchanged.
        when (t.roleType) {
            0 -> { // Normal group member
                v.mGroupMemberRoleTypeIV.visibility = View.INVISIBLE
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

        v.root.setOnClickListener {
            if (t.userId == -99L) {
                // Both tiles open the same screen and differ only in the isDelete extra.
                val intent = Intent(mContext, SelectGroupWhiteMemberActivity::class.java).apply {
                    putExtra("groupId", curGroupId)
                    putExtra("isDelete", true)
                }
                mContext.startActivity(intent)
            } else if (t.userId == -88L) {
                val intent = Intent(mContext, SelectGroupWhiteMemberActivity::class.java).apply {
                    putExtra("groupId", curGroupId)
                    putExtra("isDelete", false)
                }
                mContext.startActivity(intent)
            } else {
                // 跳转到群成员信息
                val groupInfo = EventMessage(EventCode.TOGROUPMEMBERINFO, t.userId.toString())
                // The userId goes out as a decimal string for a subscriber to act on; the adapter
                // starts no screen itself for member rows.
                EventBus.getDefault().post(groupInfo)
            }

        }


    }
}
