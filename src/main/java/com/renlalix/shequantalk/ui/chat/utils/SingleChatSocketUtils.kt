/*
 * Sends a sticky-on-top request for a chat target through the IM controller, and the ack goes to
 * the caller's callback.
 */
package com.renlalix.shequantalk.ui.chat.utils

import com.renlalix.shequantalk.App
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import com.sq.chat.socket.model.protobuf.ProtobufPacket

object SingleChatSocketUtils {

    /**
     * 置顶好友
     */
    fun topFriend(targetId: Long, msgType: Int, topValue: Int, callback: AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>) {
        val top = ProtobufFriend.StickyOnTopReq.newBuilder()
        top.targetId = targetId
        top.msgType = msgType
        top.top = topValue
        // If App.getImController() returns null, no request is sent and this code never invokes
        // callback.
        App.getImController()?.sendSystemMessage(EventType.StickyOnTop, top.build(), callback)
    }
}
