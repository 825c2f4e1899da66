/*
 * Notified, with no arguments, when friend deletion is confirmed in DeleteFriendsDialog.
 */
package com.renlalix.shequantalk.ui.user.card.dialog

interface OnDeleteFriendsCallback {
    fun onCallback()
}
