/*
 * Reads one device from local storage for display and sends delete requests for a device over the
 * socket. The delete outcome is posted as a GeneralRespInfo.
 */
package com.renlalix.shequantalk.ui.user.settings.device

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.db.DeviceInfoDB
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.settings.device.utils.DeviceSocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class DeviceInfoViewModel : BaseViewModel() {
    var deviceInfo = MutableLiveData<DeviceInfoDB>()

    var deleteResult = MutableLiveData<GeneralRespInfo>()

    fun getSingleDeviceInfo(deviceId: Long){
        // A null lookup posts nothing, so the screen's text fields keep their initial contents.
        DeviceSocketUtils.getSingleDevice(deviceId)?.let {
            deviceInfo.postValue(it)
        }
    }

    fun deleteUserDevice(deviceId: Long) {
        DeviceSocketUtils.deleteUserDevice(deviceId, object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>(){
            override fun onSuccess(ack: ProtobufPacket.Ack?) {
                deleteResult.postValue(GeneralRespInfo(true, "删除成功"))
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                // A fixed failure text is used when the ack or its message is null, so the posted
                // result always carries a message.
                deleteResult.postValue(GeneralRespInfo(false, ack?.msg ?: "请求失败"))
            }

        })
    }

}
