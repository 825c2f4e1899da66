package com.renlalix.shequantalk.socket

import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.db.FriendInfo
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import com.sq.chat.socket.model.protobuf.ProtobufPacket

/** The info of a message's sender who isn't in the contacts: the sender's conversation takes its name and picture. */
class FriendInfoCallback : AckClientCallback<ProtobufFriend.UserFriendInfoRsp, ProtobufPacket.Ack>() {
    override fun onSuccess(resp: ProtobufFriend.UserFriendInfoRsp?) {
        resp ?: return
        // The row was saved after the request went out, so the list is read again first.
        ChatDataHolder.getConversationList()
        ChatDataHolder.updateChatListData(FriendInfo().apply {
            userId = resp.userId
            remark = resp.remark.ifEmpty { resp.nickName }
            headImg = resp.headImg
        })
    }

    override fun onError(ack: ProtobufPacket.Ack?) {
    }
}
