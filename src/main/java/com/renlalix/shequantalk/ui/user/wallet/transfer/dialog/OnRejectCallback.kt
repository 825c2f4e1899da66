/*
 * Single-method listener that RejectTransferDialog calls once its confirm button has closed the
 * dialog.
 */
package com.renlalix.shequantalk.ui.user.wallet.transfer.dialog

interface OnRejectCallback {
    fun onReject()
}
