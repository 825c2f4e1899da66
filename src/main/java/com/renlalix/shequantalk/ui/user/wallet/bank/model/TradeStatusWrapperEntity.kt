/*
 * Pairs a trade type info response with a mutable checked flag.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.model

import com.sq.chat.socket.model.protobuf.ProtobufPayment

data class TradeStatusWrapperEntity(
    var info: ProtobufPayment.TradeTypeInfoRsp,
    var checked: Boolean
)
