/*
 * Orders conversations by their top value, largest first, by swapping the arguments to
 * compareValues.
 */
package com.renlalix.shequantalk.socket

import com.renlalix.shequantalk.db.ConversationList

class CancelTopItemComparator : Comparator<ConversationList> {
    override fun compare(o1: ConversationList, o2: ConversationList): Int {
        return compareValues(o2.top, o1.top)
    }

}
