/*
 * Callbacks that chat message rows invoke on their adapter: opening the operation popup for a
 * message and toggling its voice playback.
 */
package com.renlalix.shequantalk.ui.chat.demo.adpater

import android.view.View
import android.widget.ImageView
import com.renlalix.shequantalk.db.MessageList

interface ChatItemClickListener {

    fun showOperationDialog(view: View, t: MessageList, top: Int)

    fun startPlayVoice(messageList: MessageList, imageView: ImageView, position: Int)
}
