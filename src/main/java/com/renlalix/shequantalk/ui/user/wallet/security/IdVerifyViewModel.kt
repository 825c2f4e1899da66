/*
 * Wraps the two socket requests behind face verification and publishes their replies as LiveData
 * for IdVerifyActivity. getVerifyMetaInfo fills metaInfoResult with the reply that carries the
 * certifyId. After the SDK check, getVerifyResultInfo is called with that certifyId and fills
 * faceVerifyResult. Values are set with postValue, so the callbacks need not run on the main
 * thread.
 */
package com.renlalix.shequantalk.ui.user.wallet.security

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.renlalix.shequantalk.ui.user.wallet.utils.IdVerifySocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufUser

class IdVerifyViewModel : BaseViewModel() {

    var verifyResult = MutableLiveData<GeneralRespInfo>()

    var faceVerifyResult = MutableLiveData<GeneralRespInfo>()

    var metaInfoResult = MutableLiveData<ProtobufUser.FaceVerifyRsp>()

    fun getVerifyMetaInfo(certNo: String, name: String) {
        IdVerifySocketUtils.getVerifyMetaInfo(
            certNo,
            name,
            object :
                AckClientCallback<ProtobufUser.FaceVerifyRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(p0: ProtobufUser.FaceVerifyRsp?) {
                    // A null reply posts nothing, so the activity's observer never starts the SDK.
                    p0?.let {
                        metaInfoResult.postValue(it)
                    }
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    // An error shows the ack message as a toast and leaves metaInfoResult
                    // unchanged.
                    NotificationUtils.notifyShowToast(p0?.msg)
                }
            }
        )
    }

    fun getVerifyResultInfo(id: String) {
        IdVerifySocketUtils.getVerifyResultInfo(
            id,
            object :
                AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                override fun onSuccess(p0: ProtobufPacket.Ack?) {
                    p0?.let {
                        // The ack's contents are ignored; any non-null ack counts as success.
                        faceVerifyResult.postValue(RspUtils.success("认证成功"))
                    }
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    // The failure carries the server's message, which is null when the ack itself
                    // is null.
                    faceVerifyResult.postValue(RspUtils.fail(p0?.msg))
                }
            }
        )
    }
}
