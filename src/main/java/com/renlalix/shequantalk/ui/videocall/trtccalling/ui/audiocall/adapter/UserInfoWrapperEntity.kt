package com.renlalix.shequantalk.ui.videocall.trtccalling.ui.audiocall.adapter

/**
 * One member of a group audio call as its row shows it: the avatar and the calling status
 * (1 ringing, 2 connected).
 */
data class UserInfoWrapperEntity(
    var userAvatar: String?,
    var callingStatus: Int
)
