/*
 * Receives the chosen sex code, 1 for male or 2 for female, from CheckSexDialog.
 */
package com.renlalix.shequantalk.ui.user.information.dialog

interface OnCheckSexCallback {
    fun onCallback(sex: Int)
}
