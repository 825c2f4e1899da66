/*
 * Holds one friend's settings as nullable, Serializable data, including reminder, mute, blacklist,
 * star and pinning flags, remark, nickname, pin time and update time.
 */
package com.renlalix.shequantalk.entity

import java.io.Serializable

/**
 * As a data class, equals and hashCode compare all fourteen fields, so two copies differing only
 * in updateTime are unequal.
 */
data class OfflineUserFriendInfoRsp(
    /**
     * 消息提醒
     */
    val alert: Int?,
    /**
     * 背景
     */
    val background: String?,
    /**
     * 黑名单
     */
    val black: Int?,
    /**
     * 描述
     */
    val desc: String?,
    /**
     * 好友用户Id
     */
    val friendUserId: Long?,
    /**
     * 首字母
     */
    val initials: String?,
    /**
     * 消息免打扰
     */
    val muteNotice: Int?,
    /**
     * 名称
     */
    val nickName: String?,
    /**
     * 备注
     */
    val remark: String?,
    /**
     * 星标
     */
    val star: Int?,
    /**
     * 状态
     */
    val status: Int?,

    /**
     * 置顶状态
     */
    val stickyOnTop: Int?,

    /**
     * 置顶时间
     */
    val topTime: Long?,

    /**
     * 更新时间
     */
    val updateTime: Long?,
) : Serializable
