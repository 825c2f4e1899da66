/*
 * Wraps BankSocketUtils requests for the charge screen. Each method sends one socket request and
 * posts a non-null success reply to LiveData. An error ack becomes a toast and nothing is posted.
 * ChargeActivity observes bankListResult and verifyCodeResult.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.charge

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufBankCard
import com.sq.chat.socket.model.protobuf.ProtobufPayment

class ChargeViewModel : BaseViewModel() {

    /**
     * LiveData keeps the last posted value and replays it to a new observer. If the activity is
     * recreated with this view model, the cached list is replayed and the first card is selected
     * again.
     */
    var bankListResult = MutableLiveData<ProtobufBankCard.BankCardListRsp>()
    var chargeResult = MutableLiveData<ProtobufPayment.TopUpRsp>()
    var chargeFailResult = MutableLiveData<GeneralRespInfo>()
    var verifyCodeResult = MutableLiveData<ProtobufPayment.TopUpVerifyCodeRsp>()

    fun getBankList() {
        BankSocketUtils.getBankList(object :
            AckClientCallback<ProtobufBankCard.BankCardListRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(resp: ProtobufBankCard.BankCardListRsp?) {
                if (resp != null) {
                    bankListResult.postValue(resp)
                }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                NotificationUtils.notifyShowToast(ack?.msg)
            }
        })
    }


    /**
     * The caller validates both values before calling: amount is the parsed integer and cardId
     * comes from the selected card.
     */
    fun getChargeVerifyCode(amount: Int, cardId: Long) {
        BankSocketUtils.getChargeVerifyCode(
            amount,
            cardId,
            object : AckClientCallback<ProtobufPayment.TopUpVerifyCodeRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(resp: ProtobufPayment.TopUpVerifyCodeRsp?) {
                    if (resp != null) {
                        // The reply carries the tradeNo and validId that ChargeActivity stores.
                        verifyCodeResult.postValue(resp)
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    NotificationUtils.notifyShowToast(ack?.msg)
                }
            })
    }

}
