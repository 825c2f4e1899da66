/*
 * Lists group members as selectable rows for choosing a new owner, each with name, avatar and a
 * check icon read from the entry's checked flag. A tap flips that flag on the entry, redraws the
 * icon and posts GROUP_OWNER_MEMBER_SELECTED with the entry on the default EventBus.
 * GroupOwnerTransferListAdapter builds one of these per letter section and sets the flags before
 * handing over the list.
 */
package com.renlalix.shequantalk.ui.chat.group.info.adapter

import android.app.Activity
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemSelectGroupOwnerMemberBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.chat.group.info.model.GroupNormalUserInfoRspWrapperEntity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import org.greenrobot.eventbus.EventBus

class GroupNormalListMemberAdapter(context: Activity,
                                   listData: ArrayList<GroupNormalUserInfoRspWrapperEntity>
) : BaseAdapter<ItemSelectGroupOwnerMemberBinding, GroupNormalUserInfoRspWrapperEntity>(
    context,
    listData
) {

    fun setList(dataList: ArrayList<GroupNormalUserInfoRspWrapperEntity>) {
        // Keeps the caller's list object itself, not a copy.
        this.listDatas = dataList
        notifyDataSetChanged()
    }

    override fun convert(
        v: ItemSelectGroupOwnerMemberBinding, t: GroupNormalUserInfoRspWrapperEntity, position: Int
    ) {
        v.itemContactName.text =t.nickName
        v.mContactsSelectIV.setImageResource(if (t.checked) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked)
        GlideImageUtil.loadUserAvatar(mContext, t.faceUrl, v.itemContactAvatar)

        v.root.setOnClickListener {
            // Both branches invert the flag, so a tap toggles it; other rows are not cleared here.
            if (t.checked){
                t.checked=!t.checked
            }else{
                t.checked=!t.checked
            }

            v.mContactsSelectIV.setImageResource(if (t.checked) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked)
            EventBus.getDefault().post(EventMessage(EventCode.GROUP_OWNER_MEMBER_SELECTED,"",0,0,t))
        }

    }
}
