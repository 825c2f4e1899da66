/*
 * Starts chat and user-card screens from a context. All chat jumps build their intent with
 * chatIntent, so single and group chats get the same extras: target, title, push type and a
 * message to locate. The conversation and message overloads choose the single or group route from
 * the session or push type and open nothing for any other type.
 */
package com.renlalix.shequantalk.utils

import android.content.Context
import android.content.Intent
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.db.ConversationList
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.chat.demo.SingleChatActivity
import com.renlalix.shequantalk.ui.chat.group.GroupChatActivity
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.github.yi.chat.socket.model.enums.TargetType

/**
 * Opens a chat (single or group, optionally at one message) or a user's card.
 */
object ChatJumpUtils {

    fun goToUserCardInfo(context: Context, userId: Long?) {
        val intent = Intent(context, UserCardActivity::class.java)
        // A null userId is sent as -1.
        intent.putExtra("userId", userId ?: -1L)
        context.startActivity(intent)
    }

    /** A member's card as seen from the group [groupId]. */
    fun goToUserCardInfoFromGroup(context: Context, userId: Long?, groupId: Long?) {
        val intent = Intent(context, UserCardActivity::class.java)
        intent.putExtra("userId", userId ?: -1L)
        // A null groupId is sent as -1, like a null userId.
        intent.putExtra("groupId", groupId ?: -1L)
        context.startActivity(intent)
    }

    /** The chat with [targetId], scrolled to the message [messageId] when one is given. */
    fun goToSingleChat(context: Context, targetId: Long, title: String?, messageId: Long?) {
        context.startActivity(chatIntent(context, SingleChatActivity::class.java, targetId, title, TargetType.Single.type, messageId))
    }

    fun goToGroupChat(context: Context, groupId: Long, title: String?, messageId: Long?) {
        context.startActivity(chatIntent(context, GroupChatActivity::class.java, groupId, title, TargetType.Group.type, messageId))
    }

    /** The chat of a conversation. */
    fun goToChatDetail(context: Context, conversation: ConversationList) {
        // A sessionType that is neither Single nor Group opens no screen.
        when (conversation.sessionType) {
            TargetType.Single.type -> goToSingleChat(context, conversation.targetId, conversation.title, null)
            TargetType.Group.type -> goToGroupChat(context, conversation.targetId, conversation.title, null)
        }
    }

    /** The chat a message belongs to, at that message. */
    fun goToChatDetail(context: Context, message: MessageList, title: String?) {
        when (message.pushType) {
            TargetType.Single.type -> {
                val me = AccountProvider.getInstance().userId
                val other = if (message.fromUserId == me) message.targetId else message.fromUserId
                goToSingleChat(context, other, title, message.messageId)
            }
            // For a group message the target is the group itself, whoever sent it.
            TargetType.Group.type -> goToGroupChat(context, message.targetId, title, message.messageId)
        }
    }

    /**
     * The pushType extra is how the opened chat screen tells a single chat from a group chat.
     */
    private fun chatIntent(context: Context, cls: Class<*>, targetId: Long, title: String?, pushType: Int, messageId: Long?): Intent {
        val intent = Intent(context, cls)
        intent.putExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, targetId)
        intent.putExtra(ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE, title)
        intent.putExtra(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE, pushType)
        // A null messageId is sent as -1.
        intent.putExtra(ChatCommonConstants.CHAT_DETAIL_LOCATION_MESSAGE, messageId ?: -1L)
        return intent
    }
}
