/*
 * Shows one selectable row per admin candidate, with its name, avatar and a check icon drawn from
 * the entry's checked flag. Tapping a row flips that flag on the entry itself, redraws the icon
 * and posts a GROUP_ADMIN_LIST_MEMBER_SELECTED event carrying the entry on the default EventBus,
 * so a subscriber learns the new state.
 */
package com.renlalix.shequantalk.ui.chat.group.info.adapter

import android.app.Activity
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemSelectGroupAdminMemberBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.chat.group.info.model.GroupAdminUserInfoRspWrapperEntity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import org.greenrobot.eventbus.EventBus

class GroupAdminListMemberAdapter(context: Activity,
                                  listData: ArrayList<GroupAdminUserInfoRspWrapperEntity>
) : BaseAdapter<ItemSelectGroupAdminMemberBinding, GroupAdminUserInfoRspWrapperEntity>(
    context,
    listData
) {

    fun setList(dataList: ArrayList<GroupAdminUserInfoRspWrapperEntity>) {
        // Assigns the caller's list object rather than copying it, so later changes to that list
        // appear on the next refresh.
        this.listDatas = dataList
        notifyDataSetChanged()
    }

    override fun convert(
        v: ItemSelectGroupAdminMemberBinding, t: GroupAdminUserInfoRspWrapperEntity, position: Int
    ) {
        v.itemContactName.text =t.nickName

        v.mContactsSelectIV.setImageResource(if (t.checked) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked)
        GlideImageUtil.loadUserAvatar(mContext, t.faceUrl, v.itemContactAvatar)

        v.root.setOnClickListener {
            // Both branches invert the flag, so each tap toggles it; other rows are left
            // untouched.
            if (t.checked){
                t.checked=!t.checked
            }else{
                t.checked=!t.checked
            }

            v.mContactsSelectIV.setImageResource(if (t.checked) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked)
            // The event carries the same entry that was just toggled, so the receiver reads its
            // updated checked value.
            EventBus.getDefault().post(EventMessage(EventCode.GROUP_ADMIN_LIST_MEMBER_SELECTED,"",0,0,t))
            System.out.println("当前点击了item，正在发送广播事件")
        }

    }
}
