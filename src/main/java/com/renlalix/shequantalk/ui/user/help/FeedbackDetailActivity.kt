/*
 * Shows one submitted feedback with its text, an optional reply and optional pictures. initView
 * reads feedback_id from the intent, and initData requests the detail with it, so it needs that id
 * to be read first. The observer in initVM fills the views from each result. The reply block
 * appears only when a reply exists. The horizontal picture list appears only for a non-empty imgs
 * list, and in that case a new adapter is built for it.
 */
package com.renlalix.shequantalk.ui.user.help

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.databinding.ActivityFeedbackDetailBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.help.adapter.FeedbackImageItemAdapter
import com.renlalix.shequantalk.ui.user.help.vm.FeedbackDetailViewModel

class FeedbackDetailActivity: NewBaseActivity<FeedbackDetailViewModel,ActivityFeedbackDetailBinding>() {

    /**
     * This stays -1 when the intent carries no feedback_id, and it is still passed to the request.
     */
    var feedbackId:Long = -1L
    lateinit var imageAdapter: FeedbackImageItemAdapter

    override fun initView() {
        setTitle("问题详情")
        feedbackId = intent.getLongExtra("feedback_id", -1L)
    }

    override fun initClick() {
    }

    override fun initData() {
        vm.getFeedbackDetail(feedbackId)
    }

    override fun initVM() {
        vm.feedbackDetailResult.observe(this){
            // A null result is ignored, leaving the views as they were.
            it?.let {
                if(it.reply != null){
                    //显示回复
                    v.mReplyContainerLL.visibility = View.VISIBLE
                    v.mReplyContentTV.text = it.reply.content
                }else{
                    v.mReplyContainerLL.visibility = View.GONE
                }
                v.mYourQuestionTV.text = it.feedback

                // Null and empty imgs are treated alike, both hiding the list.
                v.mPicturesRV.visibility = if(it.imgs == null || it.imgs.isEmpty()) View.GONE else View.VISIBLE
                if(!(it.imgs == null || it.imgs.isEmpty())) {
                    // Each non-empty result replaces the adapter and layout manager.
                    imageAdapter = FeedbackImageItemAdapter(mContext as Activity, it.imgs)
                    v.mPicturesRV.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    v.mPicturesRV.adapter = imageAdapter
                }
            }
        }
    }
}
