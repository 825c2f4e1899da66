/*
 * Wraps three GroupSocketUtils socket requests for a group's join approvals and reports each
 * outcome through LiveData for the activity to observe. postValue is used so the callbacks can
 * deliver from any thread. A list page goes to userListResult and a list failure to
 * loadDataResult. Both outcomes of approve or reject go to rejectOrApproveResult, and both
 * outcomes of clearing go to deleteDataResult.
 */
package com.renlalix.shequantalk.ui.chat.group.approval

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupUserAuditInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupUserAuditListRsp
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack

class InviteApprovalListViewModel : BaseViewModel() {

    var loadDataResult = MutableLiveData<GeneralRespInfo>()
    var userListResult = MutableLiveData<GroupUserAuditListRsp>()
    var rejectOrApproveResult = MutableLiveData<GeneralRespInfo>()
    var deleteDataResult = MutableLiveData<GeneralRespInfo>()

    fun getApprovalList(groupId: Long, lastGroupUserId: Long) {
        GroupSocketUtils.getApprovalList(groupId, lastGroupUserId, object :
            AckClientCallback<GroupUserAuditListRsp, Ack>() {
            override fun onSuccess(rsp: GroupUserAuditListRsp?) {
                // A null success response posts nothing, so no observer runs, not even the one
                // that stops the load-more spinner.
                if (rsp != null) {
                    userListResult.postValue(rsp)
                }
            }

            override fun onError(ack: Ack?) {
                // A null ack gives a null message to RspUtils.fail.
                loadDataResult.postValue(RspUtils.fail(ack?.msg))
            }
        })
    }

    fun approveItem(groupId: Long, t: GroupUserAuditInfoRsp, status: Int) {
        GroupSocketUtils.approveGroupApply(groupId, t.userId, status, object :
            AckClientCallback<Ack, Ack>() {
            override fun onSuccess(ack: Ack?) {
                // The ack body is ignored; any success posts the fixed message.
                rejectOrApproveResult.postValue(RspUtils.success("操作成功"))
            }

            override fun onError(ack: Ack?) {
                rejectOrApproveResult.postValue(RspUtils.fail(ack?.msg))
            }
        })
    }

    fun clearApplyList(groupId: Long) {
        GroupSocketUtils.deleteAllApplyList(groupId, object : AckClientCallback<Ack, Ack>() {
            override fun onSuccess(ack: Ack?) {
                deleteDataResult.postValue(RspUtils.success("删除成功"))
            }

            override fun onError(ack: Ack?) {
                deleteDataResult.postValue(RspUtils.fail(ack?.msg))
            }
        })

    }

}
