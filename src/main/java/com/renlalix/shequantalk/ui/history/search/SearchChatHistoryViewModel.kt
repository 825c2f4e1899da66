/*
 * Runs chat-history searches through SearchDBUtils and ChatDataHolder on the calling thread, then
 * publishes the results with postValue so observers receive them on the main thread. Keyword
 * search fills resultList, picture search groups rows by month into picResultList, and the friend
 * lookup fills targetUserInfo; the calls share nothing beyond these fields.
 */
package com.renlalix.shequantalk.ui.history.search

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.history.search.entity.ImgGroupEntity
import com.renlalix.shequantalk.ui.history.search.entity.MessageListGroupEntity
import com.google.android.gms.common.util.CollectionUtils

class SearchChatHistoryViewModel : BaseViewModel() {

    var resultList = MutableLiveData<List<MessageList>>()

    var picResultList = MutableLiveData<List<ImgGroupEntity>>()

    var targetUserInfo = MutableLiveData<FriendInfo>()


    /**
     * 根据关键词搜索消息记录
     */
    fun searchResultByKeyword(type: Int, keyword: String, pushType: Int,targetId:Long) {
        val list = SearchDBUtils.searchResultByKeyword(type, keyword, pushType,targetId)
        // An empty result posts an empty list, so observers clear the previous keyword's hits.
        if (CollectionUtils.isEmpty(list)) {
            resultList.postValue(emptyList())
            return
        }
        resultList.postValue(list)
    }

    /**
     * 加载特定目标用户的特定消息类型图片内容
     */
    fun searchPicList(type:Int, targetId: Long){
        val list = SearchDBUtils.searchPicHistory(type,targetId)
        val result = arrayListOf<ImgGroupEntity>()
        if(!CollectionUtils.isEmpty(list)){
            // Collects each distinct yearandmonth once, in arrival order; rows come sorted by
            // sendTime descending, so groups run newest month first. For example, rows in months
            // A, A, B give group A with two rows, then group B with one.
            val dateList = arrayListOf<String>()
            list.forEach {
                if(!dateList.contains(it.yearandmonth)){
                    dateList.add(it.yearandmonth!!)
                }
            }
            dateList?.forEach{
                val group = ImgGroupEntity()
                val tempList= arrayListOf<MessageListGroupEntity>()
                // Each month re-scans the whole list, so rows inside a group keep their query
                // order.
                list.filter {list-> list.yearandmonth == it }?.forEach {
                    tempList.add(it)
                }
                group.messageList = tempList
                group.groupName = it
                result.add(group)
            }
        }
        // With no rows nothing is posted, so observers keep the previous grouping, unlike the
        // keyword search.
        if(!CollectionUtils.isEmpty(result)){
            picResultList.postValue(result)
        }
    }

    /**
     * 根据targetId获取目标用户信息
     */
    fun getTargetUserInfo(targetId: Long) {
        val userInfo = ChatDataHolder.getFriendInfoByUserId(targetId)
        // When no friend info is found for targetId, nothing is posted.
        userInfo?.run { targetUserInfo.postValue(this) }
    }
}
