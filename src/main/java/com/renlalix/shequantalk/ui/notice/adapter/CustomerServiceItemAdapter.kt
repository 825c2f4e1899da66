/*
 * Binds customer-service feedback messages into list rows. setData swaps the whole backing list,
 * and convert fills each row's times, texts and an optional account avatar. Tapping a row opens
 * the feedback detail screen for that message's csId.
 */
package com.renlalix.shequantalk.ui.notice.adapter

import android.app.Activity
import android.content.Intent

import com.renlalix.shequantalk.databinding.ItemCustomerServiceBinding
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.db.OfficialAccountInfoDB
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.help.FeedbackDetailActivity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.renlalix.shequantalk.utils.time.TimeUtil

import org.apache.commons.lang3.time.DateFormatUtils

class CustomerServiceItemAdapter(context: Activity, list: ArrayList<MessageList>) :
    BaseAdapter<ItemCustomerServiceBinding, MessageList>(context, list) {
    /**
     * Set from outside, and assigning it does not call notifyDataSetChanged, so rows already bound
     * show the avatar only after they are bound again. While it is null, convert skips the avatar
     * load.
     */
    var csOfficialAccountInfo: OfficialAccountInfoDB? = null
    /**
     * Clears before adding, so the given list replaces what was shown rather than appending to it,
     * and every row is redrawn.
     */
    fun setData(list: ArrayList<MessageList>) {
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }

    override fun convert(v: ItemCustomerServiceBinding, t: MessageList, position: Int) {
        val sendTime = TimeUtil.getNewChatTime(t.sendTime)
        v.mSendTimeTV.text = sendTime
        val question = t.csContent
        v.mQuestionTV.text = question
        val answer = t.csTitle
        v.mAnswerTV.text = answer
        // csNoticeTime is shown as a fixed full timestamp, unlike sendTime above, which goes
        // through TimeUtil.
        v.mQuestionTimeTV.text =
            DateFormatUtils.format(t.csNoticeTime, "yyyy-MM-dd HH:mm:ss")
        if (csOfficialAccountInfo != null) {
            GlideImageUtil.loadUserAvatar(
                mContext,
                csOfficialAccountInfo?.faceUrl,
                v.mCustomerServiceAvatarCIV
            )
        }
        v.mCSContainerLL.setOnClickListener {
            val intent = Intent(mContext, FeedbackDetailActivity::class.java)
            // The detail screen reads the id under the key feedback_id. The listener captures the
            // t of the current bind, so a recycled row opens the item it was most recently bound
            // to.
            intent.putExtra("feedback_id", t.csId)
            mContext.startActivity(intent)
        }
    }
}
