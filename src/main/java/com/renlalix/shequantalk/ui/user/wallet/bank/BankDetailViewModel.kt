/*
 * Runs the detail and unbind socket requests for one card. A successful unbind posts a fixed
 * success message to unBindResult. Non-null detail replies go to cardDetailResult. Errors from
 * both calls go straight to a global toast notification rather than to LiveData, so the activity's
 * observers see only successes.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufBankCard

class BankDetailViewModel: BaseViewModel() {
    var unBindResult = MutableLiveData<GeneralRespInfo>()
    var cardDetailResult = MutableLiveData<ProtobufBankCard.BankCardInfoRsp>()
    fun unBindBankCard(cardId:Long){
        BankSocketUtils.unBindBank(cardId, object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>(){
            // The ack's content is not read. Every success posts the same message.
            override fun onSuccess(ack: ProtobufPacket.Ack?) {
                unBindResult.postValue(RspUtils.success("解绑成功"))
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                NotificationUtils.notifyShowToast(ack?.msg)
            }
        })
    }

    fun getBankCardInfo(cardId: Long){
        BankSocketUtils.getBankDetailInfo(cardId, object : AckClientCallback<ProtobufBankCard.BankCardInfoRsp, ProtobufPacket.Ack>(){
            override fun onSuccess(resp: ProtobufBankCard.BankCardInfoRsp?) {
                // A null reply posts nothing, and the screen keeps its empty views.
                resp?.let { cardDetailResult.postValue(resp) }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                NotificationUtils.notifyShowToast(ack?.msg)

            }

        })
    }
}
