/*
 * Sends notification-preference requests over the app's socket through App.imController. If that
 * controller is null, nothing is sent and the given callback is never called. The sound and
 * vibrate edits each send one value and pass the server's acknowledgement to the caller's
 * callback. Stored settings are loaded from NotificationDBUtils when this object is first used.
 */
package com.renlalix.shequantalk.ui.user.settings.utils

import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.db.NotifySettingDB
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack
import com.sq.chat.socket.model.protobuf.ProtobufUser.NotifySetupReq
import com.sq.chat.socket.model.protobuf.ProtobufUser.NotifySetupRsp
import com.sq.chat.socket.model.protobuf.ProtobufUser.UserSoundReq
import com.sq.chat.socket.model.protobuf.ProtobufUser.UserVibrateReq

object NotificationSocketUtils {
    /**
     * Starts as an empty NotifySettingDB and is replaced in init by the stored row. Reading that
     * row may save a default row for the current user.
     */
    var addMyWayList = NotifySettingDB()
    init {
        addMyWayList = NotificationDBUtils.getNotificationSettings()
    }

    /**
     * 编辑声音设置
     */
    fun editSoundSetting(
        value: Int,
        callback: AckClientCallback<Ack, Ack>
    ) {
        val req = UserSoundReq.newBuilder()
        // The chosen value goes into the request unchanged. No range is checked here.
        req.sound = value
        App.imController?.sendSystemMessage(EventType.Sound, req.build(), callback)
    }

    /**
     * 编辑震动设置
     */
    fun editVibrateSetting(
        value: Int,
        callback: AckClientCallback<Ack, Ack>
    ) {
        val req = UserVibrateReq.newBuilder()
        req.vibrate = value
        App.imController?.sendSystemMessage(EventType.Vibrate, req.build(), callback)
    }

    /**
     * Get Notification settings
     */
    fun getNotificationSettings() {
        // The request is sent with no fields set.
        val req = NotifySetupReq.newBuilder()
        App.imController?.sendSystemMessage(
            EventType.NotifySetup,
            req.build(),
            object :
                AckClientCallback<NotifySetupRsp, Ack>() {
                override fun onSuccess(rsp: NotifySetupRsp?) {

                }

                override fun onError(ack: Ack?) {

                }
            })
    }
}
