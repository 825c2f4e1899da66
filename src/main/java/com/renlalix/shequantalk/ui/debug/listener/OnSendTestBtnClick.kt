/*
 * A single callback that passes the conversation whose send button was clicked.
 */
package com.renlalix.shequantalk.ui.debug.listener

import com.renlalix.shequantalk.db.ConversationList

interface OnSendTestBtnClick {

    fun onSendClick(curConversation: ConversationList)
}
