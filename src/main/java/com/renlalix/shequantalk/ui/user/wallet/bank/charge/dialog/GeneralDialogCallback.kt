/*
 * Reports a dialog's outcome: onConfirm with its result, or onCancel.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.charge.dialog

interface GeneralDialogCallback {
    fun onConfirm(data: Any?)

    fun onCancel()
}
