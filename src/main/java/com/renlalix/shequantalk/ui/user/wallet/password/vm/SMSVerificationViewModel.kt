/*
 * Requests an SMS code and then checks one through PaySocketUtils, publishing each successful
 * response in its own LiveData. Failures from both requests go to the shared loadDataResult.
 * Observers must therefore watch loadDataResult to see errors from either call.
 */
package com.renlalix.shequantalk.ui.user.wallet.password.vm

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.renlalix.shequantalk.ui.user.wallet.utils.PaySocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufCommon
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class SMSVerificationViewModel : BaseViewModel() {
    var getCodeResult = MutableLiveData<ProtobufCommon.VerifyCodeRsp>()

    var verifyCodeResult = MutableLiveData<ProtobufCommon.CheckVerifyCodeRsp>()

    /**
     * Only error results are posted here, each built with RspUtils.fail from the ack message.
     */
    var loadDataResult = MutableLiveData<GeneralRespInfo>()

    fun getVerifyCode(){
        PaySocketUtils.getSMSVerifyCode(1, object : AckClientCallback<ProtobufCommon.VerifyCodeRsp, ProtobufPacket.Ack>(){
            override fun onSuccess(p0: ProtobufCommon.VerifyCodeRsp?) {
                // A null success response is dropped, so no observer is notified at all.
                if(p0 != null){
                    getCodeResult.postValue(p0)
                }

            }

            override fun onError(p0: ProtobufPacket.Ack?) {
                loadDataResult.postValue(RspUtils.fail(p0?.msg))
            }
        })
    }

    fun verifySMSCode(verifyId : String,verifyCode: String){
        // The verifyId and the entered code are passed through unchanged to PaySocketUtils.
        PaySocketUtils.verifySMSCode(verifyId,verifyCode, object : AckClientCallback<ProtobufCommon.CheckVerifyCodeRsp, ProtobufPacket.Ack>(){
            override fun onSuccess(p0: ProtobufCommon.CheckVerifyCodeRsp?) {
                // As with getVerifyCode, a null response posts nothing.
                if(p0 != null){
                    verifyCodeResult.postValue(p0)
                }
            }

            override fun onError(p0: ProtobufPacket.Ack?) {
                loadDataResult.postValue(RspUtils.fail(p0?.msg))
            }
        })
    }
}
