/*
 * Room entity for the conversation table, holding one row per owner and target with display
 * fields, unread counts and last-message summary, indexed by owner, target and session type.
 */
package com.renlalix.shequantalk.room.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * ConversationDB
 * @Entity：标识该类为数据库表
 * indices：设置索引,
 * columnInfo：设置列名
 */
@Entity(
    indices = [Index(value = ["myUserId", "targetId", "sessionType"])],
    tableName = "conversation"
)
/**
 * An id of 0 is treated as unset, so Room generates a new key on insert.
 */
data class ConversationDB(
    @PrimaryKey(autoGenerate = true) var id: Long,
    var targetId: Long,
    var headImg: String?,
    var title: String?,
    var sessionType: Int?,
    var redMark: Int?,
    var unReadNum: Int?,
    var content: String?,
    var messageType: Int?,
    var sendTime: Long?,
    var top: Int?,
    var muteNotice: Int?,
    var background: String?,
    var showAt: Boolean?,
    var status: Int?,
    @ColumnInfo(name = "myUserId")
    var myUserId: Long
)
