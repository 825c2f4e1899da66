/*
 * Shows a transfer message and its server-side transfer detail through LiveData, and sends
 * requests to accept or return a transfer. The message is read from the local database right away,
 * while detail, accept and reject go through socket calls whose callbacks post results, so
 * observers get them later. postValue lets those callbacks post from any thread. Accept and reject
 * follow the same sequence: on success they post a success result, update the transfer's local
 * record, then request a message-list refresh. On failure they post only the error result.
 */
package com.renlalix.shequantalk.ui.user.wallet.transfer.vm

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.socket.NotificationUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.renlalix.shequantalk.ui.user.wallet.transfer.utils.TransferAmountSocketUtils
import com.renlalix.shequantalk.ui.user.wallet.transfer.utils.TransferDBUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufTransfer

class TransferMessageDetailViewModel : BaseViewModel() {

    var messageResult = MutableLiveData<MessageList>()
    var transferDetailResult = MutableLiveData<ProtobufTransfer.TransferDetailRsp>()
    /**
     * Detail-fetch failures arrive here instead of transferDetailResult, so a screen must observe
     * both fields to see every outcome of getTransferDetail.
     */
    var loadDataResult = MutableLiveData<GeneralRespInfo>()
    var acceptTransferResult = MutableLiveData<GeneralRespInfo>()
    var rejectTransferResult = MutableLiveData<GeneralRespInfo>()

    fun getTransferMessage(messageId: Long) {
        val messageItem = DBUtils.getMessageByMessageId(messageId)
        // When the database has no message for the id, nothing is posted and observers keep any
        // earlier value.
        if (messageItem != null) {
            messageResult.postValue(messageItem)
        }
    }

    fun getTransferDetail(transferId: Long) {
        TransferAmountSocketUtils.getTransferDetail(
            transferId,
            object : AckClientCallback<ProtobufTransfer.TransferDetailRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(reqObject: ProtobufTransfer.TransferDetailRsp?) {
                    // A null response posts neither a detail nor an error, so observers see no
                    // change.
                    if (reqObject != null) {
                        transferDetailResult.postValue(reqObject)
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    // ack?.msg gives null when no ack arrives, and RspUtils.fail then receives
                    // that null message.
                    loadDataResult.postValue(RspUtils.fail(ack?.msg));
                }
            }
        )
    }

    fun confirmReceiveTransfer(transferId: Long) {
        TransferAmountSocketUtils.acceptTransfer(
            transferId,
            object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                // The local record is changed and the refresh requested only after the server
                // succeeds, so a failed request leaves local state untouched.
                override fun onSuccess(reqObject: ProtobufPacket.Ack) {
                    acceptTransferResult.postValue(RspUtils.success("确认收款成功"))

                    // 02、更新本地数据库状态
                    TransferDBUtils.acceptTransfer(transferId)

                    // 03、更新消息
                    NotificationUtils.notifyRefreshMessageListByTargetId(transferId)
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    acceptTransferResult.postValue(RspUtils.fail(ack?.msg));
                }
            }
        )
    }

    fun rejectTransfer(transferId: Long) {
        TransferAmountSocketUtils.rejectTransfer(
            transferId,
            object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                override fun onSuccess(reqObject: ProtobufPacket.Ack) {
                    // This is the same sequence as acceptance, except that the local record is
                    // marked as returned through TransferDBUtils.returnTransfer.
                    rejectTransferResult.postValue(RspUtils.success("退还转账成功"))

                    // 02、更新本地数据库状态
                    TransferDBUtils.returnTransfer(transferId)

                    // 03、更新消息
                    NotificationUtils.notifyRefreshMessageListByTargetId(transferId)
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    rejectTransferResult.postValue(RspUtils.fail(ack?.msg));
                }
            }
        )
    }
}
