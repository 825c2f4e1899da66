/*
 * Defines the Room row for one user's notification sound and vibrate settings, keyed by id and
 * tied to myUserId.
 */
package com.renlalix.shequantalk.room.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no no-argument constructor, Room builds rows through this one, so id and myUserId are
 * always non-null.
 */
@Entity("notice_setting_table")
data class NoticeSettingDB(
    @PrimaryKey
    val id: Long,
    @ColumnInfo(name = "sound")
    val sound: Int?,
    @ColumnInfo(name = "vibrate")
    val vibrate: Int?,
    @ColumnInfo(name = "createTime")
    var createTime: Long?,
    @ColumnInfo(name = "updateTime")
    var updateTime: Long?,
    @ColumnInfo(name = "myUserId")
    var myUserId: Long
)
