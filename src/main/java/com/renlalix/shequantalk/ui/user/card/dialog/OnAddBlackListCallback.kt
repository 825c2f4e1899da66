/*
 * Notified, with no arguments, when a blacklist confirmation is confirmed.
 */
package com.renlalix.shequantalk.ui.user.card.dialog

interface OnAddBlackListCallback {
    fun onCallback()
}
