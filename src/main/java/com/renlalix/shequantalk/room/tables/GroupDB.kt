/*
 * Defines a Room table in which each row holds one group's profile, settings and counters, and the
 * caller picks the row's id.
 */
package com.renlalix.shequantalk.room.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GroupDB(
    @ColumnInfo(name = "id")
    @PrimaryKey
    val id: Long,
    var groupId: Long?,
    var headImg: String?,
    var accountId: String?,
    var groupName: String?,
    var qrCode: String?,
    var groupNotice: String?,
    var remark: String?,
    var myNickname: String?,
    var isTop: Int?,
    var muteNotice: Int?,
    var background: String?,
    var showNickname: Int?,
    var saveToContacts: Int?,
    var groupUserNum: Int?,
    var creatorId: Long?,
    var inviteApproval: Int?,
    var noSpeak: Int?,
    var limitFriend: Int?,
    var lastPullTime: Long?,
    var lastUserPullTime: Long?,
    var syncUser: Boolean?,
    var groupUser: Boolean?,
    var status: Int?,
    var openGroup: Int?,
    var categoryId: Int?,
    var groupIntroduction: String?,
    var redPacketRights: Int?,
    @ColumnInfo(name = "myUserId")
    var myUserId: Long,
    @ColumnInfo(name = "createTime")
    var createTime: Long,
    @ColumnInfo(name = "updateTime")
    var updateTime: Long
)
