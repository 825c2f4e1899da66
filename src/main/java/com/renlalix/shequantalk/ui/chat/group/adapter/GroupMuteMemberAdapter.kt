/*
 * Shows a group's muted members as avatar and name tiles, plus two extra tiles that are told apart
 * only by userId. A userId of -99 is drawn as a remove tile and -88 as an add tile. Tapping either
 * one opens SelectGroupMuteMemberActivity for curGroupId, with isDelete true or false. Tapping any
 * other member posts a TOGROUPMEMBERINFO event with that userId as text. curGroupId stays -1 until
 * the caller sets it.
 */
package com.renlalix.shequantalk.ui.chat.group.adapter

import android.app.Activity
import android.content.Intent
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemGroupMuteListMemberBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.chat.group.SelectGroupMuteMemberActivity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import org.greenrobot.eventbus.EventBus

class GroupMuteMemberAdapter(
    context: Activity, listData: ArrayList<ProtobufGroup.GroupSpeakUserInfoRsp>
) : BaseAdapter<ItemGroupMuteListMemberBinding, ProtobufGroup.GroupSpeakUserInfoRsp>(
    context, listData
) {
    var isGroupOwner = false // 是否群主
    var curGroupId: Long = -1 // 当前群ID
    var listener: OnContactChecked? = null


    /**
     * 设置禁言成员数据
     */
    fun setList(list: ArrayList<ProtobufGroup.GroupSpeakUserInfoRsp>) {
        // Copies the items into the adapter's own list, so later changes to the caller's list are
        // not shown until setList is called again.
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }

    override fun convert(
        v: ItemGroupMuteListMemberBinding,
        t: ProtobufGroup.GroupSpeakUserInfoRsp,
        position: Int
    ) {
        // The sentinel tiles get a fixed icon and empty name text, which also clears any name left
        // in the view from an earlier bind.
        if (t.userId == -99L) {
            v.itemMemberAvatar.setImageResource(R.mipmap.ic_delete_member)
            v.itemMemberName.text = ""
        } else if (t.userId == -88L) {
            v.itemMemberAvatar.setImageResource(R.mipmap.ic_addmember)
            v.itemMemberName.text = ""
        } else {
            GlideImageUtil.loadUserAvatar(mContext, t.faceUrl, v.itemMemberAvatar)
            v.itemMemberName.text = t.nickName

        }

        v.root.setOnClickListener {

            if (t.userId == -99L) {
                // Both tiles open the same screen, and only the isDelete extra differs: true here,
                // false for -88.
                val intent = Intent(mContext, SelectGroupMuteMemberActivity::class.java).apply {
                    putExtra("groupId", curGroupId)
                    putExtra("isDelete", true)
                }
                mContext.startActivity(intent)
            } else if (t.userId == -88L) {
                val intent = Intent(mContext, SelectGroupMuteMemberActivity::class.java).apply {
                    putExtra("groupId", curGroupId)
                    putExtra("isDelete", false)
                }
                mContext.startActivity(intent)
            } else {
                // Member rows start no screen here; the userId goes as a decimal string in the
                // event, and a subscriber acts on it.
                val groupInfo = EventMessage(EventCode.TOGROUPMEMBERINFO, t.userId.toString())
                EventBus.getDefault().post(groupInfo)
            }

        }


    }
}
