/*
 * Wraps the bank-card socket calls for the add-card flow and republishes their replies as LiveData
 * for the activity. getMetaInfo feeds metaInfoResult and getVerifyResultInfo feeds
 * faceConfirmResult. Both send errors to toastResult as a failure info that carries the ack
 * message. Values use postValue, so the socket callbacks may arrive on any thread.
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

class AddBankViewModel: BaseViewModel() {
    var addBankResult = MutableLiveData<GeneralRespInfo>()
    var metaInfoResult = MutableLiveData<ProtobufBankCard.FaceVerifyBankCardRsp>()
    var faceConfirmResult = MutableLiveData<ProtobufBankCard.FaceVerifyBankCardConfirmRsp>()
    var toastResult = MutableLiveData<GeneralRespInfo>()
    fun bindBankToServer(
        name: String,
        bankCard: String, mobile: String, validId: String, verifyCode:String) {
    }

    fun getMetaInfo(bankCard: String, mobile: String){
        BankSocketUtils.getFaceMetaInfo(bankCard, mobile, object :AckClientCallback<ProtobufBankCard.FaceVerifyBankCardRsp, ProtobufPacket.Ack>(){
            override fun onSuccess(rsp: ProtobufBankCard.FaceVerifyBankCardRsp?) {
                // A null reply posts nothing, so the activity's observer is not called.
                rsp?.let { metaInfoResult.postValue(rsp) }

            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                // Metadata errors reach the activity through toastResult, which shows the message.
                toastResult.postValue(RspUtils.fail(ack?.msg))
            }
        })
    }

    fun getVerifyResultInfo(cardId: Long, certifyId: String){
        // The activity passes the cardId and certifyId from FaceVerifyBankCardRsp, and only after
        // face verification returned code 1000.
        BankSocketUtils.queryFaceVerifyResult(cardId, certifyId, object :AckClientCallback<ProtobufBankCard.FaceVerifyBankCardConfirmRsp, ProtobufPacket.Ack>(){
            override fun onSuccess(rsp: ProtobufBankCard.FaceVerifyBankCardConfirmRsp?) {

                rsp?.let { faceConfirmResult.postValue(rsp) }

            }

            override fun onError(ack: ProtobufPacket.Ack?) {

                // A null ack leaves the failure message null, which the activity's toast then
                // receives.
                toastResult.postValue(RspUtils.fail(ack?.msg))
            }

        })
    }

}
