/*
 * Sends transfer requests over the IM socket. Each working method builds a protobuf request that
 * holds only the transfer id. It hands that request, with its EventType, to
 * App.imController.sendSystemMessage, and the reply comes back through the given
 * AckClientCallback. When imController is null, the safe call skips the send, so the callback is
 * never invoked.
 */
package com.renlalix.shequantalk.ui.user.wallet.transfer.utils

import com.renlalix.shequantalk.App
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufTransfer

object TransferAmountSocketUtils {
    fun sendTransferMessage(messageId: Int, transferMsgReq: ProtobufMessage.MessageLiteReq.Builder) {

    }

    /**
     * A detail request returns a typed TransferDetailRsp on success, while accept and reject
     * receive only an Ack.
     */
    fun getTransferDetail(
        transferId: Long, callback: AckClientCallback<ProtobufTransfer.TransferDetailRsp, ProtobufPacket.Ack>
    ) {
        val getTransferDetailReq = ProtobufTransfer.TransferDetailReq.newBuilder()
        getTransferDetailReq.transferId = transferId
        App.imController?.sendSystemMessage(EventType.TransferDetail, getTransferDetailReq.build(), callback)
    }

    fun acceptTransfer(transferId: Long, callback: AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>) {
        val acceptTransferReq = ProtobufTransfer.AcceptTransferReq.newBuilder()
        acceptTransferReq.transferId = transferId
        App.imController?.sendSystemMessage(EventType.AcceptTransfer, acceptTransferReq.build(), callback)
    }

    /**
     * The server outcome of a rejection arrives only through callback; local rows are changed
     * separately through TransferDBUtils.
     */
    fun rejectTransfer(transferId: Long, callback: AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>) {
        val rejectTransferReq = ProtobufTransfer.RejectTransferReq.newBuilder()
        rejectTransferReq.transferId = transferId
        App.imController?.sendSystemMessage(EventType.RejectTransfer, rejectTransferReq.build(), callback)
    }
}
