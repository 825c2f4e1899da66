/*
 * Builds the list of chat sessions whose history can be cleared, and deletes history for the
 * chosen ones. analysisAllChatHistory reads the in-memory chat list from ChatDataHolder, fetches
 * each session's messages from MessageDBUtils with a time cutoff, and posts rows with an estimated
 * size. deleteHistoryByIdsAndTime takes the selected rows and clears their messages using the same
 * cutoff rule. A time spec of 1 or 2 picks a cutoff from TimeUtil, and any other value leaves it
 * at 0. With a cutoff of 0, the session itself is also removed from the database and from
 * ChatDataHolder.
 */
package com.renlalix.shequantalk.ui.user.settings.vm

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.github.yi.chat.socket.model.enums.TargetType
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.utils.MessageDBUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.renlalix.shequantalk.ui.user.settings.entity.ChatHistoryItemEntity
import com.renlalix.shequantalk.utils.LogUtil
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.file.FileSizeUtil
import com.renlalix.shequantalk.utils.time.TimeUtil
import java.util.ArrayList

class SelectChatHistoryViewModel : BaseViewModel() {
    var historyList = MutableLiveData<ArrayList<ChatHistoryItemEntity>>()
    var avarageSizeForRecord = 128 //每一条大概的大小，单位K
    var deleteHistoryResult = MutableLiveData<GeneralRespInfo>()

    fun analysisAllChatHistory(timeSpec: Int){
        var beforeTimeMills = 0L
        // Spec 1 passes '7' and spec 2 passes '6' to TimeUtil; any other value keeps the cutoff at
        // 0.
        when(timeSpec){
            1 -> beforeTimeMills = TimeUtil.getPeriodDateMills('7')
            2 -> beforeTimeMills = TimeUtil.getPeriodDateMills('6')
        }
        LogUtil.e("当前得到的时间戳为"+beforeTimeMills)
        //当前会话列表
        val targetList = ArrayList<ChatHistoryItemEntity>()
        // Keeps sessions whose type is at most 2, which per the comment below covers single chats
        // (1) and groups (2).
        val tempList = ChatDataHolder.chatList.filter { it.sessionType <= 2 }
        tempList.forEach { chat ->
            //获取到与之相关的数文件。
            val tempMessageList = MessageDBUtils.getChatHistoryByTargetIdAndTargetTypeWithTime(chat.targetId, chat.sessionType, beforeTimeMills)
            val tempItem = ChatHistoryItemEntity()
            tempItem.id = chat.targetId
            tempItem.targetName = chat.title ?: ""
            tempItem.targetType = chat.sessionType//1单聊 2群组
            tempItem.avatar = chat.headImg ?: ""
            tempItem.isSelected = false
            // The size is an estimate from the message count, not from real data: for example, 10
            // messages give 10 * 1024 * 128 = 1310720, which is formatted with 3 as the second
            // argument and then has MB appended.
            tempItem.sizeString = FileSizeUtil.formatFileSize(tempMessageList.size  * 1024 * avarageSizeForRecord, 3).plus("MB")
            targetList.add(tempItem)
        }
        historyList.postValue(targetList)
    }

    fun deleteHistoryByIdsAndTime(curSelectedList: ArrayList<ChatHistoryItemEntity>, curTimeSpec: Int){
        var beforeTimeMills = 0L
        when(curTimeSpec){
            1 -> beforeTimeMills = TimeUtil.getPeriodDateMills('7')
            2 -> beforeTimeMills = TimeUtil.getPeriodDateMills('6')
        }
        curSelectedList.forEach {
            // Both id and targetType are force-unwrapped, so a selected row missing either one
            // throws here.
            MessageDBUtils.clearChatHistoryByUserIdWithTime(it.id!!, it.targetType!!, beforeTimeMills)
            if(beforeTimeMills == 0L){
                //说明是所有
                //会话列表删除对应的项
                DBUtils.deleteChatListByTargetId(it.id!!)
                ChatDataHolder.deleteChatListItemByTargetId(it.id!!)
                // The no-argument Handler binds to the calling thread's Looper, so this method
                // must run on a thread that has one. One refresh is posted 200 ms later for each
                // session removed.
                Handler().postDelayed({
                    ChatDataHolder.refreshChatListForUI(true)
                }, 200)
            }
        }

        // Success is posted after the loop in every case, including an empty selection.
        deleteHistoryResult.postValue(RspUtils.success("删除成功"))
    }
}
