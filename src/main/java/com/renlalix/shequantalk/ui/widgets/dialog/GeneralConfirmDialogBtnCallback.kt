/*
 * Receives GeneralConfirmDialog's button taps; the popup is dismissed after each one.
 */
package com.renlalix.shequantalk.ui.widgets.dialog

interface GeneralConfirmDialogBtnCallback {
    fun onCancel()

    fun onConfirm()
}
