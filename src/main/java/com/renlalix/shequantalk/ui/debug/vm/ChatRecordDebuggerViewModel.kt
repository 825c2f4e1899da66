/*
 * Loads the stored chat history for one target and type as a cold flow.
 */
package com.renlalix.shequantalk.ui.debug.vm

import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.utils.MessageDBUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ChatRecordDebuggerViewModel: BaseViewModel() {

    lateinit var chatHistoryFlow: Flow<ArrayList<MessageList>>

    /**
     * Replaces chatHistoryFlow, so call this before the lateinit property is read. Each collection
     * runs the query on the IO dispatcher and emits one list.
     */
    fun getChatHistory(targetId: Long, targetType: Int){
        chatHistoryFlow = flow{
            emit(MessageDBUtils.getChatHistoryByTargetIdAndTargetType(targetId, targetType))
        }.flowOn(Dispatchers.IO)
    }

}
