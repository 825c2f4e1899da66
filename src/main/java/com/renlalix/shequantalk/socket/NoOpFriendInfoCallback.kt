/*
 * Both overrides have empty bodies, so passing an instance makes a friend info request whose reply
 * and errors are dropped with no log or toast.
 */
package com.renlalix.shequantalk.socket

import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import com.sq.chat.socket.model.protobuf.ProtobufPacket

//这是个空壳回调  用于代替，某些逻辑判断不需要的回调
class NoOpFriendInfoCallback : AckClientCallback<ProtobufFriend.UserFriendInfoRsp, ProtobufPacket.Ack>() {
    override fun onSuccess(resp: ProtobufFriend.UserFriendInfoRsp?) {

    }

    override fun onError(ack: ProtobufPacket.Ack?) {

    }
}
