/*
 * Receives the dialog's outcome: either cancel, or the confirmed content plus its repeat count.
 */
package com.renlalix.shequantalk.ui.debug.listener

interface SendTestDialogBtnCallback {

    fun onCancel()

    fun onConfirm(content:String, count:Int)
}
