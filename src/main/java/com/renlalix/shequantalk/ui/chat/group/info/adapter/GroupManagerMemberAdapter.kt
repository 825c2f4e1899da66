/*
 * Renders the group's admin grid, where two marker entries picked out by userId act as action
 * tiles and every other entry is a real admin. Tapping a marker tile opens
 * SelectGroupManagerMemberActivity with curGroupId and an isDelete flag saying which action to
 * run. Tapping a real admin posts a TOGROUPMEMBERINFO event with that user's id as text.
 * curGroupId must be set before any tap, or the activity receives -1.
 */
package com.renlalix.shequantalk.ui.chat.group.info.adapter

import android.app.Activity
import android.content.Intent
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemGroupManagerMemberBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.chat.group.info.SelectGroupManagerMemberActivity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupAdminUserInfoRsp
import org.greenrobot.eventbus.EventBus

class GroupManagerMemberAdapter(
    context: Activity,
    listData: ArrayList<GroupAdminUserInfoRsp>
) : BaseAdapter<ItemGroupManagerMemberBinding, GroupAdminUserInfoRsp>(
    context,
    listData
) {

    var curGroupId: Long = -1L
    var isGroupOwner = false


    fun setList(list: ArrayList<GroupAdminUserInfoRsp>) {
        // Copies the given entries into the existing list, so the caller's list object is not
        // kept.
        this.listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }

    override fun convert(v: ItemGroupManagerMemberBinding, t: GroupAdminUserInfoRsp, position: Int) {
        // -99 is the "remove member" entry, -88 the "add member" entry
        when (t.userId) {
            -99L -> {
                // Marker tiles show a fixed icon and a blank name, which clears any name left on a
                // recycled view.
                v.itemMemberAvatar.setImageResource(R.mipmap.ic_delete_member)
                v.itemMemberName.text =""

            }
            -88L -> {
                v.itemMemberAvatar.setImageResource(R.mipmap.ic_addmember)
                v.itemMemberName.text = ""

            }
            else -> {
                // Only real members load a remote avatar and show a nickname.
                GlideImageUtil.loadUserAvatar(mContext, t.faceUrl, v.itemMemberAvatar)
                v.itemMemberName.text = t.nickName
                //正常显示
            }
        }



        v.root.setOnClickListener {
            when (t.userId) {
                -99L -> {
                        val intent=Intent(mContext, SelectGroupManagerMemberActivity::class.java)
                        intent.putExtra("groupId",curGroupId)
                        // True opens the screen in removal mode; the add tile below sends false.
                        intent.putExtra("isDelete",true)
                        mContext.startActivity(intent)
                }
                -88L -> {
                    val intent=Intent(mContext, SelectGroupManagerMemberActivity::class.java)
                    intent.putExtra("groupId",curGroupId)
                    intent.putExtra("isDelete",false)
                    mContext.startActivity(intent)

                }
                else -> {

                    // The id travels as a String in the event's text field, e.g. userId 1024 is
                    // sent as "1024".
                    EventBus.getDefault().post(EventMessage(EventCode.TOGROUPMEMBERINFO, t.userId.toString()))
                }
            }



        }


    }

}
