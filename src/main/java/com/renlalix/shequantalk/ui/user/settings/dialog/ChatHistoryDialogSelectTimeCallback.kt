/*
 * Receives the chosen range code: 0 all time, 1 one month, 2 one week.
 */
package com.renlalix.shequantalk.ui.user.settings.dialog

interface ChatHistoryDialogSelectTimeCallback {
    fun onTimeSelected(timeSpec: Int)
}
