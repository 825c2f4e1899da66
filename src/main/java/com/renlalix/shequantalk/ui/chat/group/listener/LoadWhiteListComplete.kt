/*
 * Completion signal for a group white-list load; it carries no data.
 */
package com.renlalix.shequantalk.ui.chat.group.listener

interface LoadWhiteListComplete {
    fun onLoadComplete()
}
