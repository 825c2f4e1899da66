/*
 * Binds a reminder row in the chat list. By default it shows content followed by ext, with the
 * forward link hidden. remindType chooses both the text and where a click goes: 3 opens
 * GroupNoticeActivity, and 7, 8 and 9 open InviteApprovalListActivity, each passing targetId as
 * "groupId". Type 11 only changes the text, and any other type gets the default text and a click
 * that does nothing.
 */
package com.renlalix.shequantalk.ui.chat.demo.adpater

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.databinding.ItemChatNoticeBinding
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.chat.group.approval.InviteApprovalListActivity
import com.renlalix.shequantalk.ui.chat.group.info.GroupNoticeActivity
import com.renlalix.shequantalk.ui.chat.group.utils.GroupDBUtils
import com.renlalix.shequantalk.utils.db.DBUtils

class NoticeChatItemViewHolder(var v: ItemChatNoticeBinding) : RecyclerView.ViewHolder(v.root) {

    fun setData(t: MessageList, position: Int, mContext: Activity) {
        // Every view is reset on each bind because holders are recycled; otherwise a link made
        // visible for a type-3 row would remain on a reused row of another type.
        v.mChatNotifyContainerLL.visibility = View.VISIBLE
        v.mChatNotifyTV.visibility = View.VISIBLE
        v.mChatNotifyTV.text = t.content + t.ext
        v.mChatNotifyForwardTV.visibility = View.GONE
        // Types 3, 7, 8 and 9 drop ext and show the link, labelled "去查看" for 3 and "去确认" for the
        // others.
        when (t.remindType) {
            3 -> {
                v.mChatNotifyForwardTV.visibility = View.VISIBLE
                v.mChatNotifyForwardTV.text = "去查看"
                v.mChatNotifyTV.text = t.content
            }

            7 -> {
                v.mChatNotifyForwardTV.visibility = View.VISIBLE
                v.mChatNotifyForwardTV.text = "去确认"
                v.mChatNotifyTV.text = t.content
            }

            8 -> {
                v.mChatNotifyForwardTV.visibility = View.VISIBLE
                v.mChatNotifyForwardTV.text = "去确认"
                v.mChatNotifyTV.text = t.content
            }

            9 -> {
                v.mChatNotifyForwardTV.visibility = View.VISIBLE
                v.mChatNotifyForwardTV.text = "去确认"
                v.mChatNotifyTV.text = t.content
            }

            // Unless content already contains "已结束", a sender name is put in front: the user's own
            // nickname, else a friend's nickname, then remark, then empty, else a group member's
            // nickname. If no sender is found, or fromUserId is null, the default content-plus-ext
            // text stays.
            11 -> {
                //已结束
                if (!t.content.contains("已结束")) {
                    if (t.fromUserId != null && t.fromUserId == AccountProvider.getInstance().userId) {
                        v.mChatNotifyTV.text =
                            AccountProvider.getInstance().nickName + t.content
                    } else if (t.fromUserId != null) {
                        val friendInfo =
                            DBUtils.getFriendInfoByUserId(t.fromUserId!!)
                        if (friendInfo != null) {
                            v.mChatNotifyTV.text =
                                ((friendInfo.nickName ?: friendInfo.remark)
                                    ?: "") + t.content
                        } else {
                            val groupMember =
                                GroupDBUtils.getGroupMemberById(t.fromUserId!!)
                            if (groupMember != null) {
                                v.mChatNotifyTV.text =
                                    groupMember.nickname + t.content
                            }
                        }
                    }
                }
            }
        }

        // Set again on every bind, replacing the previous listener, so a click acts on the message
        // bound last; these types need a non-null targetId.
        v.mChatNotifyContainerLL.setOnClickListener {
            when (t.remindType) {
                3 -> {
                    mContext.startActivity(
                        Intent(mContext, GroupNoticeActivity::class.java).apply {
                            putExtra("groupId", t.targetId!!)
                        })
                }

                7 -> {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            InviteApprovalListActivity::class.java
                        ).apply {
                            putExtra("groupId", t.targetId!!)
                        })
                }

                8 -> {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            InviteApprovalListActivity::class.java
                        ).apply {
                            putExtra("groupId", t.targetId!!)
                        })
                }

                9 -> {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            InviteApprovalListActivity::class.java
                        ).apply {
                            putExtra("groupId", t.targetId!!)
                        })
                }
            }
        }
    }
}
