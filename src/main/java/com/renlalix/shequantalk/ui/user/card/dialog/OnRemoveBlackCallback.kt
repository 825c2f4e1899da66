/*
 * Receives the id held by RemoveBlackListDialog when its confirm is pressed.
 */
package com.renlalix.shequantalk.ui.user.card.dialog

interface OnRemoveBlackCallback {
    fun onCallback(userId: Long)
}
