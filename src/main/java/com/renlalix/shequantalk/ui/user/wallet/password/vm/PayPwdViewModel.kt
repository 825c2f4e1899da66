/*
 * Sends a new pay password with a certifyId through PaySocketUtils and reports the outcome as a
 * GeneralRespInfo in setPasswordResult. Both callback branches use postValue, so the result can be
 * delivered from any thread.
 */
package com.renlalix.shequantalk.ui.user.wallet.password.vm

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.renlalix.shequantalk.ui.user.wallet.utils.PaySocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class PayPwdViewModel : BaseViewModel() {

    var setPasswordResult = MutableLiveData<GeneralRespInfo>()

    fun setPayPassword(password: String, certifyId: String) {
        PaySocketUtils.setPayPassword(password, certifyId, object :
            AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
            override fun onSuccess(p0: ProtobufPacket.Ack?) {
                // Success carries a fixed message, and the ack's contents are ignored.
                setPasswordResult.postValue(RspUtils.success("设置成功"))
            }

            override fun onError(p0: ProtobufPacket.Ack?) {
                // The failure message comes from the ack and is null when the ack is null.
                setPasswordResult.postValue(RspUtils.fail(p0?.msg))
            }
        })
    }
}
