/*
 * Lists conversations and lets a test text message be sent into a chosen one.
 * vm.conversationListFlow is collected on the main dispatcher and each emitted list replaces the
 * adapter's data. Pressing a row's send button stores that row's conversation in curConversation
 * and opens the dialog. Confirming the dialog passes the entered content and count, with that
 * stored conversation, to vm.sendTextMessage. initData starts the load that fills the flow.
 */
package com.renlalix.shequantalk.ui.debug

import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.databinding.ActivityConversationListDebugBinding
import com.renlalix.shequantalk.db.ConversationList
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.debug.adapter.ConversationListDebugAdapter
import com.renlalix.shequantalk.ui.debug.dialog.SendTestMessageDialog
import com.renlalix.shequantalk.ui.debug.listener.OnSendTestBtnClick
import com.renlalix.shequantalk.ui.debug.listener.SendTestDialogBtnCallback
import com.renlalix.shequantalk.ui.debug.vm.ConversationListDebugViewModel
import com.renlalix.shequantalk.widget.decoration.SimpleItemDecoration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ConversationListDebugActivity : NewBaseActivity<ConversationListDebugViewModel, ActivityConversationListDebugBinding>() {

    lateinit var adapter : ConversationListDebugAdapter
    /**
     * The row callback writes this and the dialog's confirm handler reads it, so it always holds
     * the most recently tapped conversation.
     */
    var curConversation : ConversationList? = null
    lateinit var dialog : SendTestMessageDialog

    override fun initVM() {
        CoroutineScope(Dispatchers.Main).launch {
            vm.conversationListFlow.collect {
                adapter.setData(it)
            }
        }
    }

    override fun initView() {
        setTitle("会话调试列表")
        // The dialog is lateinit and the row callback calls dialog.showDialog(), so it must be
        // built before any row can be tapped.
        initDialog()
        adapter = ConversationListDebugAdapter(mContext, arrayListOf())
        adapter.callback = (object : OnSendTestBtnClick {
            override fun onSendClick(t: ConversationList) {
                curConversation = t
                dialog.showDialog()
            }

        })
        v.mConversationListRV.layoutManager = LinearLayoutManager(this@ConversationListDebugActivity)
        v.mConversationListRV.addItemDecoration(SimpleItemDecoration(mContext, 0, 0, 0, 3))
        v.mConversationListRV.adapter = adapter
    }

    private fun initDialog() {
        dialog = SendTestMessageDialog(mContext, object: SendTestDialogBtnCallback {
            override fun onConfirm(content: String, count: Int) {
                // If confirm fires before any row has been tapped, nothing is sent.
                if (null != curConversation) {
                    vm.sendTextMessage(content, count, curConversation!!)
                }
            }

            override fun onCancel() {

            }

        })
    }

    override fun initClick() {

    }

    override fun initData() {
        vm.getConversationList()
    }
}
