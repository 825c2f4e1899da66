package com.renlalix.shequantalk.ui.user.wallet.bank.model

import com.sq.chat.socket.model.protobuf.ProtobufBankCard

/**
 *
 * select bank card info entity
 */
data class SelectBankItemWrapperEntity(
    var bankItem: ProtobufBankCard.BankCardInfoRsp,
    var selected: Boolean
)
