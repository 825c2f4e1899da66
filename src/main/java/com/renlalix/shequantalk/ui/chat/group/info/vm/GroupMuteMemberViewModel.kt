/*
 * Loads a group's members page by page for the mute screen and toggles mute for the whole group,
 * both over the socket, with results delivered as LiveData. A page's response is posted unchanged
 * to muteMemberListResult, while a failed load goes to loadDataResult, so the UI must observe
 * both. The whole-group toggle reports through muteAllResult.
 */
package com.renlalix.shequantalk.ui.chat.group.info.vm

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.google.gson.Gson
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class GroupMuteMemberViewModel : BaseViewModel() {

    var muteMemberListResult: MutableLiveData<ProtobufGroup.SpeakUserListRsp> = MutableLiveData()
    var loadDataResult = MutableLiveData<GeneralRespInfo>()
    var muteAllResult = MutableLiveData<GeneralRespInfo>()


    /**
     * 获取禁言成员列表
     */
    fun getMuteMemberList(groupId: Long, nickname: String, pageIndex: Int, pageSize: Int, isMute: Boolean) {
        // When forwarded, the arguments are reordered: nickname moves from second place to last,
        // after pageIndex, pageSize and isMute.
        GroupSocketUtils.getMuteMemberList(groupId, pageIndex, pageSize, isMute, nickname, object :
            AckClientCallback<ProtobufGroup.SpeakUserListRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(reqObject: ProtobufGroup.SpeakUserListRsp?) {
                Log.e("ElevenTest", "收到的禁言列表是 ${Gson().toJson(reqObject)}")
                muteMemberListResult.postValue(reqObject!!)
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                loadDataResult.postValue(RspUtils.fail(ack?.msg))
            }
        })
    }

    /**
     * Goes through SocketUtils rather than GroupSocketUtils; mute is passed through unchanged, and
     * success posts a fixed message.
     */
    fun muteAll(groupId: Long, mute: Boolean) {
        SocketUtils.allMemberNoSpeck(groupId, mute, object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
            override fun onSuccess(reqObject: ProtobufPacket.Ack?) {
                muteAllResult.postValue(RspUtils.success("操作成功"))
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                muteAllResult.postValue(RspUtils.fail(ack?.msg))
            }
        })
    }


}
