package com.renlalix.shequantalk.ui.user.wallet.bank

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.github.yi.chat.socket.model.protobuf.ProtobufPacket
import com.github.yi.chat.socket.model.protobuf.ProtobufPayment

class BankListViewModel : BaseViewModel() {

    /**
     * LiveData keeps the last list, so an observer that registers again receives it right away.
     */
    var bankListResult = MutableLiveData<ProtobufPayment.BankCardListRsp>()

    fun getBankList() {
        BankSocketUtils.getBankList(object :
            AckClientCallback<ProtobufPayment.BankCardListRsp, ProtobufPacket.Ack> {

            override fun onSuccess(resp: ProtobufPayment.BankCardListRsp?) {
                // A null response posts nothing, so observers see no change. postValue works from
                // any thread.
                resp?.run {
                    bankListResult.postValue(this)
                }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                // On error only a toast is shown and bankListResult stays unchanged.
                NotificationUtils.notifyShowToast(ack?.msg)
            }
        })
    }
}
