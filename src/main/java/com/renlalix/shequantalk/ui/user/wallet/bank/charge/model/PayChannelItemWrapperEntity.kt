package com.renlalix.shequantalk.ui.user.wallet.bank.charge.model

import com.sq.chat.socket.model.protobuf.ProtobufBankCard

/**
 * @param item 该条目的基本信息
 * @param selected 该条目是否已经选中
 * @param curBankItem 当前已选择的银行卡信息数据。默认为null
 */
data class PayChannelItemWrapperEntity (
    var item: ProtobufBankCard.PayChannelInfoRsp,
    var selected: Boolean,
    var curBankItem: ProtobufBankCard.BankCardInfoRsp? = null
)
