/*
 * Callback that receives the payment entry a user picked from the list.
 */
package com.renlalix.shequantalk.ui.user.wallet.pay

import com.sq.chat.socket.model.protobuf.ProtobufPayment

interface OnPaymentCallback {
    fun onCallback(payment: ProtobufPayment.UserPaymentInfoRsp)
}
