/*
 * Carries one offline conversation entry: optional group, friend or official-account details, its
 * messages with their smallest and largest ids, the target id and type, and an unread count, all
 * nullable.
 */
package com.renlalix.shequantalk.entity

import java.io.Serializable

/**
 * targetType is the only var here, so it alone can be reassigned after construction.
 */
data class OfflineSingleItemRspEntity(
    /**
     * 群信息
     */
    val group: OfflineGroupInfoRspEntity?,
    /**
     *群成员信息列表
     */
    val groupUsers: ArrayList<OfflineGroupUserInfoRspEntity>?,
    /**
     *此单项内消息的最大Id
     */
    val maxMsgId: Long?,
    /**
     *此单项内消息的最小Id
     */
    val minMsgId: Long?,
    /**
     * 单独用户好友信息
     */
    val userFriend: OfflineUserFriendInfoRsp?,
    /**
     * 官方账号信息
     */
    val officialAccount: OfficialAccountInfo?,
    /**
     *消息列表
     */
    val messageLites: ArrayList<OfflineMessageItemRspEntity>?,
    /**
     * 对方Id
     */
    val targetId: Long?,
    /**
     * 对方类型
     */
    var targetType: Int?,
    /**
     * 未读消息数量
     */
    val unReadCount: Int?,
) : Serializable
