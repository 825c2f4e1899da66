/*
 * Lets the user pick a day and opens the conversation at that day's first message. initView takes
 * the target from the intent and registers a day-click listener. For each clicked day, the
 * listener asks SearchDBUtils for the first message of targetId at the clicked timestamp. If there
 * is no message, it shows a toast. Otherwise goToChatActivity opens a single or group chat at that
 * message id.
 */
package com.renlalix.shequantalk.ui.history.search

import com.renlalix.shequantalk.databinding.ActivityCalendarSelectBinding
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.utils.ChatJumpUtils
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.widget.calendar.VerticalCalendarView
import com.github.yi.chat.socket.model.enums.TargetType

class CalendarSelectActivity
    : NewBaseActivity<SearchChatHistoryViewModel, ActivityCalendarSelectBinding>() {

    var targetId : Long = -1L
    var targetName: String? = ""
    var chatType = TargetType.Single.type

    override fun initView() {
        setTitle("按日期查找")
        targetId = intent.getLongExtra("targetId",-1L)
        targetName = intent.getStringExtra("targetName")
        chatType = intent.getIntExtra("chatType", TargetType.Single.type)

        v.calendarView.setOnDayClickListener(object : VerticalCalendarView.OnDayClickListener{
            override fun onClick(day: Int, month: Int, year: Int, timeStamp: Long, hasEvent: Boolean) {
                println("当前点击的日期的时间戳为："+timeStamp)
                // The timestamp from the calendar view is passed to the lookup unchanged, together
                // with the conversation id.
                val target = SearchDBUtils.getFirstMessageByDate(targetId, timeStamp)
                // A null result means no message was found for that day, so the user stays on the
                // calendar and sees a toast.
                if(target == null) {
                    GlobalUtils.shortToast("当前日期没有聊天记录")
                    return
                }
                println("当前的消息id为"+target.messageId)
                goToChatActivity(target)
            }
        })
    }

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun initVM() {

    }

    private fun goToChatActivity(messageList: MessageList) {
        // Any chatType other than Single, including an unexpected value, opens group chat.
        if(chatType == TargetType.Single.type) {
            // The !! throws if the intent did not supply targetName.
            ChatJumpUtils.goToSingleChat(mContext, targetId, targetName!!,
                messageList.messageId
            )
        }else {
            ChatJumpUtils.goToGroupChat(mContext, targetId, targetName!!, messageList.messageId)
        }
    }

}
