/*
 * Receives block and no-see taps from DynamicOperationDialog.
 */
package com.renlalix.shequantalk.ui.discover.dialog

interface OnDynamicOperationCallback {
    fun onBlockClick()
    fun onNoSeeClick()
}
