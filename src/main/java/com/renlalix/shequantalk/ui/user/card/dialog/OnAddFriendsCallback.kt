/*
 * Receives the trimmed remark text when a friend request is sent.
 */
package com.renlalix.shequantalk.ui.user.card.dialog

interface OnAddFriendsCallback {
    fun onCallback(remark : String)
}
