/*
 * Defines the Room row for one member of one group, keyed by id. It holds the group and user ids,
 * display data, role and per-member flags, and creation and update timestamps.
 */
package com.renlalix.shequantalk.room.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room maps every field to a column, including checked, which has no ColumnInfo and so takes its
 * field name. The id is a plain primary key, so callers supply it rather than Room generating it.
 */
@Entity(tableName = "group_member_table")
data class GroupMemberDB(
    @PrimaryKey
    var id: Long? = -1L,
    @ColumnInfo(name = "groupId")
    var groupId: Long? = -1L,
    @ColumnInfo(name = "userId")
    var userId: Long? = -1L,
    @ColumnInfo(name = "headImg")
    var headImg: String? = "",
    @ColumnInfo(name = "nickname")
    var nickname: String? = "",
    @ColumnInfo(name = "sendTime")
    var sendTime: Long? = -1L,
    @ColumnInfo(name = "roleType")
    var roleType: Int? = -1,
    @ColumnInfo(name = "top")
    var top: Int? = -1,
    @ColumnInfo(name = "muteNotice")
    var muteNotice: Int? = -1,
    @ColumnInfo(name = "noSpeak")
    var noSpeak: Int? = -1,
    @ColumnInfo(name = "status")
    var status: Int? = -1,
    @ColumnInfo(name = "initials")
    var initials: String? = "",
    @ColumnInfo(name = "joinType")
    var joinType: Int? = -1,
    @ColumnInfo(name = "whiteList")
    var whiteList: Int? = -1,
    @ColumnInfo(name = "inviteUserId")
    var inviteUserId: Long? = null,
    @ColumnInfo(name = "regionName")
    var regionName: Long? = -1L,
    var checked: Boolean? = false,
    @ColumnInfo(name = "createTime")
    var createTime: Long? = System.currentTimeMillis(),
    @ColumnInfo(name = "updateTime")
    var updateTime: Long? = System.currentTimeMillis()
) {
    /**
     * Passes null for all 19 parameters. An instance built this way has null fields, timestamps
     * included, instead of the primary constructor's -1, empty-string, false and current-time
     * defaults.
     */
    constructor() : this(
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null
    )
}
