/*
 * Defines the Room row recording, per user, the last offline id reached, along with creation and
 * update timestamps.
 */
package com.renlalix.shequantalk.room.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("offline_table")
data class OfflineDB(
    @PrimaryKey
    var id: Long?,
    @ColumnInfo(name = "myUserId")
    var myUserId: Long?,
    @ColumnInfo(name = "lastOfflineId")
    var lastOfflineId: Long?,
    @ColumnInfo(name = "createTime")
    var createTime: Long?,
    @ColumnInfo(name = "updateTime")
    var updateTime: Long?
) {
    /**
     * Sets every field to null. Callers then fill in values through the var properties.
     */
    constructor() : this(null, null, null, null, null)
}
