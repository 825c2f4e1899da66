/*
 * Orders conversations newest first by sendTime, because compareValues receives the second item
 * before the first.
 */
package com.renlalix.shequantalk.socket

import com.renlalix.shequantalk.db.ConversationList

class ConversationListTimeComparator : Comparator<ConversationList> {
    override fun compare(o1: ConversationList, o2: ConversationList): Int {
        return compareValues(o2.sendTime, o1.sendTime)
    }


}
