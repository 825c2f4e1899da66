package com.renlalix.shequantalk.ui.contacts.dialog

/**
 * Fired when the user confirms clearing all friend applications.
 */
interface OnClearAllApplyCallback {
    fun onCallback();
}
