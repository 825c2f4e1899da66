/*
 * Asks UserSocketUtils to unregister the account and turns the ack callback into a success or
 * failure GeneralRespInfo, which is posted to LiveData for the screen to observe.
 */
package com.renlalix.shequantalk.ui.user.settings.vm

import androidx.lifecycle.MutableLiveData
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.common.utils.UserSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class DisposeAccountViewModel : BaseViewModel() {
    /**
     * Receives one value per callback; postValue is used so the callback may arrive on any thread.
     */
    var unRegisterResult = MutableLiveData<GeneralRespInfo>()

    fun unRegisterAccount(){
        UserSocketUtils.unRegisterAccount(object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>(){
            override fun onSuccess(reqObject: ProtobufPacket.Ack?) {
                unRegisterResult.postValue(RspUtils.success("注销成功"))
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                // If ack is null, the failure result carries a null message.
                unRegisterResult.postValue(RspUtils.fail(ack?.msg))
            }

        })
    }
}
