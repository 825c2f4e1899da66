/*
 * Runs a background send queue for outgoing chat messages. Callers add entries through
 * sendMessage, and the run loop polls every 100 ms, sends the newest entry while the network check
 * passes, and records each ack result in the database with an UPDATE_MESSAGE_STATUS event.
 * Failures other than blocks are queued again until sendCounts passes 3. Each access to msgList
 * locks on the list itself, since the loop thread and outside callers both change it.
 */
package com.renlalix.shequantalk.socket

import com.renlalix.shequantalk.constants.SendStatusConstants
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.client.ProtobufClientFactory
import com.renlalix.shequantalk.socket.model.MessageSendEntity
import com.renlalix.shequantalk.utils.NetworkUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class MessageLooper() : Thread() {
    //消息发送实体 在服务期内存储临时消息
    var msgList = arrayListOf<MessageSendEntity<ProtobufMessage.MessageLiteReq>>()
    private var offlineNotified = false

    override fun run() {
        while (true) {
            sleep(100L)
            // lastOrNull makes the queue last-in first-out, so the newest entry, or one just
            // re-added after a failure, is tried first.
            val sendEntity = synchronized(msgList) { msgList.lastOrNull() }
            if (sendEntity != null) {
                // The check happens before removal, so the entry stays queued. The loop skips
                // this pass and polls again; the failure is reported once per offline spell.
                if (!NetworkUtils.checkNet()){
                    if (!offlineNotified) {
                        NotificationUtils.notifyMessageSendFail()
                        offlineNotified = true
                    }
                    continue
                }
                offlineNotified = false
                // Removing before sending keeps the next poll from sending the same entry again
                // while its ack is pending; onError puts it back when it should be retried.
                synchronized(msgList) { msgList.remove(sendEntity) }
                println("MessageLooper开始发送消息 ======>>>>>>>>>> ")
                println("发送消息的内容为===>>>>>>${Gson().toJson(sendEntity.item)}")
                SocketUtils.sendMessage(sendEntity.type, sendEntity.item, object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                    override fun onSuccess(ack: ProtobufPacket.Ack?) {
                        if (ack != null) {
                            val ackId = ack.ackMsgId
                            //更新消息状态->发送成功
                            val msgItem = DBUtils.updateMessageListItemSendStatusById(sendEntity.id, ackId, SendStatusConstants.SEND_STATUS_SENT)
                            //通知UI层消息发送状态
                            EventBus.getDefault().post(EventMessage(EventCode.UPDATE_MESSAGE_STATUS, "", 0, 0, msgItem))
                        }
                        //消息发送成功后，直接从临时消息存储列表中删除
                        synchronized(msgList) { msgList.remove(sendEntity) }
                    }

                    override fun onError(ack: ProtobufPacket.Ack?) {
                        // changeKey is set only when the status really changes, so repeated
                        // failures with the same status post no further UI event.
                        var changeKey = false
                        //可以根据异常代码区分失败的类型，是网络异常，还是被拉黑不能发送消息
                        sendEntity.sendCounts++
                        if (ack?.ackType == 1 || ack?.ackType == 3) { //拉黑不能发送
                            // ack is non-null here because the safe-call comparison with 1 or 3
                            // only holds for a present ack. A blocked entry is not re-added, so
                            // this is its last try.
                            NotificationUtils.notifyShowToast(ack.msg)
                            changeKey = sendEntity.sendStatus != SendStatusConstants.SEND_STATUS_BLOCK
                            sendEntity.sendStatus = SendStatusConstants.SEND_STATUS_BLOCK
                        } else {
                            // Any other error, a null ack included, keeps the status at SENDING
                            // and appends the entry, so lastOrNull picks it on the next poll ahead
                            // of older entries.
                            NotificationUtils.notifyShowToast(ack?.msg)
                            changeKey = sendEntity.sendStatus != SendStatusConstants.SEND_STATUS_SENDING
                            sendEntity.sendStatus = SendStatusConstants.SEND_STATUS_SENDING
                            synchronized(msgList) { msgList.add(sendEntity) }
                        }

                        //大于三次则不重新发送消息
                        if (sendEntity.sendCounts > 3) {
                            // Example: when sendCounts reaches 4, the entry just re-added is taken
                            // out again and forced to BLOCK, and changeKey makes the final state
                            // reach the UI even if it was already BLOCK.
                            synchronized(msgList) { msgList.remove(sendEntity) }
                            changeKey = true
                            sendEntity.sendStatus = SendStatusConstants.SEND_STATUS_BLOCK
                        }

                        //更新消息状态
                        val msgItem = DBUtils.updateMessageListItemSendStatusById(sendEntity.id, -1, sendEntity.sendStatus)
                        //通知UI层消息发送状态
                        if (changeKey && msgItem != null)
                            EventBus.getDefault().post(EventMessage(EventCode.UPDATE_MESSAGE_STATUS, "", 0, 0, msgItem))
                    }
                })
            }
        }
    }

    //向消息管理服务添加消息
    fun sendMessage(item: MessageSendEntity<ProtobufMessage.MessageLiteReq>) {
        //判断当前网络状态是否连接到了服务器
        val isConnected = ProtobufClientFactory.getManager().isConnected
        // When disconnected the entry is never queued: it is marked BLOCK at once. When connected,
        // it is appended and sent on the next poll.
        if (!isConnected) {
            //更新消息状态
            val msgItem = DBUtils.updateMessageListItemSendStatusById(item.id, -1, SendStatusConstants.SEND_STATUS_BLOCK)
            //通知UI层消息发送状态
            EventBus.getDefault().post(EventMessage(EventCode.UPDATE_MESSAGE_STATUS, "", 0, 0, msgItem))
        } else {
            synchronized(msgList) { msgList.add(item) }
        }
    }

}
