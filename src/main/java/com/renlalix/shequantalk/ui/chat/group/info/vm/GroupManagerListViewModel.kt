/*
 * Requests a group's admin list, filtered by nickname, over the socket and exposes the raw
 * protobuf response through adminListResult. Failures go to generalResult as a fail response
 * carrying the ack's message, which is null when the ack is null. Callbacks use postValue, so they
 * can arrive from a non-main thread.
 */
package com.renlalix.shequantalk.ui.chat.group.info.vm

import androidx.lifecycle.MutableLiveData

import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class GroupManagerListViewModel : BaseViewModel() {

    var adminListResult: MutableLiveData<ProtobufGroup.GroupAdminUserListRsp> = MutableLiveData()

    var generalResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()

    fun getManagerList(groupId: Long, nickname: String){

        GroupSocketUtils.getManagerList(groupId, nickname, object: AckClientCallback<ProtobufGroup.GroupAdminUserListRsp, ProtobufPacket.Ack>(){

            override fun onSuccess(reqObject: ProtobufGroup.GroupAdminUserListRsp?) {
                // A null success response posts nothing, leaving observers with their previous
                // value and no signal that the request finished.
                reqObject?.let {
                    adminListResult.postValue(it)
                }

            }

            override fun onError(ack: ProtobufPacket.Ack?) {

                generalResult.postValue(RspUtils.fail(ack?.msg))
            }
        })
    }

}
