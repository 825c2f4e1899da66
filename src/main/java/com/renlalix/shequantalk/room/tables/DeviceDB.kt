/*
 * Room entity for the userDevice table, holding one device record per row, indexed by owner then
 * device id.
 */
package com.renlalix.shequantalk.room.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * @Description DeviceDB
 */
@Entity(
    indices = [Index(value = ["myUserId", "deviceId"])],
    tableName = "userDevice"
)

data class DeviceDB(
    @PrimaryKey var id: Long,
    var deviceId: Long?,
    var deviceName: String?,
    var deviceType: String?,
    var lastLoginTime: String?,
    @ColumnInfo(name = "myUserId")
    var myUserId: Long
)
