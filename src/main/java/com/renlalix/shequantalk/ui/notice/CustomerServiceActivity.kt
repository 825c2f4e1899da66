/*
 * Shows one customer-service conversation as a list anchored to the bottom. The target id from the
 * launching intent drives every load. Each resume, and each incoming customer-service message,
 * makes the view model reload the list. Its LiveData result replaces the adapter's data and
 * scrolls to the last row. On resume, the official account info for that target is read from the
 * local database and given to the adapter when found; otherwise a network request for it is
 * started.
 */
package com.renlalix.shequantalk.ui.notice

import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.api.HttpUtil
import com.renlalix.shequantalk.databinding.ActivityCustomerServiceBinding
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.db.OfficialAccountInfoDB
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.notice.adapter.CustomerServiceItemAdapter
import com.renlalix.shequantalk.ui.notice.vm.CustomerServiceViewModel
import com.renlalix.shequantalk.utils.db.OfficialAccountInfoDBUtils
import com.renlalix.shequantalk.widget.decoration.SimpleItemDecoration

import java.util.ArrayList

class CustomerServiceActivity :
    NewBaseActivity<CustomerServiceViewModel, ActivityCustomerServiceBinding>() {

    /**
     * Stays -1 when the intent has no "target_id"; the loads in onResume are skipped unless it is
     * above zero.
     */
    var targetId = -1L

    lateinit var adapter: CustomerServiceItemAdapter

    var csOfficialAccountInfo: OfficialAccountInfoDB? = null

    override fun initView() {
        setTitle("奢圈客服")
        targetId = intent.getLongExtra("target_id", -1L)
        // Starts with an empty list; rows arrive only through the csListResult observer.
        adapter = CustomerServiceItemAdapter(mContext, ArrayList())
        // stackFromEnd pins rows to the bottom, so a short conversation sits at the bottom of the
        // screen like a chat.
        v.mCustomerServiceRV.layoutManager = LinearLayoutManager(mContext).apply {
            stackFromEnd = true
        }
        v.mCustomerServiceRV.addItemDecoration(SimpleItemDecoration(mContext, 0, 10, 0, 0))
        v.mCustomerServiceRV.adapter = adapter
    }

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun initVM() {
        // Each emission replaces the whole list, then jumps to its last index: with 5 messages it
        // scrolls to position 4.
        vm.csListResult.observe(this) {
            adapter.setData(it)
            v.mCustomerServiceRV.scrollToPosition(it.size - 1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen fetches the messages and account info
        // again.
        if (targetId > 0L) {
            vm.getCustomerServiceMessage(
                targetId
            )
            csOfficialAccountInfo = OfficialAccountInfoDBUtils.getOfficialAccountInfoByTargetId(targetId)
            // A cache miss only starts the HTTP request; this method assigns nothing from its
            // result.
            if (csOfficialAccountInfo == null) {
                HttpUtil.getInstance().getOfficialAccountInfoById(targetId)
            } else {
                adapter.csOfficialAccountInfo = csOfficialAccountInfo
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.NEW_MESSAGE -> {
                val msgItem = msg.obj as MessageList
                // Only customer-service messages cause a reload; NEW_MESSAGE events of other types
                // are ignored here. The cast expects every NEW_MESSAGE event to carry a
                // MessageList.
                if (msgItem.messageType == EventType.CustomerServiceElem.type) {
                    vm.getCustomerServiceMessage(
                        targetId
                    )
                }
            }
            else -> {}
        }
    }

}
