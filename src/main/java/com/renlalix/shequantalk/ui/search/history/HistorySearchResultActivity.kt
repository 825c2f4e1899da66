/*
 * Shows the messages from one conversation that match a search keyword, and runs the search again
 * as the user edits the query. initView reads the conversation id, chat type, name and starting
 * keyword from the launching intent. It copies them into the adapter and, by chat type, loads the
 * friend or group record used to label rows. initVM then wires the search box to the view model,
 * subscribes the adapter to its result list, and fires one search with the starting keyword.
 * Results therefore flow from the view model to the observer and then to adapter.setList.
 */
package com.renlalix.shequantalk.ui.search.history

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.ActivityHistorySearchResultBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.github.yi.chat.socket.model.enums.TargetType

class HistorySearchResultActivity :
    NewBaseActivity<HistorySearchResultViewModel, ActivityHistorySearchResultBinding>() {

    var targetId = -1L

    var chatType = TargetType.Single.type

    var keyword = ""

    var targetName = ""

    var adapter: HistorySearchResultAdapter = HistorySearchResultAdapter(this, java.util.ArrayList())

    //单聊 用户数据
    var curUserInfo: FriendInfo? = null

    //群组
    var curGroupInfo: ChatGroupInfo? = null

    override fun initView() {
        targetId = intent.getLongExtra("targetId", -1)
        targetName = intent.getStringExtra("targetName") ?: ""
        chatType = intent.getIntExtra("chatType", TargetType.Single.type)
        keyword = intent.getStringExtra("keyword") ?: ""
        // The adapter keeps its own copies of these values, and they must be set before rows bind,
        // because convert reads chatType, targetId and keyword.
        adapter.chatType = chatType
        adapter.targetId = targetId
        adapter.keyword = keyword
        v.mMessageListRV.layoutManager = LinearLayoutManager(mContext)
        v.mMessageListRV.adapter = adapter
        if (chatType == TargetType.Single.type) {
            curUserInfo = ChatDataHolder.getFriendInfoByUserId(targetId)
            adapter.curUserInfo = curUserInfo
        } else if (chatType != TargetType.Single.type) {
            curGroupInfo = ChatDataHolder.getGroupInfoByGroupId(targetId)
            adapter.curGroupInfo = curGroupInfo
        }
        // The name is HTML-escaped so that characters such as < or & show as text inside the
        // coloured font tag and are not parsed as markup.
        val targetHtml = "<font color='#2A64DB'>${TextUtils.htmlEncode(targetName)}</font> 的聊天记录"
        setTitleByHtml(targetHtml)
    }

    override fun initClick() {
        v.mCancleTV.setOnClickListener {
            mContext.finish()
        }
    }

    override fun initData() {

    }

    override fun initVM() {
        v.mSearchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val tempKey = v.mSearchET.text.toString().trim()
                // An empty or whitespace-only query such as "   " clears the list and leaves
                // keyword at its last value. Otherwise the trimmed text, e.g. "hi" from " hi ",
                // becomes the keyword the adapter highlights.
                if (tempKey.isEmpty()) {
                    vm.clearResult()
                    return
                }
                keyword = tempKey
                adapter.keyword = keyword
                vm.searchHistory(keyword, targetId, chatType)
            }
        })
        vm.resultList.observe(this) {
            println("进入到界面的订阅者，当前数据大小为${it.size}")
            // The cast relies on the value being a java.util.ArrayList, which is what both
            // searchHistory and clearResult post.
            adapter.setList(it as java.util.ArrayList<MessageList>)
        }
        // Runs the first search with the keyword from the intent before the user types anything.
        vm.searchHistory(this.keyword, this.targetId, this.chatType)
    }
}
