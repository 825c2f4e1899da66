/*
 * Marks stored single-chat messages between the signed-in user and one peer as read by
 * bulk-updating readStatus on matching MessageList rows through LitePal.
 */
package com.renlalix.shequantalk.ui.chat.utils

import android.content.ContentValues

import com.renlalix.shequantalk.constants.MessageReadStatusConstants
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.github.yi.chat.socket.model.enums.TargetType

import org.litepal.LitePal

object SingleChatDBUtils {
    /**
     * 更新已读状态
     */
    fun updateSingleChatReadStatus(targetId: Long) {
        val values = ContentValues()
        values.put("readStatus", MessageReadStatusConstants.MESSAGE_READ)
        // Matches messages in either direction with the peer; with no signed-in user the id
        // renders as null, so no row matches.
        LitePal.updateAll(
            MessageList::class.java, values,
            "myUserId = ${AccountProvider.getInstance().getUser()?.userId} and (targetId = $targetId or fromUserId = $targetId) and pushType=${TargetType.Single.type}"
        )
    }
}
