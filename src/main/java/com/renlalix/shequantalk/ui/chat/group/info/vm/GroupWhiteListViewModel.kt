/*
 * Loads a group's white list and publishes it, sorted by role, through whiteListResult. It also
 * sends a change to the group's red-packet rights through GroupSocketUtils. The white-list load
 * has two stages. First a socket request runs. Then its completion callback reads the list for the
 * same groupId from GroupDBUtils, sorts it and posts it.
 */
package com.renlalix.shequantalk.ui.chat.group.info.vm

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.db.GroupMemberInfo
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.group.listener.LoadWhiteListComplete
import com.renlalix.shequantalk.ui.chat.group.utils.GroupDBUtils
import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class GroupWhiteListViewModel : BaseViewModel() {

    val whiteListResult = MutableLiveData<ArrayList<GroupMemberInfo>>()

    val generalRespInfo = MutableLiveData<GeneralRespInfo>()

    /**
     * The socket call does not return the list. Its callback only signals completion, and the list
     * is then read from GroupDBUtils using the same groupId.
     */
    fun getWhiteList(groupId: Long) {
        GroupSocketUtils.getAllWhiteListByGroupId(groupId, object : LoadWhiteListComplete {
            override fun onLoadComplete() {
                val tempList = GroupDBUtils.getGroupWhiteList(groupId)
                // Lists with zero or one entry are posted as they are. Longer lists are sorted by
                // roleType from high to low, so roles 0, 2, 1 become 2, 1, 0.
                if (tempList.size > 1) {
                    tempList.sortByDescending {
                        it.roleType
                    }
                }
                // postValue lets this run on whatever thread invokes the load callback.
                whiteListResult.postValue(tempList)
            }
        })
    }

    fun updateRedPackageStatus(groupId: Long, status: Boolean) {
        GroupSocketUtils.updateGroupRedPacketRights(
            groupId,
            status,
            object :
                AckClientCallback<ProtobufGroup.GroupCategoryListRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(reqObject: ProtobufGroup.GroupCategoryListRsp?) {

                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                }
            })
    }
}
