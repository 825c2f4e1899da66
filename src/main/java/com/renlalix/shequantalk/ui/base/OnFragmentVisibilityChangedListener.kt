/*
 * Callback that receives a fragment's new visibility as a boolean.
 */
package com.renlalix.shequantalk.ui.base

interface OnFragmentVisibilityChangedListener {
    fun onFragmentVisibilityChanged(visible: Boolean)
}
