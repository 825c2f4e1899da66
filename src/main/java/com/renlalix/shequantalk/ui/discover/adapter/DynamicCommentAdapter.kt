/*
 * Binds each comment record to a list row, showing the comment text, the author's name and, when
 * the replied-to user is found among friends, that user's name. Own comments show the current
 * account's nickname, and others show the friend's remark from ChatDataHolder. A row click sends
 * own comments to the delete callback and others to a reply callback with the stored activity and
 * curPosition. callback and activity must be assigned before any row is clicked.
 */
package com.renlalix.shequantalk.ui.discover.adapter

import android.app.Activity
import android.view.View
import com.renlalix.shequantalk.databinding.ItemActivityCommentBinding
import com.renlalix.shequantalk.db.DynamicCommentsInfoDB
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.discover.interfaces.DynamicItemOperationClick
import com.renlalix.shequantalk.ui.discover.model.ActivityAllInfoEntity
import java.util.ArrayList

class DynamicCommentAdapter(context: Activity, listData: ArrayList<DynamicCommentsInfoDB>) :
    BaseAdapter<ItemActivityCommentBinding, DynamicCommentsInfoDB>(context, listData) {

    /**
     * Passed unchanged to onCommentClick; this adapter never changes it, so it stays -1 unless set
     * from outside.
     */
    var curPosition = -1
    lateinit var callback: DynamicItemOperationClick
    lateinit var activity: ActivityAllInfoEntity
    override fun convert(
        v: ItemActivityCommentBinding,
        t: DynamicCommentsInfoDB,
        position: Int
    ) {
        v.mContentTV.text = t.comment
        if (t.userId == AccountProvider.instance.userId) {
            v.mPublisherNameTV.text = AccountProvider.instance.nickName
        } else {
            val user = ChatDataHolder.getFriendInfoByUserId(t.userId!!)
            // An author who is not a friend gives a null remark, which leaves the name blank.
            v.mPublisherNameTV.text = user?.remark
        }
        // Both reply views are hidden on every bind, so a row never keeps reply views shown for an
        // earlier item.
        v.mReplyTipsTV.visibility = View.GONE
        v.mReplyNameTV.visibility = View.GONE
        // replyUserId must not be null; zero or a negative id means the comment replies to no one.
        if (t.replyUserId!! > 0) {
            val userInfo = ChatDataHolder.getFriendInfoByUserId(t.replyUserId!!)
            v.mReplyTipsTV.visibility = if (userInfo == null) View.GONE else View.VISIBLE
            v.mReplyNameTV.visibility = if (userInfo == null) View.GONE else View.VISIBLE
            v.mReplyNameTV.text = userInfo?.remark
        }

        // Own comments can be deleted; others' comments open a reply
        v.root.setOnClickListener {
            if (t.userId == AccountProvider.instance.userId) {
                callback.onDeleteMyComment(t)
            } else {
                callback.onCommentClick(activity, curPosition, t.userId!!)
            }
        }
    }


}
