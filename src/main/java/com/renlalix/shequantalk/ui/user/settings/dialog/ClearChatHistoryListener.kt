/*
 * Tells the caller which button was pressed in the clear-history confirmation.
 */
package com.renlalix.shequantalk.ui.user.settings.dialog

interface ClearChatHistoryListener {
    fun onConfirm()
    fun onCancel()
}
