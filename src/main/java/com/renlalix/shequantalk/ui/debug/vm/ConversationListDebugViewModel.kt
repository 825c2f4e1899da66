/*
 * Reads every stored conversation as a flow, and sends numbered batches of test text messages over
 * the chat socket to a chosen conversation.
 */
package com.renlalix.shequantalk.ui.debug.vm

import android.util.Log
import com.renlalix.shequantalk.db.ConversationList
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.utils.ChatSocketUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ConversationListDebugViewModel: BaseViewModel() {

    lateinit var conversationListFlow: Flow<ArrayList<ConversationList>>

    /**
     * Must run before conversationListFlow is read. Each collection queries on IO and emits one
     * new list.
     */
    fun getConversationList(){
        conversationListFlow = flow {
            Log.e("ElevenTest", "这是 ConversationListDebugViewModel.getConversationList 方法调用的 ====>>>>>")
            emit(ArrayList(DBUtils.getAllChatList()))
        }.flowOn(Dispatchers.IO)
    }

    fun sendTextMessage(content:String, count:Int, curConversation: ConversationList){
        // With count 3 and content "hi", this sends "hi 第1 条" through "hi 第3 条". A count of 0 or
        // less sends nothing.
        for (i in 1..count){
            Log.e("ElevenTest", "开始发送第${i} 条信息")
            ChatSocketUtils.sendMessage(
                curConversation.targetId,
                curConversation.sessionType,
                "$content 第${i} 条",
                null
            )
        }
    }
}
