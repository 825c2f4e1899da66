/*
 * Carries one group's profile, limits, status flags and times as a Serializable data class, so
 * instances can go through Java serialization.
 */
package com.renlalix.shequantalk.entity

import java.io.Serializable

/**
 * Every property but status is nullable and has no default, so each must be supplied, possibly as
 * null. Callers must handle null on any of them, while status must always hold an Int.
 */
data class OfflineGroupInfoRspEntity(
    val accountId:String?,
    val categoryId:Int?,
    val createTime:Long?,
    val dismissStatus:Int?,
    val groupHeadImg:String?,
    val groupId:Long?,
    val groupIntroduction:String?,
    val groupName:String?,
    val groupNotice:String?,
    val groupQrCode:String?,
    val groupStatus:Int?,
    val groupType:Int?,
    val groupUserNum:Int?,
    val inviteApproval:Int?,
    val leaderUserId:Long?,
    val limitFriend:Int?,
    val maxUserNum:Int?,
    val noSpeak:Int?,
    val openGroup:Int?,
    val openTime:String?,
    val redPacketRights:Int?,
    val ruleType:Int?,
    val sendTime:Long?,
    val unsealStatus:Int?,
    val updateTime:Long?,
    val groupUser:Boolean?,
    val status:Int
) :Serializable
