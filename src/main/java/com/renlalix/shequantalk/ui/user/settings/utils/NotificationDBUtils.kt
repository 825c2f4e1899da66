/*
 * Keeps one notification-settings row per signed-in user in the LitePal database, matched by the
 * AccountProvider user id. Reading the settings creates a stored default row when none exists, so
 * saveSettings always starts from a loaded or newly saved record before writing the server's sound
 * and vibrate values back.
 */
package com.renlalix.shequantalk.ui.user.settings.utils

import com.renlalix.shequantalk.db.NotifySettingDB
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.sq.chat.socket.model.protobuf.ProtobufUser
import java.util.Date
import org.litepal.LitePal

object NotificationDBUtils {
    fun getNotificationSettings(): NotifySettingDB {
        var settingItem =
            LitePal.where("myUserId = ${AccountProvider.instance.userId}")
                .findFirst(NotifySettingDB::class.java)
        if (settingItem == null) {
            // A missing row gets sound and vibrate both set to 1 and is saved at once.
            settingItem = NotifySettingDB()
            settingItem.vibrate = 1
            settingItem.sound = 1
            settingItem.myUserId = AccountProvider.instance.userId
            settingItem.saveOrUpdate("myUserId = ${AccountProvider.instance.userId}")
        }
        return settingItem
    }
    fun saveSettings(rsp: ProtobufUser.NotifySetupRsp) {
        val settingsDB = getNotificationSettings()
        settingsDB.sound=rsp.sound
        settingsDB.vibrate=rsp.vibrate
        settingsDB.myUserId=AccountProvider.instance.userId
        settingsDB.updateTime = Date().time
        // createTime is set only when it is null or 0, so a row keeps its first save time across
        // later updates.
        if ((settingsDB.createTime ?: 0L) == 0L) settingsDB.createTime = Date().time
        settingsDB.saveOrUpdate("id = ${settingsDB.id} and myUserId = ${AccountProvider.instance.userId}")
    }
}
