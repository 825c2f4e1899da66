/*
 * Handles the reply to a group info request made for one stored message. A success logs and then
 * asks for the member list of that message's targetId group; a failure only logs.
 */
package com.renlalix.shequantalk.socket

import com.renlalix.shequantalk.db.MessageList
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class ChatListGroupMsgCallback(val msg: MessageList) : AckClientCallback<ProtobufGroup.GroupInfoRsp, ProtobufPacket.Ack>() {
    override fun onSuccess(resp: ProtobufGroup.GroupInfoRsp?) {
        SocketUtils.printLogByContent("获取群组消息成功")
        SocketUtils.getGroupMemberInfoByGroupId(msg.targetId)
    }

    override fun onError(ack: ProtobufPacket.Ack?) {
        SocketUtils.printLogByContent("获取群组消息失败")
    }
}
