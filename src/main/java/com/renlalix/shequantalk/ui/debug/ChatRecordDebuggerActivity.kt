/*
 * Shows the stored chat history for one target chosen by the launching intent. initView reads the
 * "target_id" and "target_type" extras and attaches an empty adapter to the list. initClick starts
 * a coroutine on the main dispatcher that puts each list emitted by vm.chatHistoryFlow into that
 * adapter. initData asks the view model to load history only when both extras were supplied as
 * positive values.
 */
package com.renlalix.shequantalk.ui.debug

import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.databinding.ActivityChatRecordDebuggerBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.debug.adapter.ChatHistoryDebuggerItemAdapter
import com.renlalix.shequantalk.ui.debug.vm.ChatRecordDebuggerViewModel
import com.renlalix.shequantalk.widget.decoration.SimpleItemDecoration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChatRecordDebuggerActivity : NewBaseActivity<ChatRecordDebuggerViewModel, ActivityChatRecordDebuggerBinding>() {
    /**
     * A value of -1 means the extra was absent, and it stops initData from loading anything.
     */
    var targetId = -1L
    var targetType = -1;

    lateinit var adapter : ChatHistoryDebuggerItemAdapter

    override fun initVM() {

    }

    override fun initView() {
        setTitle("聊天记录查看")
        targetId = intent.getLongExtra("target_id", -1L)
        targetType = intent.getIntExtra("target_type", -1)

        adapter = ChatHistoryDebuggerItemAdapter(mContext, arrayListOf())
        v.mChatHistoryRV.addItemDecoration(SimpleItemDecoration(mContext, 0, 0, 0, 2))
        v.mChatHistoryRV.layoutManager = LinearLayoutManager(mContext)
        v.mChatHistoryRV.adapter = adapter
    }

    override fun initClick() {
        // adapter.setData runs on the main dispatcher, so the list is changed on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            vm.chatHistoryFlow.collect {
                adapter.setData(it)
            }
        }
    }

    override fun initData() {
        // Both values must be above zero, so a missing extra (-1) or a zero leaves the list empty.
        if (targetId > 0 && targetType > 0) {
            vm.getChatHistory(targetId, targetType)
        }
    }
}
