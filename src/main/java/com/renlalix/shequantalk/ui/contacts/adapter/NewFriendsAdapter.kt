/*
 * Each row shows the applicant's avatar, name and remark, and wires its buttons to socket requests
 * keyed by applyId. Agreeing or refusing changes the status only after the server succeeds;
 * answered then saves the entry and posts the refresh. Deleting removes the local record after the
 * server succeeds. A server error is shown as a toast of the Ack message.
 */
package com.renlalix.shequantalk.ui.contacts.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import com.renlalix.shequantalk.databinding.ItemNewFriendsBinding
import com.renlalix.shequantalk.db.FriendApplyDB
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.contacts.utils.FriendsDBUtils
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.renlalix.shequantalk.widget.swipe.adapters.RecyclerSwipeAdapter
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import com.sq.chat.socket.model.protobuf.ProtobufFriend.UserFriendInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack

/**
 * The friend applications: a pending one (applyStatus 1) can be agreed to (4) or refused (3) in its row, any can
 * be swiped open and deleted, and a tap opens the applicant's card with the application. Each answer is stored and
 * announced (REFRESH_APPLY_LIST), on which the screen reloads the list.
 */
class NewFriendsAdapter(context: Activity, listData: ArrayList<FriendApplyDB>) :
    RecyclerSwipeAdapter<ItemNewFriendsBinding, FriendApplyDB>(context, listData) {

    /**
     * The id of the view inside the row that the swipe base class opens and closes.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int = com.renlalix.shequantalk.R.id.mFriendsSwipe

    override fun convert(v: ItemNewFriendsBinding, t: FriendApplyDB, position: Int) {
        GlideImageUtil.loadUserAvatar(mContext, t.headImg, v.mFriendsAvatar)
        v.mFriendsName.text = t.nickName
        v.mRemark.text = t.remarks
        // Only status 1 shows the agree and refuse buttons; any other status shows the state label
        // instead, reading 已同意 for 4, 已拒绝 for 3 and nothing for, say, 2.
        val pending = t.applyStatus == 1
        v.mAgreeTV.visibility = if (pending) View.VISIBLE else View.GONE
        v.mRefuseTV.visibility = if (pending) View.VISIBLE else View.GONE
        v.mState.visibility = if (pending) View.GONE else View.VISIBLE
        v.mState.text = when (t.applyStatus) {
            4 -> "已同意"
            3 -> "已拒绝"
            else -> ""
        }

        // A missing applyId is sent as 0 by all three requests.
        val applyId = t.applyId ?: 0L
        v.mFriendsLayout.setOnClickListener {
            val intent = Intent(mContext, UserCardActivity::class.java)
            // A missing applicant id is passed as -1, with the whole entry as the application.
            intent.putExtra("userId", t.applyUserId ?: -1L)
            intent.putExtra("applyData", t)
            mContext.startActivity(intent)
        }
        v.mAgreeTV.setOnClickListener {
            SocketUtils.approveFriend(applyId, object : AckClientCallback<UserFriendInfoRsp, Ack>() {
                override fun onSuccess(rsp: UserFriendInfoRsp?) {
                    answered(t, 4)
                }

                override fun onError(ack: Ack?) {
                    GlobalUtils.shortToast(ack?.msg)
                }
            })
        }
        v.mRefuseTV.setOnClickListener {
            SocketUtils.rejectFriend(applyId, object : AckClientCallback<Ack, Ack>() {
                override fun onSuccess(ack: Ack?) {
                    answered(t, 3)
                }

                override fun onError(ack: Ack?) {
                    GlobalUtils.shortToast(ack?.msg)
                }
            })
        }
        v.mFriendsDelete.setOnClickListener {
            // The open swipe is closed before the request is sent, so the row does not stay open
            // whether or not the delete succeeds.
            mItemManger.removeShownLayouts(v.mFriendsSwipe)
            mItemManger.closeAllItems()
            SocketUtils.delFriendApply(applyId, object : AckClientCallback<Ack, Ack>() {
                override fun onSuccess(ack: Ack?) {
                    // The local entry is removed only after the server confirms, then the list is
                    // told to reload.
                    FriendsDBUtils.deleteFriendsApplyByApplyId(applyId)
                    NotificationUtils.notifyRefreshApplyList()
                }

                override fun onError(ack: Ack?) {
                    GlobalUtils.shortToast(ack?.msg)
                }
            })
        }
    }

    /**
     * Updates the shown entry in place and saves it; the adapter itself is not notified, so the
     * row changes when the list reloads on the announcement.
     */
    private fun answered(t: FriendApplyDB, status: Int) {
        t.applyStatus = status
        DBUtils.updateOrSaveFriendApplyInfo(t)
        NotificationUtils.notifyRefreshApplyList()
    }
}
