/*
 * Stores a message sync checkpoint by building a fresh SyncDB entity and passing it to the sync
 * DAO's insert on the app database.
 */
package com.renlalix.shequantalk.room.utils

import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.room.AppDatabase
import com.renlalix.shequantalk.room.tables.SyncDB
import com.renlalix.shequantalk.ui.base.AccountProvider
import java.util.Date

object SyncRoomDBUtils {
    suspend fun updateMessageSyncTime(lastMsgId: Long, syncType: Long, targetId: Long, targetType: Int) {
        val syncItem = SyncDB().also {
            it.lastMsgId = lastMsgId
            it.syncType = syncType
            it.targetId = targetId
            it.updateTime = Date().time
            // The entity is newly constructed, so createTime is still null here and is set on
            // every call.
            if (it.createTime == null) {
                it.createTime = Date().time
            }
            it.myUserId = AccountProvider.instance.userId
        }

        // The id is left null, so Room's auto-generate assigns a new key on insert.
        AppDatabase.get(App.instance).syncDao().insert(syncItem)
    }
}
