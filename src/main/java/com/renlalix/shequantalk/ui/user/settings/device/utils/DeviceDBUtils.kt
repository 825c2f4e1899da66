/*
 * Keeps a local LitePal copy of the user's device list. A non-empty server response replaces every
 * cached row and fires a list refresh, and single rows can be looked up or removed by device id.
 */
package com.renlalix.shequantalk.ui.user.settings.device.utils

import com.renlalix.shequantalk.db.DeviceInfoDB
import com.renlalix.shequantalk.socket.NotificationUtils
import com.sq.chat.socket.model.protobuf.ProtobufUser
import com.google.android.gms.common.util.CollectionUtils
import org.litepal.LitePal

object DeviceDBUtils {

    fun saveDeviceList(deviceListRsp: ProtobufUser.UserDeviceListRsp) {
        // An empty list from the server leaves the cached rows as they are and sends no refresh.
        if (!CollectionUtils.isEmpty(deviceListRsp.devicesList)) {
            // Clearing first makes the table mirror the response, so devices the server no longer
            // reports are dropped.
            deleteAllDevice()
            for (userDeviceInfoRsp in deviceListRsp.devicesList) {
                val item = DeviceInfoDB()
                item.deviceId = userDeviceInfoRsp.deviceId
                item.deviceName = userDeviceInfoRsp.deviceName
                item.deviceType = userDeviceInfoRsp.deviceType
                item.lastLoginTime = userDeviceInfoRsp.lastLoginTime
                item.saveOrUpdate("id = ${item.id}")
            }
            // Fires once, after all rows are written, so listeners reload a complete list.
            NotificationUtils.notifyRefreshDeviceList()
        }
    }

    // "1=1" matches every row
    private fun deleteAllDevice() {
        LitePal.deleteAll(DeviceInfoDB::class.java, "1=1")
    }


    fun getAllDeviceList(): MutableList<DeviceInfoDB> {
        // Returns an empty list when the query yields null. Otherwise it runs the same query again
        // and returns that result.
        return if (LitePal.where("1=1").find(DeviceInfoDB::class.java) == null) {
            ArrayList()
        } else {
            LitePal.where("1=1")
                .find(DeviceInfoDB::class.java)
        }
    }

    fun getSingleDeviceInfo(deviceId: Long): DeviceInfoDB? {
        return LitePal.where("deviceId = $deviceId").findFirst(DeviceInfoDB::class.java)
    }

    fun deleteSingDevice(deviceId: Long) {
        LitePal.deleteAll(DeviceInfoDB::class.java, "deviceId=$deviceId")
    }
}
