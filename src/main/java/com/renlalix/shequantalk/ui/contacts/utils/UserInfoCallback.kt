/*
 * Receives the FriendInfo that getFriendInfoById parses from a server reply.
 */
package com.renlalix.shequantalk.ui.contacts.utils

import com.renlalix.shequantalk.db.FriendInfo

interface UserInfoCallback {
    fun getFriendInfo(info: FriendInfo)
}
