/*
 * Handles joining a group through an invitation and fetching the details of that invitation. Both
 * operations are socket requests with ack callbacks. Their outcomes go to separate LiveData
 * fields, so a screen must observe each pair to see both success and failure. All results are set
 * with postValue, which works from whatever thread runs the callbacks.
 */
package com.renlalix.shequantalk.ui.chat.group.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renlalix.shequantalk.socket.SocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufPacket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JoinGroupForChatViewModel : BaseViewModel() {

    var joinGroupResult = MutableLiveData<GeneralRespInfo>()

    var joinQrCodeGroupInfoResult = MutableLiveData<ProtobufGroup.GroupInfoRsp>()

    var loadDataResult = MutableLiveData<GeneralRespInfo>()

    var inviteDetailResult = MutableLiveData<ProtobufGroup.GroupInviteDetailRsp>()

    /**
     * Success and failure go to different LiveData: group info goes to joinQrCodeGroupInfoResult,
     * and a failure wrapper goes to joinGroupResult.
     */
    fun joinGroup(groupId: Long, inviteUserId: Long) {
        SocketUtils.inviteGroup(
            groupId, inviteUserId,
            object : AckClientCallback<ProtobufGroup.GroupInfoRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(reqObject: ProtobufGroup.GroupInfoRsp?) {
                    // A null success response posts nothing, so observers of neither field are
                    // notified.
                    reqObject?.let {
                        joinQrCodeGroupInfoResult.postValue(it)
                    }

                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    // A null ack is ignored, so no failure is posted in that case.
                    ack?.let {
                        joinGroupResult.postValue(
                            RspUtils.fail(ack.msg)
                        )
                    }
                }
            })
    }

    fun getGroupInviteInfo(groupId: Long, inviteUserId: Long) {
        // The request is started on the IO dispatcher. Its callbacks can arrive later on another
        // thread, which is why postValue is used.
        viewModelScope.launch(Dispatchers.IO) {
            GroupSocketUtils.getGroupInviteDetailInfo(
                groupId,
                inviteUserId,
                object :
                    AckClientCallback<ProtobufGroup.GroupInviteDetailRsp, ProtobufPacket.Ack>() {
                    override fun onSuccess(reqObject: ProtobufGroup.GroupInviteDetailRsp?) {
                        inviteDetailResult.postValue(reqObject!!)
                    }

                    override fun onError(ack: ProtobufPacket.Ack?) {
                        // Unlike joinGroup, this posts a failure even when ack is null; in that
                        // case RspUtils.fail receives a null message.
                        loadDataResult.postValue(
                            RspUtils.fail(
                                ack?.msg
                            )
                        )
                    }

                }
            )
        }
    }

}
