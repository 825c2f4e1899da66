/*
 * Reports the card picked from a list; the withdraw dialog broadcasts it and then closes.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.listener

import com.sq.chat.socket.model.protobuf.ProtobufBankCard.BankCardInfoRsp

interface ChooseBankListener {
    fun hasChooseBank(cardInfoRsp: BankCardInfoRsp)
}
