/*
 * Reads customer-service messages for one target from the local message store, marks them read and
 * clears their unread count, then posts the list to csListResult. Separately,
 * queryOfficialAccountInfo fetches the official account's details over HTTP into
 * officialAccountInfoResult. The screen observes both LiveData fields, and the two calls do not
 * depend on each other.
 */
package com.renlalix.shequantalk.ui.notice.vm

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.entity.OfficialAccountInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.util.SyncOfflineMessageUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.utils.MessageDBUtils
import com.google.gson.Gson

import okhttp3.MediaType
import okhttp3.RequestBody

class CustomerServiceViewModel : BaseViewModel() {

    var csListResult =
        MutableLiveData<ArrayList<MessageList>>()

    var officialAccountInfoResult =
        MutableLiveData<OfficialAccountInfo>()

    /**
     * The same type value, 4, is passed to the query and to updateMessageStatus, so a change to
     * one needs the same change to the other. postValue lets this run off the main thread.
     */
    fun getCustomerServiceMessage(targetId: Long) {
        val targetList = ArrayList<MessageList>()
        val tempList: List<MessageList> = MessageDBUtils.getSystemNoticeMessage(
            targetId,
            4
        )
        // Copies the messages into an ArrayList because csListResult is typed for ArrayList while
        // the query returns a List.
        for (e in tempList) {
            targetList.add(e)
        }
        updateMessageStatus(targetId, 4)
        csListResult.postValue(targetList)
    }

    fun updateMessageStatus(targetId: Long, targetType: Int) {
        //更新本地消息为已读状态，消除红点
        ChatDataHolder.updateMessageReadStatusByUserId(targetId, targetType)
        //清空该聊天的未读条数
        SyncOfflineMessageUtils.clearUnReadCount(targetId, targetType)
        // Comes after both local updates, so the refreshed chat list already reflects the read
        // status and the cleared count.
        ChatDataHolder.refreshChatListForUI(true)
    }


    fun queryOfficialAccountInfo(targetId: Long) {
        val params: MutableMap<String, Long> = HashMap()
        params["officialAccountId"] = targetId
        // For targetId 123, this gives the body {"officialAccountId":123}.
        val strEntity = Gson().toJson(params)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity)
        // The base class launch helper delivers the response into officialAccountInfoResult.
        launch({ httpUtil.getOfficialAccountInfo(body) }, officialAccountInfoResult, false, true)
    }
}
