/*
 * Notified when the clear dialog's confirm button is clicked, just before it closes.
 */
package com.renlalix.shequantalk.ui.chat.group.dialog

interface OnClearGroupApplyCallback {
    fun onCallback()
}
