/*
 * Fetches a single trade bill over the socket and publishes it through tradeDetailResult for the
 * activity to observe. postValue lets the callback deliver the result from any thread. On error
 * the ack message is shown as a toast instead.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.trade

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufPayment

class TradeDetailViewModel : BaseViewModel() {
    var tradeDetailResult = MutableLiveData<ProtobufPayment.TradeBillRsp>()

    fun getTradeDetail(tradeNo: String) {
        BankSocketUtils.getTradeDetail(tradeNo,
            object : AckClientCallback<ProtobufPayment.TradeBillRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(rsp: ProtobufPayment.TradeBillRsp?) {
                    // A null response is dropped silently, so observers get no update and no toast
                    // is shown.
                    if (rsp != null) {
                        tradeDetailResult.postValue(rsp)
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    NotificationUtils.notifyShowToast(ack?.msg)
                }

            })
    }
}
