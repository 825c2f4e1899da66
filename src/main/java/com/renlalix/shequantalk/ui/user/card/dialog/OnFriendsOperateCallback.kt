/*
 * Receives the numeric code of the menu entry the user tapped.
 */
package com.renlalix.shequantalk.ui.user.card.dialog

interface OnFriendsOperateCallback {
    fun onCallback(type: Int)
}
