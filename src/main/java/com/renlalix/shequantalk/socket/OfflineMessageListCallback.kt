/*
 * Dispatches a server list of offline entries, one at a time. For each entry, pullType picks
 * friend or group handling, and offLineType picks whether to refresh info, pull messages, or do
 * both in order. With the both case, the pull is started from the info callback instead of
 * alongside it. Any pullType or offLineType outside 1 to 3 only updates the stored last offline
 * id.
 */
package com.renlalix.shequantalk.socket

import com.blankj.utilcode.util.CollectionUtils
import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.ui.chat.utils.ChatSocketUtils
import com.renlalix.shequantalk.ui.contacts.utils.FriendsSocketUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class OfflineMessageListCallback : AckClientCallback<ProtobufMessage.OffLineMsgListRsp, ProtobufPacket.Ack>() {
    override fun onSuccess(resp: ProtobufMessage.OffLineMsgListRsp?) {
        // A null or empty list does nothing, so the stored last offline id stays as it was.
        if (resp != null && resp.offLinesList != null && CollectionUtils.isNotEmpty(resp.offLinesList)) {
            val offLineList = resp.offLinesList
            // The last offline id is written before each entry's requests are issued, so after the
            // loop it holds the final entry's offLineId; for example, entries 7, 8, 9 leave 9 even
            // if some requests later fail.
            for (offLineMsg in offLineList ) {
                //记录最近处理的offLineId
                DBUtils.setLastOfflineId(offLineMsg.offLineId)
                println("循环遍历offLineList，当前数据的offLineId为" + offLineMsg.offLineId)
                //根据pullType区分单聊和群聊
                when (offLineMsg.pullType.toInt()) {
                    //单聊
                    1 -> {
                        when (offLineMsg.offLineType) {
                            //更新用户详细信息
                            1 -> FriendsSocketUtils.getFriendInfoById(offLineMsg.targetId)
                            //拉取与目标好友的离线消息
                            2 -> ChatSocketUtils.getOfflineMessageList(offLineMsg.targetId, offLineMsg.pullType)
                            //先更新用户详细信息， 再拉取与目标好友的离线消息
                            3 -> FriendsSocketUtils.getFriendInfoById(offLineMsg.targetId, OfflineFriendInfoCallback(offLineMsg))
                        }
                    }
                    //群聊
                    2 -> {
                        when (offLineMsg.offLineType) {
                            //更新群组信息详情
                            1 -> GroupSocketUtils.getGroupInfoByGroupId(offLineMsg.targetId)
                            //拉取群聊的离线消息
                            2 -> ChatSocketUtils.getOfflineMessageList(offLineMsg.targetId, offLineMsg.pullType)
                            //先更新群组信息详情，再拉取群聊的离线消息
                            3 -> GroupSocketUtils.getGroupInfoByGroupId(offLineMsg.targetId, OfflineGroupInfoCallback(offLineMsg))
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a toast is shown: the last offline id is unchanged and no retry is made here.
     */
    override fun onError(resp: ProtobufPacket.Ack?) {
        NotificationUtils.notifyShowToast(resp?.msg)
    }


}
