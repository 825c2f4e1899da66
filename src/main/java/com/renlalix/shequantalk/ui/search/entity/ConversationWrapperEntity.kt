/*
 * Holds one history result: a conversation, a message count and message text.
 */
package com.renlalix.shequantalk.ui.search.entity

import com.renlalix.shequantalk.db.ConversationList

class ConversationWrapperEntity {
    var conversationList: ConversationList? = null
    var messageCount = 0
    var relativeMessageContent: String = ""
}
