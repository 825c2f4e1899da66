/*
 * Keeps one local row per signed-in account holding that account's add-me-way privacy settings,
 * looked up by the current user id and written from a server response.
 */
package com.renlalix.shequantalk.ui.user.privacy.utils

import com.renlalix.shequantalk.db.AddMeWaySettingsDB
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.sq.chat.socket.model.protobuf.ProtobufUser
import org.litepal.LitePal
import java.util.Date

object PrivacyDBUtils {

    fun getAddMeWayList(): AddMeWaySettingsDB? {
        // Returns null when the current account has no row yet; if several rows match, only the
        // first is returned.
        return LitePal.where("myUserId = ${AccountProvider.getInstance().userId}").findFirst(AddMeWaySettingsDB::class.java)
    }

    fun saveSettings(rsp: ProtobufUser.UserPrivacyAddMyWayInfoRsp) {
        var settingsDB = getAddMeWayList()
        if (settingsDB == null) {
            settingsDB = AddMeWaySettingsDB()
        }
        settingsDB.contactCard = rsp.contactCard
        settingsDB.extCircleId = rsp.extCircleId
        settingsDB.mobileAdd = rsp.mobile
        settingsDB.nearBy = rsp.nearby
        settingsDB.qrCode = rsp.qrCode
        settingsDB.myUserId = AccountProvider.getInstance().userId
        settingsDB.updateTime = Date().time
        // When no row matches this condition, LitePal's saveOrUpdate inserts a new row instead of
        // updating one.
        settingsDB.saveOrUpdate("id = ${settingsDB.id} and myUserId = ${AccountProvider.getInstance().userId}")
    }

}
