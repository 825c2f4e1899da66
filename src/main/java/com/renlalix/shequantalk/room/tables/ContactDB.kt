/*
 * Maps one contact record to a Room table row keyed by id, with mostly nullable columns and
 * non-null userId, openId and myUserId.
 */
package com.renlalix.shequantalk.room.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity()
data class ContactDB(
    @PrimaryKey
    var id: Long,
    var userId: Long,
    var openId: Long,
    var nickname: String?,
    var remark: String?,
    var email: String?,
    var mobile: String?,
    var area: String?,
    var sign: String?,
    var sex: Int?,
    var sexValue: String?,
    var headImg: String?,
    var qrCode: String?,
    var black: Int?,
    var alert: Int?,
    var isDelete: Int?,
    var top: Int?,
    var muteNotice: Int?,
    var background: String?,
    var sendTime: Long?,
    var friend: Boolean?,
    var groupMember: Boolean?,
    var initials: String?,
    var contactCard: Boolean?,
    var regionName: String?,
    var status: Int?,
    var createTime: Long?,
    var updateTime: Long?,
    var myUserId: Long
)
