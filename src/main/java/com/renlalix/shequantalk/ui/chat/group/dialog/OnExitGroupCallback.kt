/*
 * Notified on the exit dialog's confirm click, while it is still open.
 */
package com.renlalix.shequantalk.ui.chat.group.dialog

interface OnExitGroupCallback {
    fun onCallback()
}
