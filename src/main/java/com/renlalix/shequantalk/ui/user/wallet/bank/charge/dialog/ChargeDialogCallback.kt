/*
 * Adds a close notification, onClose, to GeneralDialogCallback.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.charge.dialog

interface ChargeDialogCallback : GeneralDialogCallback {
    fun onClose()
}
