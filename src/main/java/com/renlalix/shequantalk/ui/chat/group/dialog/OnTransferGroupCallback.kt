/*
 * Notified on the transfer dialog's confirm click, while it is still open.
 */
package com.renlalix.shequantalk.ui.chat.group.dialog

interface OnTransferGroupCallback {
    fun onCallback()
}
