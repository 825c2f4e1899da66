/*
 * Declares one no-argument onCallback method for listeners to implement.
 */
package com.renlalix.shequantalk.ui.user.card.dialog

interface OnRemoveOutGroupCallback {
    fun onCallback()
}
