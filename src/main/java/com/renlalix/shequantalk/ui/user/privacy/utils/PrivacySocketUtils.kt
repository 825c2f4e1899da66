/*
 * Sends add-me-way privacy requests through the app's IM controller. One request sets a single way
 * type to a value. The other fetches all settings and, on success, stores them locally before
 * posting a refresh notification. A cached settings object is loaded from the local database when
 * this object is first used.
 */
package com.renlalix.shequantalk.ui.user.privacy.utils

import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.db.AddMeWaySettingsDB
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.SocketService
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufUser

object PrivacySocketUtils {


    var addMyWayList: AddMeWaySettingsDB? = AddMeWaySettingsDB()

    /**
     * Replaces the fresh instance assigned above with the stored row. The cache is therefore null
     * when the current account has no row yet, and only this init assigns it from the database.
     */
    init {
        addMyWayList = PrivacyDBUtils.getAddMeWayList()
    }

    fun setAddMeType(type: Int, value: Int, callback: AckClientCallback<ProtobufPacket.Ack?, ProtobufPacket.Ack?>) {
        val req = ProtobufUser.ModifyMyWayTypeReq.newBuilder()
        req.myWayType = type
        req.typeVal = value
        // If imController is null, nothing is sent and the callback is never invoked.
        App.imController?.sendSystemMessage(EventType.ModifyMyWayType, req.build(), callback)
    }

    fun getAddMyTypeList() {
        val req = ProtobufUser.UserPrivacyAddMyWayReq.newBuilder()
        App.imController?.sendSystemMessage(
            EventType.AddMyWay,
            req.build(),
            object : AckClientCallback<ProtobufUser.UserPrivacyAddMyWayInfoRsp, ProtobufPacket.Ack?>() {
                override fun onSuccess(rspObject: ProtobufUser.UserPrivacyAddMyWayInfoRsp?) {
                    rspObject?.let {
                        // Saving comes before the notification, so anything that re-reads the
                        // database on refresh sees the new values.
                        PrivacyDBUtils.saveSettings(it)
                        NotificationUtils.notifyRefreshAddMeList()
                    }
                }

                // A failed fetch leaves the stored settings unchanged.
                override fun onError(ack: ProtobufPacket.Ack?) {
                }

            })
    }

}
