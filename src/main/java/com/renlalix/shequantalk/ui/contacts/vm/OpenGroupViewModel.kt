/*
 * Drives a group's open settings over the socket: loading its intro, listing group categories and
 * changing its open status. Each call reports asynchronously through postValue. The category list
 * goes to categoryListResult, failures to load it go to loadDataResult, and update outcomes go to
 * updateResult.
 */
package com.renlalix.shequantalk.ui.contacts.vm

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.group.utils.GroupDBUtils
import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupCategoryListRsp
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack

class OpenGroupViewModel : BaseViewModel() {
    var loadDataResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()
    var categoryListResult: MutableLiveData<GroupCategoryListRsp> = MutableLiveData()
    var updateResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()

    fun getGroupIntro(groupId: Long) {
        GroupSocketUtils.getGroupIntroByGroupId(
            groupId,
            object : AckClientCallback<Ack, Ack>() {
                // Both outcomes are ignored, so this request posts nothing to any LiveData.
                override fun onSuccess(ack: Ack?) {}
                override fun onError(ack: Ack?) {}
            })
    }

    fun getGroupCategory() {
        GroupSocketUtils.getGroupCategoryList(object : AckClientCallback<GroupCategoryListRsp, Ack>() {
            override fun onSuccess(rsp: GroupCategoryListRsp?) {
                if (rsp != null) {
                    categoryListResult.postValue(rsp)
                } else {
                    // A success callback with no payload is treated as a failure with a fixed
                    // message.
                    loadDataResult.postValue(
                        RspUtils.fail( "获取群组分类失败"))
                }
            }

            override fun onError(ack: Ack?) {
                // ack?.msg can be null, so the posted failure may carry no message.
                loadDataResult.postValue(
                    RspUtils.fail( ack?.msg))
            }
        })
    }

    fun updateGroupOpenStatus(groupId: Long, intro: String, categoryId: Int, openStatus: Int) {
        GroupSocketUtils.updateGroupOpenStatus(
            groupId,
            intro,
            categoryId,
            openStatus,
            object : AckClientCallback<Ack, Ack>() {
                override fun onSuccess(ack: Ack?) {
                    // The local group record is changed only after the server acknowledges, and
                    // with the same values that were sent, so the database matches what the server
                    // accepted.
                    if (ack != null) {
                        updateResult.postValue(
                            RspUtils.success("更新成功"))
                        GroupDBUtils.updateGroupStatus(openStatus, groupId, categoryId, intro)
                    } else {
                        updateResult.postValue(
                            RspUtils.fail( "更新失败"))
                    }
                }

                // On error the database is left unchanged.
                override fun onError(ack: Ack?) {
                    updateResult.postValue(
                        RspUtils.fail( ack?.msg))
                }
            }
        )
    }
}
