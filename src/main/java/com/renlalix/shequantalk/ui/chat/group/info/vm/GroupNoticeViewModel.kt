/*
 * Edits a group's notice over the socket and supplies the locally held group info to the notice
 * screen. editGroupNotice reports through editNoticeResult. getGroupInfo posts data from
 * ChatDataHolder to groupInfo and also fires a member-list request whose result is not returned to
 * this view model.
 */
package com.renlalix.shequantalk.ui.chat.group.info.vm

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class GroupNoticeViewModel : BaseViewModel() {


    var editNoticeResult = MutableLiveData<GeneralRespInfo>()
    var groupInfo = MutableLiveData<ChatGroupInfo>()


    /**
     * The parameters come as notice then groupId but are forwarded as groupId then notice. A
     * success carrying a null ack posts nothing, so the screen gets no result in that case.
     */
    fun editGroupNotice(notice: String, groupId: Long) {
        GroupSocketUtils.editGroupNotice(groupId, notice, object :
            AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
            override fun onSuccess(reqObject: ProtobufPacket.Ack?) {
                reqObject?.run {
                    editNoticeResult.postValue(RspUtils.success("修改成功"))
                }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                editNoticeResult.postValue(RspUtils.fail(ack?.msg))
            }

        })
    }


    /**
     * 获取群组信息
     * 查询群组信息和群成员信息
     */
    fun getGroupInfo(groupId: Long) {
        // Non-positive ids do nothing: no member request is sent and nothing is posted to
        // groupInfo.
        if (groupId > 0) {
            // 群成员信息
            getGroupMemberList(groupId)
            // 群信息
            val valueData = ChatDataHolder.getGroupInfoByGroupId(groupId)
            // A group missing from ChatDataHolder leaves groupInfo unchanged rather than posting
            // null.
            if (valueData != null) {
                groupInfo.postValue(valueData)
        }
    }
    }
    /**
     * 获取群成员列表
     */
    fun getGroupMemberList(groupId: Long) {
        // Always sends an update time of 0, and no callback is passed, so nothing comes back to
        // this view model.
        val updateTime = 0L
        GroupSocketUtils.getSingleGroupMemberInfo(groupId, updateTime)
    }

}
