package com.renlalix.shequantalk.ui.main.adapter

import android.app.Activity
import android.content.Intent
import android.view.View

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.constants.RecordStatusConstants
import com.renlalix.shequantalk.databinding.ItemMainChatBinding
import com.renlalix.shequantalk.db.ConversationList
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.chat.demo.SingleChatActivity
import com.renlalix.shequantalk.ui.chat.group.GroupChatActivity
import com.renlalix.shequantalk.utils.ToastUtil
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.renlalix.shequantalk.utils.time.TimeUtil
import com.renlalix.shequantalk.widget.swipe.adapters.RecyclerSwipeAdapter
import com.renlalix.shequantalk.socket.enums.EventType

import java.util.ArrayList

/**
 * Conversation list with swipe actions for delete, pin and unpin. Tapping a row opens a single or
 * group chat depending on sessionType.
 */
class ChatListAdapter(context: Activity, listDatas: ArrayList<ConversationList>) : RecyclerSwipeAdapter<ItemMainChatBinding, ConversationList>(context, listDatas) {
    /**
     * Clears and refills the same listDatas instance that the base adapter holds, then redraws
     * every row.
     */
    fun setList(list: List<ConversationList>) {
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.mChatSwipe
    }

    override fun convert(v: ItemMainChatBinding, t: ConversationList, position: Int) {
        // Rows are recycled, so these visibilities are reset on every bind before being set again
        // below.
        v.mChatCount.visibility = View.VISIBLE
        v.mChatGroupMark.visibility = View.GONE
        // Picks the avatar resource passed along with headImg: 1 is personal, 2 is group, and any
        // other value is system.
        val resourceId = when (t.sessionType) {
            1 -> {
                v.mChatGroupMark.visibility = View.GONE
                R.mipmap.ic_personal
            }
            2 -> {
                v.mChatGroupMark.visibility = View.GONE
                R.mipmap.ic_group
            }
            else -> {
                v.mChatGroupMark.visibility = View.GONE
                R.mipmap.ic_system
            }
        }
        GlideImageUtil.loadUserAvatar(mContext, t.headImg, resourceId, v.mChatAvatar)
        //Is chatTop
        v.mChatListItemWholeLL.isSelected = t.top == 1
        v.mChatName.text = t.title
        val messageType = t.messageType
        // Non-text messages show a fixed bracketed label instead of their content. Unknown types
        // show the raw content.
        when {
            messageType == EventType.TextMsg.type -> {
                v.mChatDesc.text = t.content
            }
            messageType == EventType.ImgMsg.type -> {
                v.mChatDesc.text = "[图片]"
            }
            messageType == EventType.SightMsg.type -> {
                v.mChatDesc.text = "[视频]"
            }
            messageType == EventType.VcMsg.type -> {
                v.mChatDesc.text = "[语音]"
            }
            messageType == EventType.FileMsg.type -> {
                v.mChatDesc.text = "[文件]"
            }
            messageType == EventType.RedPacketMsg.type -> {
                v.mChatDesc.text = "[红包]"
            }
            messageType == EventType.ContactCardMsg.type -> {
                v.mChatDesc.text = "[名片]"
            }
            else -> {
                v.mChatDesc.text = t.content
            }
        }
        // Exactly one of pin and unpin is shown, depending on whether top == 1.
        v.mCancelTopItemTV.visibility = if (t.top == 1) View.VISIBLE else View.GONE
        v.mTopItemTV.visibility = if (t.top == 1) View.GONE else View.VISIBLE
        v.mChatTime.text = TimeUtil.getNewChatTime(t.sendTime)
        v.mChatCount.text = "${t.unReadNum}"
        // Hides the badge when the unread count is zero or negative, overriding the VISIBLE set at
        // the start.
        v.mChatCount.visibility = if (t.unReadNum > 0) View.VISIBLE else View.GONE
        v.mAtTipsTV.visibility = if (!t.isShowAt) View.GONE else View.VISIBLE
        v.mAtTipsTV.text = "[有人@我]"
        // These listeners capture the bind-time position and read listDatas at that index when
        // clicked.
        v.mChatDelete.setOnClickListener {
            mItemManger.removeShownLayouts(v.mChatSwipe)
            // The record is kept and saved with delete status, matched on targetId and
            // sessionType, before it leaves the in-memory list.
            listDatas[position].status = RecordStatusConstants.RECORD_STATUS_DELETE
            listDatas[position].saveOrUpdate("targetId = ? and sessionType = ?",
                    "${listDatas[position].targetId}", "${listDatas[position].sessionType}")
            ChatDataHolder.updateChatListData(listDatas[position])
            listDatas.removeAt(position)
            DBUtils.clearChatHistoryByUserId(t.targetId, t.sessionType)
            notifyItemRemoved(position)
            // Rebinds the rows after the removed one so their listeners capture the shifted
            // positions.
            notifyItemRangeChanged(position, listDatas.size)
            mItemManger.closeAllItems()
        }
        //Top the item
        v.mTopItemTV.setOnClickListener {
            mItemManger.removeShownLayouts(v.mChatSwipe)
            mItemManger.closeAllItems()
            listDatas[position].top = 1
            listDatas[position].saveOrUpdate("targetId = ? and sessionType = ?",
                    "${listDatas[position].targetId}", "${listDatas[position].sessionType}")
            // ChatDataHolder receives the item's old position before the local move below.
            ChatDataHolder.topItem(listDatas[position], position)
            val item = listDatas[position]
            // Moves the item to index 0. Every index up to its old slot shifts, so the whole range
            // is rebound.
            listDatas.remove(item)
            listDatas.add(0, item)
            notifyItemRangeChanged(0, listDatas.size)
        }
        //Cancel topping
        v.mCancelTopItemTV.setOnClickListener {
            mItemManger.removeShownLayouts(v.mChatSwipe)
            mItemManger.closeAllItems()
            listDatas[position].top = 0
            listDatas[position].saveOrUpdate("targetId = ? and sessionType = ?",
                    "${listDatas[position].targetId}", "${listDatas[position].sessionType}")
            // The list is not reordered here; only the pin flag changes before the refresh
            // notification.
            ChatDataHolder.cancelTopItem(listDatas[position])
            notifyItemRangeChanged(0, listDatas.size)
            NotificationUtils.notifyRefreshChatList()
        }
        v.mContentContainerRL.setOnClickListener {
            // Any sessionType other than 1 or 2 does nothing on tap.
            when (t.sessionType) {
                1 -> {
                    val intent = Intent(mContext, SingleChatActivity::class.java)
                    intent.putExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, t.targetId)
                    intent.putExtra(ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE, t.title)
                    intent.putExtra(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE, t.sessionType)
                    mContext.startActivity(intent)
                }
                2 -> {
                    // A group missing from the local database still opens. Only status 1 blocks
                    // entry, with a toast.
                    val group = DBUtils.getGroupInfoByGroupId(t.targetId)
                    if (group != null) {
                        // status 1 marks a dissolved group
                        if (group.status == 1) {
                            ToastUtil.showToast(mContext, "该群聊已解散")
                        } else {
                            val intent = Intent(mContext, GroupChatActivity::class.java)
                            intent.putExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, t.targetId)
                            intent.putExtra(ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE, t.title)
                            intent.putExtra(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE, t.sessionType)
                            mContext.startActivity(intent)
                        }
                    } else {
                        val intent = Intent(mContext, GroupChatActivity::class.java)
                        intent.putExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, t.targetId)
                        intent.putExtra(ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE, t.title)
                        intent.putExtra(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE, t.sessionType)
                        mContext.startActivity(intent)
                    }
                }
            }
        }
    }
}
