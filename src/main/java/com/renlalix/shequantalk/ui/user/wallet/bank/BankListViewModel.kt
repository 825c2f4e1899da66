/*
 * Fetches the bank-card list over the socket and publishes it as LiveData for the list screen. A
 * failure shows a toast and leaves the LiveData untouched.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufBankCard

class BankListViewModel : BaseViewModel() {

    var bankListResult = MutableLiveData<ProtobufBankCard.BankCardListRsp>()

    fun getBankList() {
        BankSocketUtils.getBankList(object :
            AckClientCallback<ProtobufBankCard.BankCardListRsp, ProtobufPacket.Ack>() {

            override fun onSuccess(resp: ProtobufBankCard.BankCardListRsp?) {
                // A null response is dropped, so observers keep the last list they got.
                resp?.run {
                    // postValue may be called from any thread and delivers the value to observers
                    // on the main thread.
                    bankListResult.postValue(this)
                }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                // A null ack passes a null message on to the toast call.
                NotificationUtils.notifyShowToast(ack?.msg)
            }
        })
    }
}
