/*
 * Chains a group info fetch before the offline message pull for one group entry. A usable reply
 * goes to GroupSocketUtils.resolveGroupInfo before the pull for the same target and pullType; an
 * error shows the ack message as a toast.
 */
package com.renlalix.shequantalk.socket

import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.ui.chat.utils.ChatSocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket

//获取单个群组的信息
class OfflineGroupInfoCallback(val offLineMsg: ProtobufMessage.OffLineMsgRsp) : AckClientCallback<ProtobufGroup.GroupInfoRsp, ProtobufPacket.Ack>(){
    override fun onSuccess(resp: ProtobufGroup.GroupInfoRsp?) {
        // When the reply is null or groupUser is false, both steps are skipped and no offline
        // messages are pulled for this group.
        if (resp != null && resp.groupUser){
            GroupSocketUtils.resolveGroupInfo(resp)
            //群消息会在收到群组信息后，再去拉取最新的离线消息
            ChatSocketUtils.getOfflineMessageList(offLineMsg.targetId, offLineMsg.pullType)
        }
    }

    override fun onError(ack: ProtobufPacket.Ack?) {
        NotificationUtils.notifyShowToast(ack?.msg)
    }

}
