/*
 * Backs the transfer screens. It asks the server over the socket for the wallet balance, the
 * payment channels and a transfer, and publishes the replies through MutableLiveData for the UI to
 * observe. Results use postValue, so they can arrive off the main thread. A successful transfer
 * also posts a SEND_TRANSFER_MESSAGE EventBus event that carries the reply. sendTransferMessage
 * stores a chat message locally, notifies listeners and sends it using the saved row's id. Most
 * errors become toasts, but a failed transfer's Ack goes to needSetPayPasswordResult.
 */
package com.renlalix.shequantalk.ui.user.wallet.transfer.vm

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.SocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.wallet.transfer.utils.TransferDBUtils
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.SysUtils
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufPayment
import com.sq.chat.socket.model.protobuf.ProtobufTransfer
import com.sq.chat.socket.model.protobuf.ProtobufUser
import org.greenrobot.eventbus.EventBus

class TransferAmountViewModel : BaseViewModel() {

    var transferResult = MutableLiveData<ProtobufTransfer.TransferInfoRsp>()
    var generalResult = MutableLiveData<GeneralRespInfo>()

    /**
     * Receives the error Ack of any failed transfer, not only one about a missing pay password.
     */
    var needSetPayPasswordResult = MutableLiveData<ProtobufPacket.Ack>()
    var sendTransferResult = MutableLiveData<GeneralRespInfo>()
    var paymentListResult = MutableLiveData<ProtobufPayment.UserPaymentListRsp>()


    val walletAmountData = MutableLiveData<ProtobufUser.UserWalletAmountRsp>()

    fun getUserWalletAmount() {
        SocketUtils.getWalletAmount(
            object : AckClientCallback<ProtobufUser.UserWalletAmountRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(userWalletAmountRsp: ProtobufUser.UserWalletAmountRsp?) {
                    // A null reply is ignored, so observers keep their previous value.
                    if (userWalletAmountRsp != null) {
                        walletAmountData.postValue(userWalletAmountRsp!!)
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    GlobalUtils.shortToast(ack?.msg)
                }
            }
        )
    }


    fun transferAmount(payId: Long, targetId: Long, pwd: String, amount: String, description: String, chatType: Int) {
        val transferInfoReq = ProtobufTransfer.TransferInfoReq.newBuilder()
        // The current epoch milliseconds serve as the request's message id.
        transferInfoReq.msgId = System.currentTimeMillis()
        transferInfoReq?.payId = payId
        transferInfoReq?.targetId = targetId
        transferInfoReq?.payPwd = pwd
        // toFloat runs on the caller's thread before anything is sent. For example, "12.50"
        // becomes 12.5f, and a non-numeric value such as "12a" throws NumberFormatException.
        transferInfoReq?.amount = amount.toFloat()
        transferInfoReq?.appId = "Android"
        transferInfoReq?.deviceId = SysUtils.getGuid()
        transferInfoReq?.targetType = chatType
        transferInfoReq?.transferDesc = description
        App.imController?.sendSystemMessage(EventType.Transfer, transferInfoReq.build(), object : AckClientCallback<ProtobufTransfer.TransferInfoRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(resp: ProtobufTransfer.TransferInfoRsp?) {
                resp?.let {
                    transferResult.postValue(it)
                    // The event carries the whole TransferInfoRsp as its payload, posted right
                    // after the LiveData update.
                    val transferPacketInfo = EventMessage(EventCode.SEND_TRANSFER_MESSAGE, "", 0, 0, it)
                    EventBus.getDefault().post(transferPacketInfo)
                }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                // A null Ack posts nothing, so observers see no change.
                ack?.let { ack ->
                    needSetPayPasswordResult.postValue(ack)
                }
            }
        })
    }

    fun getPayChannel() {
        SocketUtils.getPayChannel(object : AckClientCallback<ProtobufPayment.UserPaymentListRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(userPaymentListRsp: ProtobufPayment.UserPaymentListRsp?) {
                userPaymentListRsp?.let {
                    paymentListResult.postValue(it)
                    // The cached payment list in ChatDataHolder is replaced alongside the LiveData
                    // update.
                    ChatDataHolder.updatePaymentList(it.paymentsList)
                }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                // Errors are shown as a toast; observers get no update.
                GlobalUtils.shortToast(ack?.msg)

            }
        })
    }

    fun sendTransferMessage(baseMessage: ProtobufMessage.MessageLiteReq.Builder) {
        // Saving first creates the row whose id becomes the message id passed to
        // ChatDataHolder.sendMessage.
        val messageItem = TransferDBUtils.saveTransferMessage(baseMessage)
        NotificationUtils.notifyHasNewMessage(messageItem)
        ChatDataHolder.sendMessage(messageItem.id.toLong(), EventType.TransferMsg, baseMessage.build())
        // The chat list is refreshed after the send is queued, so it reflects the new message.
        NotificationUtils.notifyRefreshChatList()
    }

}
