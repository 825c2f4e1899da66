/*
 * Searches one conversation's history either by keyword or by message type, and shows the results
 * in a single RecyclerView. initView reads the intent and attaches the text-result adapter. It
 * also builds an image adapter that starts empty. initVM observes the view model's text results,
 * image groups and target user info, then requests the target info. Image and red-packet searches
 * start immediately. Text searches start when the keyboard's search action fires. Image results
 * replace the RecyclerView's adapter. A HISTORY_CLICK_IMAGE event opens the image viewer at the
 * clicked message.
 */
package com.renlalix.shequantalk.ui.history.search

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivitySearchChatHistoryBinding
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.album.ChatImageShowActivity
import com.renlalix.shequantalk.ui.history.search.adapter.ChatSearchImageAdapter
import com.renlalix.shequantalk.ui.history.search.adapter.ChatSearchItemAdapter
import com.renlalix.shequantalk.ui.history.search.entity.ImgGroupEntity
import com.renlalix.shequantalk.ui.history.search.entity.MessageListGroupEntity
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType
import com.google.gson.Gson


class SearchChatHistoryActivity : NewBaseActivity<SearchChatHistoryViewModel, ActivitySearchChatHistoryBinding>() {

    /**
     * This empty list becomes the text adapter's initial data.
     */
    var messageList : List<MessageList> = ArrayList()
    var titleString: String? = ""
    var searchType = EventType.TextMsg.type
    var targetId : Long = -1L
    /**
     * The default is 1, and initView overwrites it from the intent.
     */
    var chatType = 1
    private lateinit var messageAdapter : ChatSearchItemAdapter
    private lateinit var picAdapter : ChatSearchImageAdapter


    override fun initView() {
        titleString = intent.getStringExtra("targetName")
        searchType = intent.getIntExtra("searchType",EventType.TextMsg.type)
        targetId = intent.getLongExtra("targetId", -1)
        chatType = intent.getIntExtra("chatType", TargetType.Single.type)
        setTitle("${titleString}的聊天记录")
        v.mSearchET.requestFocus()
        v.mFriendsRCV.layoutManager = LinearLayoutManager(this)
        // The cast holds because messageList still refers to the ArrayList created in its
        // initializer.
        messageAdapter = ChatSearchItemAdapter(this, messageList as ArrayList<MessageList>)
        messageAdapter.chatType = chatType
        messageAdapter.targetId = targetId
        // The adapter receives the conversation context, and a null name becomes an empty string.
        messageAdapter.targetName = titleString ?: ""
        picAdapter =
            ChatSearchImageAdapter(mContext,ArrayList())
        v.mFriendsRCV.setAdapter(messageAdapter)
    }

    override fun initClick() {
        v.mSearchET.setOnEditorActionListener { _, actionId, event ->
            if(searchType == EventType.ImgMsg.type || searchType == -1) {
                // 表示这个时候查找的是图片 不用搜索关键字
                vm.searchPicList(searchType, targetId)
            }else {
                // For other types, only the keyboard's search action runs a query, and other
                // actions fall through.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索
                    val key = v.mSearchET.text.toString().trim()
                    // A blank or all-space entry shows a toast and returns without querying.
                    if(key.length == 0) {
                        showToast("关键词")
                        return@setOnEditorActionListener false
                    }
                    // The keyword is stored on the adapter before the query starts, so it is
                    // already set when resultList delivers rows.
                    messageAdapter.keyword = key
                    vm.searchResultByKeyword(searchType, key, chatType, targetId)
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
        v.mCancleTV.setOnClickListener {
            finish()
        }
        v.mClear.setOnClickListener {
            v.mSearchET.text.clear()
        }

    }

    override fun initData() {

    }

    override fun initVM() {
        vm.resultList.observe(this, Observer {
            // Each emission replaces the whole text list.
            messageAdapter.setList(it)
        })
        vm.picResultList.observe(this, Observer {
            // The cast needs the LiveData to emit an ArrayList. Each emission then swaps the image
            // adapter into the RecyclerView and refreshes it.
            picAdapter.setListDatas(it as ArrayList<ImgGroupEntity>)
            v.mFriendsRCV.setAdapter(picAdapter)
            picAdapter.notifyDataSetChanged()
        })
        vm.targetUserInfo.observe(this, Observer<FriendInfo> {
            println("目标信息的监听时间中======>>>>")
            println("当前的目标信息为：" + Gson().toJson(it))
            // Target info is stored on the text adapter whenever it arrives, which may happen
            // before or after the results.
            messageAdapter.userInfo = it
        })
        // This is requested after all observers are attached.
        vm.getTargetUserInfo(targetId)
        // Image searches need no keyword, so the input row is hidden and the search runs at once.
        if(searchType == EventType.ImgMsg.type) {
            v.mSearchInputRL.visibility = View.GONE
            vm.searchPicList(searchType, targetId)
        }
        if(searchType == EventType.RedPacketMsg.type) {
            // Red-packet searches run at once with an empty keyword, without waiting for input.
            vm.searchResultByKeyword(searchType, "", chatType, targetId)
        }
    }

    override fun finish() {
        super.finish()
        // Replaces the default exit transition with a fade.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when(msg.code) {
            EventCode.HISTORY_CLICK_IMAGE -> {
                // The event object must be a MessageListGroupEntity, or the cast throws. Its
                // messageid, together with targetId and chatType, is sent to the image viewer.
                val message = msg.obj as MessageListGroupEntity
                val intent = Intent(mContext,
                    ChatImageShowActivity::class.java)
                intent.putExtra("targetId", targetId)
                intent.putExtra("messageId", message.messageid)
                intent.putExtra("chatType", chatType)
                mContext.startActivity(intent)
            }

            else -> {}
        }
    }

}
