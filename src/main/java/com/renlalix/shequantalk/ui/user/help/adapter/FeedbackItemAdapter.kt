/*
 * Binds feedback summaries to list rows: the question text, its time and a reply badge. A tap
 * anywhere on a row opens the detail screen for that entry, which receives only the entry's id.
 */
package com.renlalix.shequantalk.ui.user.help.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.renlalix.shequantalk.databinding.ItemFeedbackBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.help.FeedbackDetailActivity
import com.renlalix.shequantalk.ui.user.help.entity.FeedbackRspEntity

class FeedbackItemAdapter(context: Activity, list: ArrayList<FeedbackRspEntity>) :
    BaseAdapter<ItemFeedbackBinding, FeedbackRspEntity>(context, list) {

    override fun convert(v: ItemFeedbackBinding, t: FeedbackRspEntity, position: Int) {
        // GONE rather than INVISIBLE, so rows without a reply leave no empty gap where the badge
        // would be.
        v.mReplyIconTV.visibility = if (t.reply) View.VISIBLE else View.GONE
        v.mQuestionTitleTv.text = t.feedback
        v.mQuestionTimeTV.text = t.feedbackTime
        v.mWholeQuestionContainerLL.setOnClickListener {
            val intent = Intent(mContext as Context, FeedbackDetailActivity::class.java)
            // The detail screen must read this Long under the same "feedback_id" key. A different
            // key or type there yields its default value instead.
            intent.putExtra("feedback_id", t.feedbackId)
            mContext.startActivity(intent)
        }
    }

    /**
     * Replaces all rows with the new list and redraws everything; an empty list leaves no rows.
     */
    fun setData(list: ArrayList<FeedbackRspEntity>) {
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }

}
