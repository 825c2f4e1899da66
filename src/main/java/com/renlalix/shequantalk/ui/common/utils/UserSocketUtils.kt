package com.renlalix.shequantalk.ui.common.utils

import com.renlalix.shequantalk.App
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufUser

object UserSocketUtils {
     fun getMyUserInfo(callback: AckClientCallback<ProtobufUser.UserInfoRsp, ProtobufPacket.Ack>) {
        // If App.imController is null the request is not sent and the callback never runs.
        App.imController?.sendSystemMessage(
            EventType.UserInfo, ProtobufUser.UserInfoReq.newBuilder().build(), callback
        )
    }

    /** Disposes of (logs off) the signed-in account; the request carries no body, the token names the user. */
    fun unRegisterAccount(callback: AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>) {
        App.imController?.sendSystemMessage(EventType.Logoff, null, callback)
    }
}
