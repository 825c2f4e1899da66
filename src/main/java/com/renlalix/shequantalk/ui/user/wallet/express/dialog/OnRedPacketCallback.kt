/*
 * Lets the red packet dialog report taps on opening and on viewing details.
 */
package com.renlalix.shequantalk.ui.user.wallet.express.dialog

interface OnRedPacketCallback {
    fun onOpenCallback()
    fun onShowDetailCallback()
}
