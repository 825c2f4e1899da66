/*
 * Receives delete and edit taps from DynamicDeleteAndEditDialog.
 */
package com.renlalix.shequantalk.ui.discover.dialog

interface OnDynamicDeleteEditCallback {
    fun onDeleteClick()
    fun onEditClick()
}
