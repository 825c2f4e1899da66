/*
 * Room entity for one contact apply record, stored in the contact_apply table.
 */
package com.renlalix.shequantalk.room.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contact_apply")
data class ContactApplyDB(
    @PrimaryKey(autoGenerate = true) var id:Int?=null,
    @ColumnInfo var applyId:Long?=null,
    @ColumnInfo var acceptUserId:Long?=null,
    @ColumnInfo var applyStatus:Int?=null,
    @ColumnInfo var applyTime:Long?=null,
    @ColumnInfo var applyUserId:Long?=null,
    @ColumnInfo var expireTime:Long?=null,
    @ColumnInfo var headImg:String?=null,
    @ColumnInfo var nickname:String?=null,
    @ColumnInfo var remarks:String?=null,
    @ColumnInfo var status:Int?=null,
    @ColumnInfo var applyUserOpenId:String?=null,
    @ColumnInfo var myUserId:Long?=null
)
