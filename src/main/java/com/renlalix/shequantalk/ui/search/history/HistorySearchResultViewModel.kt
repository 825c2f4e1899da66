/*
 * Runs a keyword search over stored chat history, keeps only the records that belong to one
 * conversation, and publishes them through resultList for the screen to observe. searchHistory
 * filters synchronously on the calling thread and then posts the result, while clearResult posts
 * an empty list. Observers therefore always receive a list from these methods, never null.
 */
package com.renlalix.shequantalk.ui.search.history

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.history.search.SearchDBUtils
import com.google.android.gms.common.util.CollectionUtils

/**
 *@describe 搜索结果界面
 */
class HistorySearchResultViewModel : BaseViewModel() {

    //---------------------------Fields--------------------------------
    var resultList = MutableLiveData<List<MessageList>>()

    var chatType = -1

    //---------------------------Methods--------------------------------
    fun searchHistory(key: String, targetId: Long, chatType: Int) {
        this.chatType = chatType
        var tempResultList = SearchDBUtils.searchHistoryByKeyword(key)
        var targetResultList = java.util.ArrayList<MessageList>()
        // A null or empty query result skips the loop and still posts an empty list, which clears
        // the screen.
        if (!CollectionUtils.isEmpty(tempResultList)) {
            println("开始遍历数据库查询到的聊天记录，当前记录list的大小为${tempResultList!!.size}")
            for (item in tempResultList) {
                // Only records of this conversation are kept: sent to targetId, or received from it.
                // A null targetId never matches.
                if ((item.targetId != null && item.targetId == targetId) || (item.fromUserId != null && item.fromUserId == targetId && item.targetId != null && item.targetId == AccountProvider.getInstance().userId)) {
                    targetResultList.add(item)
                }
            }
        }
        resultList.postValue(targetResultList)
    }

    fun clearResult() {
        resultList.postValue(ArrayList())
    }
}
