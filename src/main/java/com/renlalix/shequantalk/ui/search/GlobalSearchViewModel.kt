/*
 * Runs keyword searches over contacts, groups and chat history through SearchDBUtils and publishes
 * the result as a list of sections on globalSearchResult. searchResult picks which queries run.
 * Each section is a SearchItemEntity whose viewType marks the category (1 contacts, 2 groups, 3
 * history) and whose dataObj holds the rows to show. The combined search shows at most three rows
 * per section, while the contact-only and group-only searches show every match. History matches
 * are folded into one wrapper per conversation that counts its matching messages. Every result is
 * delivered with postValue, so these methods can run off the main thread.
 */
package com.renlalix.shequantalk.ui.search

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.ConversationList
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.history.search.SearchDBUtils
import com.renlalix.shequantalk.ui.search.entity.ConversationWrapperEntity
import com.renlalix.shequantalk.ui.search.entity.SearchItemEntity
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.google.android.gms.common.util.CollectionUtils

class GlobalSearchViewModel : BaseViewModel() {
    /**
     * Holds the sections in the fixed order contacts, groups, history, with only non-empty
     * categories present; an empty list means nothing matched or the result was cleared.
     */
    var globalSearchResult=MutableLiveData<List<SearchItemEntity>>()
    var clearResult=MutableLiveData<GeneralRespInfo>()

    fun searchGlobal(str:String) {
    }

    /**
     * Type 1 runs all three queries, 2 only contacts and 3 only groups; any other value runs
     * nothing and posts nothing, so observers keep the previous result.
     */
    fun searchResult(keyword:String,searchType:Int) {
        when(searchType){
            1-> getGlobalSearchResult(keyword)
            2-> getContactSearchResult(keyword)
            3-> getGroupSearchResult(keyword)
        }
    }

    /**
     * Posts at most one group section holding every match, with totalCount equal to its size; when
     * nothing matches, an empty list is still posted so the old result is replaced.
     */
    private fun getGroupSearchResult(keyword:String) {
        val groupList=SearchDBUtils.searchGroupByKeyword(keyword)
        val realTargetList = ArrayList<SearchItemEntity>()
        if (!CollectionUtils.isEmpty(groupList)){
            val groupItem=SearchItemEntity()
            groupItem.viewType=2
            val targetList= groupList as ArrayList<ChatGroupInfo>
            groupItem.dataObj=targetList
            groupItem.totalCount=groupList.size
            realTargetList.add(groupItem)
        }
        globalSearchResult.postValue(realTargetList)
    }

    /**
     * Works like the group search but over contacts, with viewType 1 and every matching FriendInfo
     * in the section.
     */
    private fun getContactSearchResult(keyword: String) {
        val contactList=SearchDBUtils.searchContactsByKeyword(keyword)
        val realTargetList = ArrayList<SearchItemEntity>()
        if (!CollectionUtils.isEmpty(contactList)){
            val contactItem=SearchItemEntity()
            contactItem.viewType=1
            val targetList= contactList as ArrayList<FriendInfo>
            contactItem.dataObj=targetList
            contactItem.totalCount=contactList.size
            realTargetList.add(contactItem)
        }
        globalSearchResult.postValue(realTargetList)
    }

