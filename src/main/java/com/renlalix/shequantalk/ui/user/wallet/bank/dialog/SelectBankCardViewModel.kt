/*
 * Loads the bank cards for one channel type over the socket and exposes the outcome through two
 * LiveData fields. A success copies the protobuf card list into an ArrayList and posts it to
 * bankListResult. An error posts RspUtils.fail with the ack message to loadDataResult, so
 * observers can tell a failed load from an empty list.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.dialog

import androidx.lifecycle.MutableLiveData
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.sq.chat.socket.model.protobuf.ProtobufBankCard.BankCardInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufBankCard.BankCardListRsp
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack

class SelectBankCardViewModel : BaseViewModel() {

    var bankListResult = MutableLiveData<ArrayList<BankCardInfoRsp>>()
    var loadDataResult = MutableLiveData<GeneralRespInfo>()

    fun getBankList(channelType: Int) {
        BankSocketUtils.getBankListForChannel(
            channelType,
            object : AckClientCallback<BankCardListRsp, Ack>() {
                override fun onSuccess(reqObject: BankCardListRsp?) {
                    // A null response posts to neither field, so observers receive no update at
                    // all.
                    reqObject?.let {
                        // The card list is copied into a new ArrayList because that mutable type
                        // is what bankListResult holds.
                        val tempList = arrayListOf<BankCardInfoRsp>()
                        for (b in reqObject.bankCardsList) {
                            tempList.add(b)
                        }

                        bankListResult.postValue(tempList)
                    }
                }

                override fun onError(ack: Ack?) {
                    loadDataResult.postValue(RspUtils.fail(ack?.msg))
                }
            })
    }
}
