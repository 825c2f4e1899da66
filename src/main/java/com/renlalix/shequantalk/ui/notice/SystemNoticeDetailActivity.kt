/*
 * Displays one notice's title and body, both passed in the launching intent; it makes no requests
 * and has no click or view-model logic.
 */
package com.renlalix.shequantalk.ui.notice

import com.renlalix.shequantalk.databinding.ActivitySystemNoticeDetailBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.notice.vm.SystemNoticeDetailViewModel

class SystemNoticeDetailActivity : NewBaseActivity<SystemNoticeDetailViewModel, ActivitySystemNoticeDetailBinding>() {

    private var noticeTitle = ""
    private var noticeDetail = ""

    override fun initView() {
        setTitle("官方公告")
        // Missing extras become empty strings, so the text views are set to empty text rather than
        // null.
        noticeTitle = intent.getStringExtra("notice_title") ?: ""
        noticeDetail = intent.getStringExtra("notice_detail") ?: ""
        v.mNoticeTitleTV.text = noticeTitle
        v.mNoticeDetailTV.text = noticeDetail
    }

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun initVM() {

    }
}
