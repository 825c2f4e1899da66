package com.renlalix.shequantalk.widget.keyboard

import com.renlalix.shequantalk.widget.keyboard.bean.Faceicon
import io.github.rockerhieu.emojicon.util.EmojiconNew

/**
 * What the chat keyboard tells its screen: text to send, a sticker, an emoji or the emoji delete
 * key picked, a function of the more panel chosen (0 album, 1 record video, 2 red packet, 3 file,
 * 4 voice call, 5 video call, 6 contact card), the quick buttons, and a recorded voice message.
 */
interface OnOperationListenerNew {
    fun send(content: String?)
    fun selectedFace(content: Faceicon?)
    fun selectedEmoji(emoji: EmojiconNew?)
    fun selectedBackSpace(back: EmojiconNew?)
    fun selectedFunction(index: Int)
    fun openCamera()
    fun pictureClick()
    fun voiceClick()
    fun showMore()
    fun sendVoiceMsg(time: Int, filePath: String?)
}
