/*
 * Notified on the disband dialog's confirm click, while it is still open.
 */
package com.renlalix.shequantalk.ui.chat.group.dialog

interface OnDisbandGroupCallback {
    fun onCallback()
}
