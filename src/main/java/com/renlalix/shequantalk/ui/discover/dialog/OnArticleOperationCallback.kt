/*
 * Receives report and block taps from the article sheet, plus comment row taps.
 */
package com.renlalix.shequantalk.ui.discover.dialog

interface OnArticleOperationCallback {
    fun onReportClick()
    fun onBlockClick()
    fun onCommentItemClick()
}
