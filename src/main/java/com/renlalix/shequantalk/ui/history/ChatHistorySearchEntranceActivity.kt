/*
 * Entry screen for searching a single conversation's chat history. initView reads targetName,
 * targetId and chatType from the launching intent. Each of the five rows sets searchType and calls
 * goToSearch, which passes the same context to the next screen. The date row uses -1 and opens the
 * calendar screen. The other rows use a message type and open the search screen.
 */
package com.renlalix.shequantalk.ui.history

import android.content.Intent

import com.renlalix.shequantalk.databinding.ActivityChatHistoryEntranceBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.history.search.CalendarSelectActivity
import com.renlalix.shequantalk.ui.history.search.SearchChatHistoryActivity
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType

class ChatHistorySearchEntranceActivity
    : NewBaseActivity<ChatHistorySearchEntranceViewModel, ActivityChatHistoryEntranceBinding>() {

    var searchType: Int = EventType.TextMsg.type // 搜索消息的类型 默认为文字消息，若为-1 则为按日期查找
    // Stays -1 when the intent carries no targetId.
    var targetId : Long = -1
    var targetName: String? = ""
    var chatType = TargetType.Single.type

    override fun initView() {
        targetName = intent.getStringExtra("targetName")
        // A missing targetName extra leaves the value null, and the string template then prints
        // "null" in the title.
        setTitle("${targetName}的聊天记录")
        targetId = intent.getLongExtra("targetId", -1)
        chatType = intent.getIntExtra("chatType", TargetType.Single.type)
    }

    override fun initClick() {
        v.mSearchLayout.setOnClickListener {
            searchType = EventType.TextMsg.type
            goToSearch()
        }
        v.mDateSearchLL.setOnClickListener {
            searchType = -1
            goToSearch()
        }
        v.mFileSearchLL.setOnClickListener {
            searchType = EventType.FileMsg.type
            goToSearch()
        }
        v.mPicSearchLL.setOnClickListener {
            searchType = EventType.ImgMsg.type
            goToSearch()
        }
        v.mRedPackageSearchLL.setOnClickListener {
            searchType = EventType.RedPacketMsg.type
            goToSearch()
        }

    }

    // searchType must be set before this runs. Both branches forward searchType, targetId,
    // targetName and chatType under the same keys that the receiving activities read.
    private fun goToSearch() {
        // -1 is the value set only by the date row. Each other row's message type goes to the
        // keyword and type search.
        if (searchType == -1) {
            // 表示是按日期查找
            val intent = Intent(this, CalendarSelectActivity::class.java)
            intent.putExtra("searchType", searchType)
            intent.putExtra("targetId", targetId)
            intent.putExtra("targetName", targetName)
            intent.putExtra("chatType", chatType)
            startActivity(intent)
        }else {
            val intent = Intent(this, SearchChatHistoryActivity::class.java)
            intent.putExtra("searchType", searchType)
            intent.putExtra("targetName", targetName)
            intent.putExtra("targetId", targetId)
            intent.putExtra("chatType", chatType)
            startActivity(intent)
        }
    }

    override fun initData() {

    }

    override fun initVM() {

    }
}
