/*
 * Holds the main screen's chat state as LiveData: the conversation list, the total unread count,
 * the new friend-apply count and the system config. The first three are read from the
 * ChatDataHolder singleton and the config comes over HTTP. Every value is sent with postValue, so
 * these methods may be called off the main thread.
 */
package com.renlalix.shequantalk.ui.main

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.db.ConversationList
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.main.model.SysConfigBean

class NewMainViewModel : BaseViewModel() {
    var chatList: MutableLiveData<MutableList<ConversationList>> = MutableLiveData()

    var unreadCount: MutableLiveData<Int> = MutableLiveData()
    var newApplyNumber: MutableLiveData<Int> = MutableLiveData()
    var sysConfigInfo: MutableLiveData<SysConfigBean> = MutableLiveData()

    init {
        // getChatListData refills this list in place, and its non-null assertion relies on this
        // initial list being present.
        chatList.value = arrayListOf()
    }

    fun getChatListData() {
        // The socket thread rebuilds the list too: it is read whole under the holder's lock.
        synchronized(ChatDataHolder) {
            ChatDataHolder.getConversationList()
            val tempData = chatList.value
            tempData?.clear()
            // The holder's entries are copied into the existing list, so observers receive the
            // same list object each time rather than ChatDataHolder.chatList itself.
            tempData?.addAll(ChatDataHolder.chatList)
            chatList.postValue(tempData!!)
        }
    }

    fun refreshUnreadCount() {
        ChatDataHolder.getConversationList()
        // Unlike getChatListData, this reads the holder without taking its lock.
        unreadCount.postValue(ChatDataHolder.totalUnReadNum)
    }

    fun refreshNewApplyNumbers() {
        newApplyNumber.postValue(ChatDataHolder.newFriendApplyNum)
    }

    fun getSysConfigInfo_2() {
        launch<SysConfigBean>({ httpUtil.getSysConfigInfo() }, sysConfigInfo, false, true)
    }

}