    /**
     * Queries all three sources up front and builds the sections in order, skipping any category
     * with no matches.
     */
    private fun getGlobalSearchResult(keyword: String) {
        val contactList=SearchDBUtils.searchContactsByKeyword(keyword)
        val groupList=SearchDBUtils.searchGroupByKeyword(keyword)
        val historyList=SearchDBUtils.searchHistoryByKeyword(keyword)
        val realTargetList = ArrayList<SearchItemEntity>()
        if (!CollectionUtils.isEmpty(contactList)){
            val contactItem=SearchItemEntity()
            contactItem.viewType=1
            // For 5 matching contacts, targetList gets the first three and totalCount stays 5; for
            // 2 matches the whole list is used as is.
            var targetList= arrayListOf<FriendInfo>()
            //当为整体搜索时，一个分类展示数量为3个
            if (contactList.size>=3){
              targetList.add(contactList[0])
                targetList.add(contactList[1])
                targetList.add(contactList[2])
            }else{
                targetList=contactList as ArrayList<FriendInfo>
            }
            contactItem.dataObj=targetList
            contactItem.totalCount=contactList.size
            realTargetList.add(contactItem)
        }

        if (!CollectionUtils.isEmpty(groupList)){
            val groupItem=SearchItemEntity()
            groupItem.viewType=2
            var targetList= arrayListOf<ChatGroupInfo>()
            //当为整体搜索时，一个分类展示数量为3个
            if (groupList.size>=3){
                targetList.add(groupList[0])
                targetList.add(groupList[1])
                targetList.add(groupList[2])
            }else{
                targetList= groupList as ArrayList<ChatGroupInfo>
            }
            groupItem.dataObj=targetList
            // totalCount is the full match count, not the number of rows shown, for example 7 when
            // only three groups are listed.
            groupItem.totalCount=groupList.size
            realTargetList.add(groupItem)
        }

        // A history section is added whenever messages matched, even if none of them resolves to a
        // known conversation, in which case its list is empty.
        if (!CollectionUtils.isEmpty(historyList)){
            val chatList=ArrayList<ConversationWrapperEntity>()
            val chatTargetList=ArrayList<ConversationWrapperEntity>()
            // Several matched messages can belong to one conversation, so they are folded into one
            // entry keyed by targetId (a received single message's by its sender). Messages whose
            // conversation ChatDataHolder cannot find are dropped.
            historyList.forEach { message->
                val tempConversation=ChatDataHolder.getConversationListByTargetId(if (message.pushType == 1 && message.targetId == AccountProvider.getInstance().userId) message.fromUserId else message.targetId)
                tempConversation?.let {
                    var tempItem=ConversationWrapperEntity()
                    //判断该会话是否已在列表中，存在同一会话中有多条消息搜索到的情况
                    val checkResult=checkIsInList(it,chatTargetList)
                    if (checkResult.first){
                        //分组中已有套组信息，增加相关消息数
                        checkResult.second.messageCount=checkResult.second.messageCount+1
                        tempItem=checkResult.second
                    }else{
                        //否则添加相关信息，以便后续使用
                        tempItem.conversationList=it
                        // Only the first matched message's text is kept; later matches in the same
                        // conversation only raise the count.
                        tempItem.relativeMessageContent=message.content
                        tempItem.messageCount=1
                    }

                    // A wrapper found by checkIsInList is already in chatTargetList, so this
                    // targetId check adds only newly created wrappers, in the order their
                    // conversations were first matched.
                    if (tempItem.conversationList!=null){
                        var hasItem=false
                        chatTargetList.forEach { item->
                            if (item.conversationList?.targetId==tempItem.conversationList!!.targetId){
                                hasItem=true
                            }
                        }
                        if (!hasItem){
                            chatTargetList.add(tempItem)
                        }
                    }
                }
            }

            // The display text is written onto the ConversationList object that ChatDataHolder
            // returned: a count of 3 gives "3" followed by the related-records suffix, and a count
            // of 1 gives the matched message's own text.
            chatTargetList.forEach { item->
                //判断当前分组中的相关消息是否大于1条，大于则展示 X条相关记录；等于1时展示原始消息
                if (item.messageCount>1){
                    item.conversationList!!.content="${item.messageCount}条相关记录"
                }else{
                    item.conversationList!!.content=item.relativeMessageContent
                }
            }

            val historyItem=SearchItemEntity()
            historyItem.viewType=3
            var targetList=arrayListOf<ConversationWrapperEntity>()
            // As with the other sections, only the first three conversations are shown.
            if (chatTargetList.size>=3){
                targetList.add(chatTargetList[0])
                targetList.add(chatTargetList[1])
                targetList.add(chatTargetList[2])
            }else{
                targetList= chatTargetList
            }

            historyItem.dataObj=targetList
            realTargetList.add(historyItem)
        }

        globalSearchResult.postValue(realTargetList)
    }

    /**
     * 检查该会话是否已在列表中
     * @param chat ConversationList
     * @param targetList List<ConversationWrapperEntity>
     * @return Pair<Boolean, ConversationWrapperEntity>
     */
    private fun checkIsInList(chat: ConversationList?, targetList: List<ConversationWrapperEntity>): Pair<Boolean, ConversationWrapperEntity> {
        targetList.forEach { item->
            if (item.conversationList!!.targetId==chat!!.targetId){
                return Pair(true,item)
            }
        }
        return Pair(false,ConversationWrapperEntity())
    }

    /**
     * Posts an empty list so observers show no sections; it does not touch the clearResult
     * LiveData field that shares its name.
     */
    fun clearResult(){
        globalSearchResult.postValue(ArrayList())
    }

}
