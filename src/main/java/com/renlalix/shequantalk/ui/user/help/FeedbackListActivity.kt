/*
 * Shows the user's feedback entries in a RecyclerView and offers a button that opens
 * FeedbackActivity to post a new one. initView creates the adapter with an empty list. initVM then
 * forwards every value of vm.feedbackListResult into adapter.setData. The list is requested in
 * initData and again in each onResume, so the screen reloads after returning from
 * FeedbackActivity.
 */
package com.renlalix.shequantalk.ui.user.help

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.ActivityFeedbackListBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.help.adapter.FeedbackItemAdapter
import com.renlalix.shequantalk.ui.user.help.vm.FeedbackListViewModel
import com.renlalix.shequantalk.widget.decoration.SimpleItemDecoration

class FeedbackListActivity :
    NewBaseActivity<FeedbackListViewModel, ActivityFeedbackListBinding>() {
    /**
     * Set in initView and used by the feedbackListResult observer; reading it before initView has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FeedbackItemAdapter

    override fun initView() {
        setTitle("客服反馈")
        // Starts empty; rows only appear once the view model publishes a result.
        adapter = FeedbackItemAdapter(mContext as Activity, arrayListOf())
        v.mFeedbackListRV.layoutManager = LinearLayoutManager(mContext)
        v.mFeedbackListRV.addItemDecoration(
            SimpleItemDecoration(
                mContext as Activity,
                0,
                0,
                0,
                1
            )
        )
        v.mFeedbackListRV.adapter = adapter
    }

    override fun initClick() {
        v.mPostNewFeedbackTV.setOnClickListener {
            startActivity(Intent(mContext, FeedbackActivity::class.java))
        }
    }

    override fun initVM() {
        vm.feedbackListResult.observe(this) {
            adapter.setData(it)
        }
    }

    override fun initData() {
        vm.queryFeedbackList()
    }

    override fun onResume() {
        super.onResume()
        // Re-queries on every resume, so feedback posted in FeedbackActivity shows up when the
        // user comes back here.
        vm.queryFeedbackList()
    }
}
