/*
 * Hook that CloseSetPayPasswordDialog runs when its confirm button is tapped.
 */
package com.renlalix.shequantalk.ui.user.wallet.password.dialog

interface OnCloseSetPasswordCallback {
    fun onCallback()
}
