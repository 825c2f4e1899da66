/*
 * Maps a message's type code to a display category: 2 for image or sight messages, 3 for file
 * messages, 1 for anything else.
 */
package com.renlalix.shequantalk.utils.msg

import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.socket.enums.EventType

object MsgUtils {
    fun filterMsgType(msg: MessageList): Int = if (msg.messageType == EventType.ImgMsg.type || msg.messageType == EventType.SightMsg.type) {
        2
    } else if (msg.messageType == EventType.FileMsg.type) {
        3
    } else {
        1
    }
}
