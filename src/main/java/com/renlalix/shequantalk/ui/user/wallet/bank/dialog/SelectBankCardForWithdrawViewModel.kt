/*
 * Requests the user's full bank card list over the socket and publishes it through bankListResult
 * for the withdraw dialog. postValue lets the callback deliver from a non-main thread. A null
 * response publishes nothing. An error only shows a toast with the ack message and leaves the last
 * result unchanged.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.dialog

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.socket.NotificationUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.sq.chat.socket.model.protobuf.ProtobufBankCard.BankCardListRsp
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack

class SelectBankCardForWithdrawViewModel : BaseViewModel() {
    var bankListResult = MutableLiveData<BankCardListRsp>()

    fun getBankList() {
        BankSocketUtils.getBankList(object :
            AckClientCallback<BankCardListRsp, Ack>() {
            override fun onSuccess(resp: BankCardListRsp?) {
                resp?.let {
                    bankListResult.postValue(it)
                }
            }

            override fun onError(ack: Ack?) {
                NotificationUtils.notifyShowToast(ack?.msg)
            }
        })
    }
}
