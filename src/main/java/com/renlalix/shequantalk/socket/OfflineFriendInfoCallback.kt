/*
 * Chains two steps for a single-chat offline entry: the friend info request completes first, and
 * only its success starts the offline message pull for the same target and pullType. On error, a
 * toast shows the ack message and nothing is pulled.
 */
package com.renlalix.shequantalk.socket

import com.renlalix.shequantalk.ui.chat.utils.ChatSocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket

//获取单个好友的信息
class OfflineFriendInfoCallback(val offLineMsg: ProtobufMessage.OffLineMsgRsp) :AckClientCallback<ProtobufFriend.UserFriendInfoRsp, ProtobufPacket.Ack>(){
    override fun onSuccess(resp: ProtobufFriend.UserFriendInfoRsp?) {
        //单聊消息会在收到好友信息后，再去拉取最新的离线消息
        ChatSocketUtils.getOfflineMessageList(offLineMsg.targetId, offLineMsg.pullType)
    }

    override fun onError(ack: ProtobufPacket.Ack?) {
        NotificationUtils.notifyShowToast(ack?.msg)
    }
}
