/*
 * Holds one record of group and user fields as an immutable value that can travel through Java
 * serialization, with no behaviour beyond equality, copying and a string form.
 */
package com.renlalix.shequantalk.entity

import java.io.Serializable

/**
 * Every property may be null except userType and whiteList, so any constructor call must supply
 * those two; equals, hashCode and copy are generated from all the constructor properties.
 */
data class OfflineGroupUserInfoRspEntity(
    val auditStatus: Int?,
    val background: String?,
    val groupId: Long?,
    val headImg: String?,
    val id: Long?,
    val initials: String?,
    val inviteUserId: Long?,
    val joinStatus: Int?,
    val joinTime: Long?,
    val joinType: Int?,
    val lastMsgId: Long?,
    val muteNotice: Int?,
    val nickName: String?,
    val noSpeak: Int?,
    val onScreenName: Int?,
    val openId: String?,
    val ratio: Int?,
    val remark: String?,
    val roleType: Int?,
    val status: Int?,
    val stickyOnTop: Int?,
    val toContacts: Int?,
    val topTime: Long?,
    val unBlockStatus: Int?,
    val updateTime: Long?,
    val userId: Long?,
    val userType: Int,
    val whiteList: Int
): Serializable {
    override fun toString(): String {
        // This overrides the generated toString with the same format, so a property added to the
        // constructor will not appear here unless it is also added to this string.
        return "OfflineGroupUserInfoRspEntity(auditStatus=$auditStatus, background=$background, groupId=$groupId, headImg=$headImg, id=$id, initials=$initials, inviteUserId=$inviteUserId, joinStatus=$joinStatus, joinTime=$joinTime, joinType=$joinType, lastMsgId=$lastMsgId, muteNotice=$muteNotice, nickName=$nickName, noSpeak=$noSpeak, onScreenName=$onScreenName, openId=$openId, ratio=$ratio, remark=$remark, roleType=$roleType, status=$status, stickyOnTop=$stickyOnTop, toContacts=$toContacts, topTime=$topTime, unBlockStatus=$unBlockStatus, updateTime=$updateTime, userId=$userId, userType=$userType, whiteList=$whiteList)"
    }
}
