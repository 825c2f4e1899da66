/*
 * Defines a Room entity for tag_sync_table, where each row records a target id, the last message
 * id, a sync type, the owning user and create and update times in epoch milliseconds.
 */
package com.renlalix.shequantalk.room.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renlalix.shequantalk.ui.base.AccountProvider

@Entity(tableName = "tag_sync_table")
data class SyncDB(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var targetId: Long? = null,
    @ColumnInfo(name = "last_msg_id") var lastMsgId: Long? = null,
    @ColumnInfo(name = "sync_type") var syncType: Long? = null,
    @ColumnInfo(name = "my_user_id") var myUserId: Long = AccountProvider.instance.userId,
    @ColumnInfo(name = "create_time") var createTime: Long? = null,
    @ColumnInfo(name = "update_time") var updateTime: Long? = null
)
