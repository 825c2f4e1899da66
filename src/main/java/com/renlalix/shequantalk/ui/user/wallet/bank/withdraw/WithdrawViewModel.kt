/*
 * Backs the withdrawal form with two socket requests, one loading the bank cards and one
 * confirming a withdrawal. Each publishes a successful reply in its own LiveData for the screen to
 * observe.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.withdraw

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufBankCard
import com.sq.chat.socket.model.protobuf.ProtobufPayment

class WithdrawViewModel : BaseViewModel() {
    var bankListResult = MutableLiveData<ProtobufBankCard.BankCardListRsp>()
    var withdrawResult = MutableLiveData<ProtobufPayment.ConfirmWithdrawalRsp>()

    /**
     * Each call sends a new request, and each reply posts a fresh value to bankListResult,
     * replacing the earlier list for observers.
     */
    fun getBankList(){
        BankSocketUtils.getBankList(object : AckClientCallback<ProtobufBankCard.BankCardListRsp, ProtobufPacket.Ack>(){
            override fun onSuccess(resp: ProtobufBankCard.BankCardListRsp?) {
                if (resp != null){
                    bankListResult.postValue(resp)
                }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                NotificationUtils.notifyShowToast(ack?.msg)
            }
        })
    }

    /**
     * cardId and amount go to BankSocketUtils.confirmWithDraw exactly as given, with the amount as
     * a Float.
     */
    fun confirmWithdrawWallet(cardId: Long,
                              amount: Float){
        BankSocketUtils.confirmWithDraw(cardId, amount, object: AckClientCallback<ProtobufPayment.ConfirmWithdrawalRsp, ProtobufPacket.Ack>(){
            override fun onSuccess(rsp: ProtobufPayment.ConfirmWithdrawalRsp?) {
                if (rsp != null){
                    withdrawResult.postValue(rsp)
                }
            }

            // On failure nothing is posted to withdrawResult, so observers only see successful
            // confirmations. The toast receives ack?.msg, which is null when ack is null.
            override fun onError(ack: ProtobufPacket.Ack?) {
                ///显示错误提示信息
                NotificationUtils.notifyShowToast(ack?.msg)
            }
        })
    }
}
