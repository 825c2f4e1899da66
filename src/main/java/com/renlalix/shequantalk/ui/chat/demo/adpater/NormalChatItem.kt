/*
 * Contract for chat items that expose their view binding.
 */
package com.renlalix.shequantalk.ui.chat.demo.adpater

import androidx.viewbinding.ViewBinding

interface NormalChatItem {
    fun getViewBinding(): ViewBinding

}
