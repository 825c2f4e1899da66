/*
 * Keeps local MessageList rows for transfer messages in step with each transfer's state, using
 * LitePal. Rows are matched by transferId together with the current account's myUserId, so each
 * account's copy is handled on its own. saveTransferMessage creates the outgoing message row. The
 * other methods change transferStatus on existing rows, either from a server detail reply or to
 * fixed codes.
 */
package com.renlalix.shequantalk.ui.user.wallet.transfer.utils

import android.content.ContentValues
import com.renlalix.shequantalk.constants.RecordStatusConstants
import com.renlalix.shequantalk.constants.SendStatusConstants
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.utils.db.ConversationDBUtils
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufTransfer
import java.util.Date
import org.litepal.LitePal

object TransferDBUtils {
    fun updateTransferMessageByDetailRsp(rsp: ProtobufTransfer.TransferDetailRsp) {
        val whereClause = "transferId = ${rsp.transferId} and myUserId = ${AccountProvider.getInstance().userId}"
        val messageList = LitePal.where(whereClause).find(MessageList::class.java)
        // Only the first matching row is notified; when no row matches, nothing is written and
        // nothing is notified.
        if (messageList.isNotEmpty()) {
            val messageItem = messageList[0]
            messageItem.transferStatus = rsp.transferStatus
            // Saving through the same where clause writes the new status to the rows that match
            // it.
            messageItem.saveOrUpdate(whereClause)
            NotificationUtils.notifyHasStatusElemMessage(messageItem)
        }
    }


    fun saveTransferMessage(transferMsgReq: ProtobufMessage.MessageLiteReq.Builder): MessageList {
        val messageItem = MessageList()
        messageItem.fromUserId = AccountProvider.getInstance().userId
        messageItem.targetId = transferMsgReq.targetId
        messageItem.myUserId = AccountProvider.getInstance().userId
        messageItem.status = RecordStatusConstants.RECORD_STATUS_NORMAL
        messageItem.messageType = EventType.TransferMsg.type
        messageItem.pushType = transferMsgReq.pushType
        messageItem.sendStatus = SendStatusConstants.SEND_STATUS_WAITING_UPLOAD
        messageItem.sendTime = Date().time
        messageItem.transferId = transferMsgReq.transferMsg.transferId
        // The float amount is stored as its string form, so 12.5f is stored as "12.5".
        messageItem.transferAmount = transferMsgReq.transferMsg.amount.toString()
        messageItem.transferStatus = transferMsgReq.transferMsg.transferStatus
        messageItem.transferDesc = transferMsgReq.transferMsg.transferDesc
        messageItem.save()
        messageItem.messageId = messageItem.id.toLong()
        messageItem.saveOrUpdate("id = ${messageItem.id}")
        // The conversation and chat list are refreshed only after the row and its messageId are
        // stored.
        ConversationDBUtils.updateConversationByMessageList(messageItem)
        ChatDataHolder.refreshChatListForUI(true)
        return messageItem
    }


    fun returnTransfer(transferId: Long) {
        val values = ContentValues()
        // Sets status code 3 on every row of this account for the transfer; acceptTransfer below
        // sets code 2 in the same way.
        values.put("transferStatus", 3)
        LitePal.updateAll(MessageList::class.java, values, "transferId = ${transferId} and myUserId=${AccountProvider.getInstance().userId}")
    }

    fun acceptTransfer(transferId: Long) {
        val values = ContentValues()
        values.put("transferStatus", 2)
        LitePal.updateAll(MessageList::class.java, values, "transferId = ${transferId} and myUserId=${AccountProvider.getInstance().userId}")
    }
}
