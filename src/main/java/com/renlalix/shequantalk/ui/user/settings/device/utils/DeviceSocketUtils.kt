/*
 * Sends device requests over the app's socket controller and keeps local device data in step. It
 * lists, registers and deletes devices, and answers single-device reads from the local cache. When
 * App.imController is null, the request is not sent and the passed callback is never called.
 */
package com.renlalix.shequantalk.ui.user.settings.device.utils

import com.blankj.utilcode.util.DeviceUtils
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.db.DeviceInfoDB
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.utils.SPUtils
import com.renlalix.shequantalk.utils.SysUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufUser

object DeviceSocketUtils {
    fun getAllDevices(callback: AckClientCallback<ProtobufUser.UserDeviceListRsp, ProtobufPacket.Ack>) {
        val req = ProtobufUser.UserDeviceListReq.newBuilder()
        App.imController?.sendSystemMessage(EventType.UserDeviceList, req.build(), callback)
    }

    fun setDeviceInfo() {
        // This name is stored locally and also sent to the server, so the device list can mark the
        // matching row as current by name.
        val deviceName = SysUtils.getDeviceBrand() + " " + SysUtils.getSystemModel()
        SPUtils.saveString("cur_device_name", deviceName)
        val req = ProtobufUser.SyncUserDeviceReq.newBuilder()
        req.deviceId = "this is DeviceId"
        req.versionId = SysUtils.getAppVersion()
        req.clientType = 2
        req.deviceType = "Android-" + SysUtils.getAppVersion()
        req.deviceName = deviceName
        req.serialNum = DeviceUtils.getUniqueDeviceId()
        // The acknowledgement is ignored on success and on error, and a failed sync is not retried
        // here.
        App.imController?.sendSystemMessage(EventType.SyncUserDevice, req.build(), object :
            AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
            override fun onSuccess(ack: ProtobufPacket.Ack?) {}
            override fun onError(ack: ProtobufPacket.Ack?) {}
        })
    }

    fun deleteUserDevice(deviceId: Long, callback: AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>) {
        // The local row is removed and the refresh fires before the request goes out, so the row
        // disappears from the list whatever the server replies.
        DeviceDBUtils.deleteSingDevice(deviceId)
        NotificationUtils.notifyRefreshDeviceList()
        val req = ProtobufUser.DelUserDeviceReq.newBuilder()
        req.deviceId = deviceId
        App.imController?.sendSystemMessage(EventType.DelUserDevice, req.build(), callback)
    }

    /**
     * Reads only the local cache and sends no request.
     */
    fun getSingleDevice(deviceId: Long): DeviceInfoDB? {
        return DeviceDBUtils.getSingleDeviceInfo(deviceId)
    }
}
