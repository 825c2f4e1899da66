/*
 * Notified when the confirm button of the tips dialog is clicked.
 */
package com.renlalix.shequantalk.ui.chat.group.dialog

interface JoinGroupTipsDialogOperationCallback{
    fun onConfirm()
}
