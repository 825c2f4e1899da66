/*
 * Shows the official notice list for a target account, plus a button that opens the account's
 * link. The target id from the intent triggers two view-model requests, in initData and again on
 * every resume. The notice list result replaces the adapter data and scrolls the list. The account
 * info result is kept in a field and saved to the local database. The button reads that field, so
 * it does nothing until the account query has delivered a non-null result with a non-empty link.
 */
package com.renlalix.shequantalk.ui.notice

import android.content.Intent
import android.net.Uri

import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.databinding.ActivitySystemNoticeBinding
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.entity.OfficialAccountInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.notice.adapter.SystemNoticeItemAdapter
import com.renlalix.shequantalk.ui.notice.vm.SystemNoticeViewModel
import com.renlalix.shequantalk.utils.LogUtil
import com.renlalix.shequantalk.utils.db.OfficialAccountInfoDBUtils
import com.renlalix.shequantalk.widget.decoration.SimpleItemDecoration
import com.google.gson.Gson

import java.util.ArrayList

class SystemNoticeActivity : NewBaseActivity<SystemNoticeViewModel, ActivitySystemNoticeBinding>() {

    /**
     * Stays -1 when "target_id" is absent; initData and onResume then skip both requests.
     */
    var targetId = -1L

    lateinit var adapter: SystemNoticeItemAdapter

    /**
     * Set only by the officialAccountInfoResult observer; the click handler reads it.
     */
    var csOfficialAccountInfo : OfficialAccountInfo? = null

    override fun initView() {
        setTitle("官方公告")
        targetId = intent.getLongExtra("target_id", -1L)
        adapter = SystemNoticeItemAdapter(mContext, ArrayList())
        v.mNoticeRV.layoutManager = LinearLayoutManager(mContext).apply {
            stackFromEnd = true
        }
        v.mNoticeRV.addItemDecoration(SimpleItemDecoration(mContext, 0, 10, 0, 0))
        v.mNoticeRV.adapter = adapter
    }

    override fun initClick() {
        v.mGetNewVersionAndroidTV.setOnClickListener {
            // Logs the current account info as JSON, including while it is still null.
            LogUtil.e("当前的公众号信息为${Gson().toJson(csOfficialAccountInfo)}")
            csOfficialAccountInfo?.let {
                // A null or empty link is skipped, so the click does nothing instead of firing an
                // ACTION_VIEW intent with no URI.
                if (!it.linkUrl.isNullOrEmpty()) {
                    // Hands the link to whichever app handles ACTION_VIEW for that URI.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.linkUrl))
                    startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        if (targetId > 0L) {
            vm.getSystemNotice(targetId)
            vm.queryOfficialAccountInfo(targetId)
        }
    }

    override fun initVM() {
        // Each emission replaces all rows before the list is scrolled.
        vm.systemNoticeListResult.observe(this) {
            adapter.setData(it)
            v.mNoticeRV.scrollToPosition(it.size)
        }
        vm.officialAccountInfoResult.observe(this) {
            // Null results are dropped, so the previous field value and database row stay as they
            // were.
            it?.let {
                csOfficialAccountInfo = it
                // Writes the fetched account through OfficialAccountInfoDBUtils, the same helper
                // CustomerServiceActivity reads from by target id.
                OfficialAccountInfoDBUtils.saveOrUpdateOfficialAccount(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (targetId > 0L) {
            // Repeats the initData requests so the data refreshes when the user returns to the
            // screen.
            vm.getSystemNotice(targetId)
            vm.queryOfficialAccountInfo(targetId)
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.NEW_MESSAGE -> {
                val msgItem = msg.obj as MessageList
                // Only notice-type messages reload the list; the account info is not fetched again
                // here.
                if (msgItem.messageType == EventType.NoticeElem.type) {
                    vm.getSystemNotice(targetId)
                }
            }
            else -> {}
        }
    }

}
