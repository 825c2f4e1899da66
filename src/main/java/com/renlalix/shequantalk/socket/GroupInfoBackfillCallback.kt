/*
 * Receives a backfill group info reply and, when it is present, logs it and passes it to
 * ChatDataHolder.updateGroupInfo with the flag true; a null reply is ignored.
 */
package com.renlalix.shequantalk.socket

import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class GroupInfoBackfillCallback : AckClientCallback<ProtobufGroup.GroupInfoRsp, ProtobufPacket.Ack>() {
    override fun onSuccess(resp: ProtobufGroup.GroupInfoRsp?) {
        if (resp != null) {
            SocketUtils.printLogByContent("补偿获取群组信息成功")
            println("补偿获取群组信息成功")
            ChatDataHolder.updateGroupInfo(resp, true)
        }
    }

    override fun onError(ack: ProtobufPacket.Ack?) {
        println("补偿获取群组信息成功")
    }

}
