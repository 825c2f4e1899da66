package com.renlalix.shequantalk.ui.contacts.dialog

/**
 * Single-method listener for the clear-all confirm. As a fun interface, callers can pass a lambda.
 */
fun interface OnClearAllApplyCallback {
    fun onCallback();
}
