/*
 * Connects the notification-settings screen to local storage and the server. An edit updates the
 * shared NotificationUtils settings object, persists it, then sends the change over the socket. A
 * read publishes the locally refreshed settings. A single shared callback turns every edit's ack
 * into a success or failure GeneralRespInfo on editResultInfo.
 */
package com.renlalix.shequantalk.ui.user.settings

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.db.NotifySettingDB
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.settings.utils.NotificationSocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class NotificationSettingsViewModel : BaseViewModel() {

    var editResultInfo: MutableLiveData<GeneralRespInfo?> = MutableLiveData()
    var settingsInfo: MutableLiveData<NotifySettingDB> = MutableLiveData()

    /**
     * postValue works from whatever thread the ack arrives on, but quick successive results may be
     * merged so observers see only the last.
     */
    val callback = object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
        override fun onSuccess(ack: ProtobufPacket.Ack?) {
            editResultInfo.postValue(GeneralRespInfo(true, "操作成功"))
        }

        override fun onError(ack: ProtobufPacket.Ack?) {
            editResultInfo.postValue(GeneralRespInfo(false, "操作失败"))
        }

    }

    fun editNotificationSettings(type: Int, value: Int) {
        // Types other than 1 and 2 do nothing.
        when (type) {
            1 -> {
                // If the shared settings object is null, the value is not stored locally, yet the
                // update and the socket request below still run.
                NotificationUtils.notifySettingDB?.let {
                    it.sound = value
                }
                NotificationUtils.updateNotifySettings()
                NotificationSocketUtils.editSoundSetting(value, callback)
            }
            2 -> {
                NotificationUtils.notifySettingDB?.let {
                    it.vibrate = value
                }
                NotificationUtils.updateNotifySettings()
                NotificationSocketUtils.editVibrateSetting(value, callback)
            }
        }

    }

    fun getNotificationSettings() {
        val temResult = NotificationUtils.refreshNotifySettings()
        settingsInfo.postValue(temResult)
    }

    fun  syncNotificationSettings(){
        // Only sends the request; this method does not touch settingsInfo.
        NotificationSocketUtils.getNotificationSettings()
    }

}
