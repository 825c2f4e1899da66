/*
 * Fetches a group's details, or joins a group through a circle, over the socket and publishes the
 * outcome as LiveData. Both methods post a successful GroupInfoRsp to groupInfoResult and any
 * error to joinGroupResult. An observer of groupInfoResult cannot tell which call produced a
 * value, and joinGroupResult only ever receives failures.
 */
package com.renlalix.shequantalk.ui.contacts.vm

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.discover.utils.DynamicSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class JoinGroupViewModel : BaseViewModel() {

    var groupInfo = MutableLiveData<ChatGroupInfo>()

    var joinGroupResult = MutableLiveData<GeneralRespInfo>()

    var groupInfoResult = MutableLiveData<GroupInfoRsp>()

    fun getGroupInfo(groupId: Long) {
        try {
            SocketUtils.getGroupInfo(
                groupId,
                object :
                    AckClientCallback<GroupInfoRsp, ProtobufPacket.Ack>() {
                    override fun onSuccess(groupInfoRsp: GroupInfoRsp?) {
                        // A null success response posts nothing at all.
                        groupInfoRsp?.let { groupInfoResult.postValue(it) }
                    }

                    override fun onError(ack: ProtobufPacket.Ack?) {
                        println(ack?.msg)
                        joinGroupResult.postValue(RspUtils.fail(ack?.msg))
                    }
                })
        } catch (e: Exception) {
            // Catches only exceptions thrown while sending the request; failures reported later
            // arrive through onError.
            joinGroupResult.postValue(RspUtils.fail(e.message))
        }
    }


    /**
     * 通过圈子加入群
     * groupId 群id
     * categoryId 加群方式
     **/
    fun joinGroupByCircle(groupId: Long, categoryId: Int) {
        // Unlike getGroupInfo, this call is not wrapped in try/catch, so an exception thrown while
        // sending reaches the caller.
        DynamicSocketUtils.joinGroupByCircle(
            groupId, categoryId,
            object :
                AckClientCallback<GroupInfoRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(p0: GroupInfoRsp?) {
                    p0?.let {
                        // After the join succeeds, the returned group info goes to the same
                        // LiveData that getGroupInfo uses.
                        groupInfoResult.postValue(it)
                    }
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    joinGroupResult.postValue(RspUtils.fail(p0?.msg))
                }

            })

    }
}
