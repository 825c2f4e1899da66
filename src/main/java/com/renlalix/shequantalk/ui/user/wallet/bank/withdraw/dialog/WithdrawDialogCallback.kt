package com.renlalix.shequantalk.ui.user.wallet.bank.withdraw.dialog

import com.sq.chat.socket.model.protobuf.ProtobufPacket

/**
 * Implemented by callers of WithdrawVerifyCodeDialog; onConfirm receives a WithdrawRsp.
 */
interface WithdrawDialogCallback {
    fun onConfirm(data: Any)
    fun onCancel()
    /** A failed withdrawal; the dialog has closed itself. */
    fun onWithdrawError(ack: ProtobufPacket.Ack) {}
}
