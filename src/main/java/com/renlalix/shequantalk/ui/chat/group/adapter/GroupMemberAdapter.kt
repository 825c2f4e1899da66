/*
 * Lays out a group's members as tiles in which the last one or two list entries act as action
 * tiles instead of members. For the owner, the last entry is a delete tile and the one before it
 * is an add tile. For anyone else, only the last entry is an add tile, so the caller must append
 * matching placeholder entries to the list. Member tiles show the remark or nickname and the
 * avatar. Taps open the delete screen directly, but reach adding and member details only through
 * EventBus events.
 */
package com.renlalix.shequantalk.ui.chat.group.adapter

import android.app.Activity
import android.content.Intent
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemGroupMemberBinding
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.chat.group.DeleteGroupMemberActivity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class GroupMemberAdapter(
    context: Activity,
    listDatas: ArrayList<GroupMemberInfo>,
) : BaseAdapter<ItemGroupMemberBinding, GroupMemberInfo>(context, listDatas) {
    var listener: OnContactChecked? = null
    /**
     * Decides which trailing positions are action tiles; set it before rows are bound, since
     * convert and the click handler both branch on it.
     */
    var isGroupOwner = false
    var maxSize = 9
    /**
     * Sent as the groupId extra to the delete screen; it stays -1 unless set before the delete
     * tile is tapped.
     */
    var curGroupId = -1L
    override fun convert(v: ItemGroupMemberBinding, t: GroupMemberInfo, position: Int) {
        if (isGroupOwner) {
            // Example: an owner's list of 5 entries binds positions 0 to 2 as members, 3 as the
            // add tile and 4 as the delete tile.
            if (position == listDatas.size - 1) {
                v.itemMemberAvatar.setImageResource(R.mipmap.ic_delete_member)
                v.itemMemberName.text = ""
            } else if (position == listDatas.size - 2) {
                v.itemMemberAvatar.setImageResource(R.mipmap.ic_addmember)
                v.itemMemberName.text = ""
            } else {
                GlideImageUtil.loadUserAvatar(mContext, t.headImg, v.itemMemberAvatar)
                v.itemMemberName.text = if (t.remark.isNullOrEmpty()) {
                    t.nickname
                } else {
                    t.remark
                }
            }
        } else {
            if (position == listDatas.size - 1) {
                v.itemMemberAvatar.setImageResource(R.mipmap.ic_addmember)
                v.itemMemberName.text = ""
            } else {
                GlideImageUtil.loadUserAvatar(mContext, t.headImg, v.itemMemberAvatar)
                v.itemMemberName.text = if (t.remark.isNullOrEmpty()) {
                    t.nickname
                } else {
                    t.remark
                }
            }
        }
        //单击事件
        v.root.setOnClickListener {
            // listDatas.size is read when the tap happens, not when the row was bound, so the list
            // should not change size without its rows being rebound.
            if (isGroupOwner) {
                if (position == listDatas.size - 1) {//跳转删除成员
                    val intent = Intent(mContext, DeleteGroupMemberActivity::class.java)
                    intent.putExtra("groupId", curGroupId)
                    intent.putExtra("isDelete", true)
                    mContext.startActivity(intent)
                } else if (position == listDatas.size - 2) {//跳转添加好友
                    val event = EventMessage(EventCode.SELECTFRIENDS, "")
                    EventBus.getDefault().post(event)
                } else {
                    val event =
                        EventMessage(EventCode.TOGROUPMEMBERINFO, t.userId.toString())
                    EventBus.getDefault().post(event)
                }

            } else {
                if (position == listDatas.size - 1) {//跳转添加好友
                    val event = EventMessage(EventCode.SELECTFRIENDS, "")
                    EventBus.getDefault().post(event)
                } else {
                    val event =
                        EventMessage(EventCode.TOGROUPMEMBERINFO, t.userId.toString())
                    EventBus.getDefault().post(event)

                }
            }


        }
    }

}
