/*
 * Fetches one trade bill over the socket through BankSocketUtils and publishes it via
 * tradeDetailResult. Failures show a toast and post nothing.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.charge

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufPayment

class ChargeDetailViewModel : BaseViewModel() {
    var tradeDetailResult = MutableLiveData<ProtobufPayment.TradeBillRsp>()

    fun getTradeDetail(tradeNo: String) {
        println("开始请求账单详情，当前tradeNo${tradeNo}")
        BankSocketUtils.getTradeDetail(
            tradeNo, object :
                AckClientCallback<ProtobufPayment.TradeBillRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(resp: ProtobufPayment.TradeBillRsp?) {
                    if (resp != null) {
                        // postValue works from any thread, so the callback thread does not matter.
                        // Null replies are dropped, so the observer never receives null.
                        tradeDetailResult.postValue(resp)
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    // If ack is null, ack?.msg passes null to the toast.
                    NotificationUtils.notifyShowToast(ack?.msg)
                }
            })
    }
}
