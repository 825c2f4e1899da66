package com.renlalix.shequantalk.ui.main.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.FragmentChatListBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseFragment
import com.renlalix.shequantalk.ui.common.NetworkErrorActivity
import com.renlalix.shequantalk.ui.common.TestDebugActivity
import com.renlalix.shequantalk.ui.main.NewMainViewModel
import com.renlalix.shequantalk.ui.main.adapter.ChatListAdapter

/**
 * The conversation list, the first page of the messages tab. Rows come from ChatDataHolder through
 * NewMainViewModel and are reloaded whenever the code posts a conversation change; the bar on top shows while the
 * chat connection is lost.
 */
class ChatListFragment : BaseFragment<NewMainViewModel, FragmentChatListBinding>() {

    private var chatListAdapter: ChatListAdapter? = null

    override fun initVM() {
        // The view model refills one list in place, so the adapter copies it into its own.
        vm.chatList.observe(this) {
            chatListAdapter?.setList(it)
        }
    }

    override fun initView() {
        v.mMainChatList.layoutManager = LinearLayoutManager(mContext)
        chatListAdapter = ChatListAdapter(mContext, arrayListOf())
        v.mMainChatList.adapter = chatListAdapter
    }

    override fun initClick() {
        // 网络异常说明
        v.mNetworkErrorInfoContainerLL.setOnClickListener {
            openActivity(NetworkErrorActivity::class.java)
        }
        // 测试调试工具
        v.mDebuggerFAB.setOnClickListener {
            openActivity(TestDebugActivity::class.java)
        }
    }

    override fun initData() {
        vm.getChatListData()
    }

    override fun lazyLoadData() {
        vm.getChatListData()
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.CONVERSATIONLIST, EventCode.HAS_NEW_MESSAGE, EventCode.LOGIN -> vm.getChatListData()
            EventCode.NETWORK_LOST -> v.mNetworkErrorInfoContainerLL.visibility = View.VISIBLE
            EventCode.NETWORK_AVAILABLE -> v.mNetworkErrorInfoContainerLL.visibility = View.GONE
            else -> {}
        }
    }
}
