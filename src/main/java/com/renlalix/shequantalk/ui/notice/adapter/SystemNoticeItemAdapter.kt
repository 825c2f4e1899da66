/*
 * Binds system notice messages into list rows showing send time, title, content and a view-details
 * hint. Tapping a row's card opens the notice detail screen, and setData replaces the whole list
 * and redraws it.
 */
package com.renlalix.shequantalk.ui.notice.adapter

import android.app.Activity
import android.content.Intent

import com.renlalix.shequantalk.databinding.ItemSystemNoticeBinding
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.notice.SystemNoticeDetailActivity
import com.renlalix.shequantalk.utils.time.TimeUtil

class SystemNoticeItemAdapter(context: Activity, list: ArrayList<MessageList>) :
    BaseAdapter<ItemSystemNoticeBinding, MessageList>(context, list) {
    /**
     * Clears before adding, so the given list fully replaces the old contents instead of being
     * appended.
     */
    fun setData(list: ArrayList<MessageList>) {
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }

    override fun convert(v: ItemSystemNoticeBinding, t: MessageList, position: Int) {
        val sendTime = TimeUtil.getNewChatTime(t.sendTime)
        v.mSendTimeTV.text = sendTime
        var title = t.noticeTitle
        v.mSystemNoticeTitleTV.text = title
        var content = t.noticeContent
        v.mSystemNoticeContentTV.text = content
        var viewDetails = t.noticeViewDetails
        v.mSystemNoticeViewDetailTipsTV.text = viewDetails
        v.mSystemNoticeWholeContainerCV.setOnClickListener {
            val intent = Intent(mContext, SystemNoticeDetailActivity::class.java)
            intent.putExtra("notice_title", t.noticeTitle)
            // The detail extra falls back to an empty string when noticeContent is null, while the
            // title extra is passed unchanged, even if null.
            content = t.noticeContent ?: ""
            intent.putExtra("notice_detail", content)
            mContext.startActivity(intent)
        }
    }
}
