/*
 * Shows audit entries as rows with an avatar, a nickname and either approve and reject buttons or
 * a status label. convert fills each row and sends button clicks through the callback field, so
 * callback must be assigned before any row is tapped. addItem appends, setDatas replaces and
 * clearData empties the backing list, and each one sends its own change notification.
 */
package com.renlalix.shequantalk.ui.chat.group.approval.adapter

import android.app.Activity
import android.view.View
import com.renlalix.shequantalk.databinding.ItemApprovalMemberBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufGroup

class InviteGroupMemberAdapter(context: Activity, listData: ArrayList<ProtobufGroup.GroupUserAuditInfoRsp>) :
    BaseAdapter<ItemApprovalMemberBinding, ProtobufGroup.GroupUserAuditInfoRsp>(context, listData) {
    /**
     * This must be set before a button click, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: InviteApproveCallback

    fun addItem(list: java.util.ArrayList<ProtobufGroup.GroupUserAuditInfoRsp>) {
        listDatas.addAll(list)
        // The start index is the old size. With 5 rows and 3 added, the size becomes 8 and rows 5
        // to 7 are announced.
        notifyItemRangeInserted(listDatas.size - list.size, list.size)
    }

    fun setDatas(list: ArrayList<ProtobufGroup.GroupUserAuditInfoRsp>) {
        // The items are copied into a fresh list, so later changes to the caller's list don't
        // reach the adapter.
        this.listDatas = ArrayList()
        this.listDatas.addAll(list)
        notifyDataSetChanged()
    }

    override fun convert(
        v: ItemApprovalMemberBinding,
        t: ProtobufGroup.GroupUserAuditInfoRsp,
        position: Int
    ) {
        GlideImageUtil.loadImg(mContext, t.headImg, v.itemFriendsAvatar)
        v.itemFriendsName.text = t.nickName
        // Everything is hidden first, so a recycled row keeps no controls from its previous item.
        v.mApproveTV.visibility = View.GONE
        v.mRejectTV.visibility = View.GONE
        v.mApprovalStatus.visibility = View.GONE

        // The listeners are reassigned on every bind, so a click reports the item now bound to
        // this row and not an earlier one.
        v.mApproveTV.setOnClickListener {
            callback.onApprove(t)
        }

        v.mRejectTV.setOnClickListener {
            callback.onReject(t)
        }

        // Status 0 shows only the buttons, and 1 and 2 show only the label. Any other value leaves
        // all three hidden.
        when (t.auditStatus) {
            0 -> {
                v.mApproveTV.visibility = View.VISIBLE
                v.mRejectTV.visibility = View.VISIBLE
                v.mApprovalStatus.visibility = View.GONE
                v.mApprovalStatus.text = "待审核"
            }
            1 -> {
                v.mApproveTV.visibility = View.GONE
                v.mRejectTV.visibility = View.GONE
                v.mApprovalStatus.visibility = View.VISIBLE
                v.mApprovalStatus.text = "已拒绝"
            }
            2 -> {
                v.mApproveTV.visibility = View.GONE
                v.mRejectTV.visibility = View.GONE
                v.mApprovalStatus.visibility = View.VISIBLE
                v.mApprovalStatus.text = "已同意"
            }
        }
    }

    /**
     * This empties the shared list in place, so later addItem calls start again from index 0.
     */
    fun clearData() {
        listDatas.clear()
        notifyDataSetChanged()
    }
}
