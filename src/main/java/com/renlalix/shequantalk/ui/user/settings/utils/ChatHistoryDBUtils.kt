/*
 * Queries stored MessageList rows through LitePal, once grouped by targetId and once with a raw
 * SQL select.
 */
package com.renlalix.shequantalk.ui.user.settings.utils

import com.renlalix.shequantalk.db.MessageList
import org.litepal.LitePal

object ChatHistoryDBUtils{

    fun getAllChatHistoryList(){
        LitePal
            .where("1 = 1 group by targetId")
            .find(MessageList::class.java)

        LitePal.findBySQL("select * from messageList")
    }

}
