/*
 * Fetches one trade record by number through BankSocketUtils.getTradeDetail and publishes a
 * successful reply in billResult, which WithdrawDetailInfoActivity observes. Failures only raise a
 * toast.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.withdraw

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufPayment

class WithdrawDetailInfoViewModel : BaseViewModel(){
    var billResult = MutableLiveData<ProtobufPayment.TradeBillRsp>()
    fun getTradeDetailInfo(tradeNo: String){
        BankSocketUtils.getTradeDetail(tradeNo, object : AckClientCallback<ProtobufPayment.TradeBillRsp, ProtobufPacket.Ack>() {
            // A null success reply is dropped, so observers never receive null from here.
            // postValue can be called from any thread and delivers the value on the main thread.
            override fun onSuccess(rsp: ProtobufPayment.TradeBillRsp?) {
                if (rsp != null) {
                    billResult.postValue(rsp)
                }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                ///显示错误提示信息
                NotificationUtils.notifyShowToast(ack?.msg)
            }
        })
    }
}
