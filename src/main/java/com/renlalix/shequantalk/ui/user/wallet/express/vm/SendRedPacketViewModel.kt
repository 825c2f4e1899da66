/*
 * Builds, stores and sends red packet chat messages, and refreshes the payment channel list.
 * saveRedEnvelope wraps a created packet in a protobuf message and saves it through
 * saveRedpacketMsgToDB as a waiting-upload row. It then adds the amount and count and posts the
 * row on EventBus under SENDREDENVELOPEMSG. sendRedPackage sends a saved row over the socket. On
 * acknowledgement it marks the row sent with the server's message id and posts it to sendResult.
 */
package com.renlalix.shequantalk.ui.user.wallet.express.vm

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.constants.MessageReadStatusConstants
import com.renlalix.shequantalk.constants.RecordStatusConstants
import com.renlalix.shequantalk.constants.SendStatusConstants
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.utils.db.DBUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufPayment.UserPaymentListRsp
import java.util.Date
import org.greenrobot.eventbus.EventBus

class SendRedPacketViewModel : BaseViewModel() {
    //单聊或者群聊记录
    var sendResult: MutableLiveData<MessageList> = MutableLiveData()

    /**
     * The send and save methods take the push type as a parameter and do not read this field.
     */
    var chatType: Int=TargetType.Single.type

    private fun sendRedPackage(chatType: Int, targetId: Long, message: MessageList) {
        val redMsgReq = ProtobufMessage.RedPacketMsgReq.newBuilder()
        val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
        baseMessage.pushType = chatType
        baseMessage.fromUserId = AccountProvider.getInstance().userId
        baseMessage.targetId = targetId
        // The !! throws a NullPointerException when the row has no red packet id.
        redMsgReq.redPacketId=message.redPacketId!!
        redMsgReq.cover=message.cover
        redMsgReq.bestWishes=message.bestWishes
        // The local row id is sent as msgId. The success callback converts it back to Int to find
        // the same row.
        baseMessage.msgId = message.id.toLong()
        baseMessage.redPacketMsg=redMsgReq.build()
        SocketUtils.sendMessage(
            EventType.RedPacketMsg,
            baseMessage.build(),
            object :
                AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                override fun onSuccess(p0: ProtobufPacket.Ack?) {
                    if (p0 != null) {
                        val ackMsgId = p0.ackMsgId
                        // Stores the server's ackMsgId and the sent status on the row found by the
                        // local id. The returned row is what sendResult observers receive.
                        val msgItem = DBUtils.updateMessageListItemSendStatusById(
                            baseMessage.msgId.toInt(), ackMsgId,
                            SendStatusConstants.SEND_STATUS_SENT
                        )
                        sendResult.postValue(msgItem)
                    }
                }

                override fun onError(p0: ProtobufPacket.Ack?) {

                }
            })
    }

    //获取支付渠道
    fun getPayChannel(){
        SocketUtils.getPayChannel(object : AckClientCallback<UserPaymentListRsp, ProtobufPacket.Ack>(){
            override fun onSuccess(userPaymentListRsp: UserPaymentListRsp?) {
                if (userPaymentListRsp != null) {
                    // Only the payments list is kept, and it goes to the shared ChatDataHolder,
                    // not to this view model's LiveData.
                    ChatDataHolder.updatePaymentList(userPaymentListRsp.paymentsList)
                }
            }

            override fun onError(p0: ProtobufPacket.Ack?) {
                println(p0?.msg)
            }
        })
    }

    //发红包成功保存数据库
    fun saveRedEnvelope(
        friendUserId: Long,
        redPacketId:Long,
        bestWishes:String,
        cover:String,
        amount:Float,
        count:Int,
        pushType: Int
    ) {
        val redEnvelopeMsg = ProtobufMessage.RedPacketMsgReq.newBuilder()
        val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
        baseMessage.fromUserId = AccountProvider.getInstance().userId
        baseMessage.targetId = friendUserId
        redEnvelopeMsg.bestWishes=bestWishes
        redEnvelopeMsg.cover=cover

        baseMessage.pushType = pushType
        redEnvelopeMsg.redPacketId=redPacketId
        baseMessage.redPacketMsg = redEnvelopeMsg.build()
        // The row is saved before any message id exists, so msgId is filled in afterwards from the
        // generated row id.
        val messageItem = saveRedpacketMsgToDB(baseMessage)

        if (messageItem == null) {
            SocketUtils.printLogByContent("插入消息失败，返回，不做任何处理")
            return
        }
        // messageId, amount and count are set after save. They travel with the EventBus item, but
        // this method does not write them to the stored row.
        messageItem.messageId=messageItem.id.toLong()
        messageItem.amount=amount
        messageItem.count=count
        baseMessage.msgId = messageItem.id.toLong()
        val msg = EventMessage(
                EventCode.SENDREDENVELOPEMSG,
            "",0, 0,
            messageItem
        )

        // This method sends nothing over the socket. Whichever subscriber handles
        // SENDREDENVELOPEMSG receives the item.
        EventBus.getDefault().post(msg)
    }

    //保存红包消息
    private fun saveRedpacketMsgToDB(redPacketMsgReq: ProtobufMessage.MessageLiteReq.Builder): MessageList {
        val messageItem = MessageList()
        messageItem.myUserId = redPacketMsgReq.fromUserId
        messageItem.targetId = redPacketMsgReq.targetId
        // This overwrites the value copied from fromUserId with the logged-in user's id, and the
        // !! throws if no user is loaded. fromUserId is later copied from this final value.
        messageItem.myUserId =AccountProvider.getInstance().user!!.userId
        messageItem.status = RecordStatusConstants.RECORD_STATUS_NORMAL
        messageItem.messageType = EventType.RedPacketMsg.getType()
        messageItem.pushType = redPacketMsgReq.pushType
        // New rows start in the waiting-upload send status and are marked as read.
        messageItem.sendStatus = SendStatusConstants.SEND_STATUS_WAITING_UPLOAD
        messageItem.sendTime = Date().time
        messageItem.cover= redPacketMsgReq.redPacketMsg.cover
        messageItem.bestWishes=redPacketMsgReq.redPacketMsg.bestWishes
        messageItem.readStatus= MessageReadStatusConstants.MESSAGE_READ
        messageItem.fromUserId = messageItem.myUserId
        messageItem.redPacketId=redPacketMsgReq.redPacketMsg.redPacketId
        messageItem.save()
        ChatDataHolder.updateChatListData(messageItem, false)

        return messageItem
    }
}
