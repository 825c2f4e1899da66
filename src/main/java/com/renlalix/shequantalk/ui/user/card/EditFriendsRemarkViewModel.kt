/*
 * Sends a friend-remark change through SocketUtils and reports the outcome as a GeneralRespInfo on
 * editFriendsRemarkResult, which EditFriendsRemarkActivity observes. It also fetches a friend's
 * info by id through FriendsSocketUtils.
 */
package com.renlalix.shequantalk.ui.user.card

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.contacts.utils.FriendsSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class EditFriendsRemarkViewModel : BaseViewModel() {
    var editFriendsRemarkResult = MutableLiveData<GeneralRespInfo>()

    fun editFriendsRemark(userId: Long, remark: String) {
        SocketUtils.editFriendsRemark(
            userId,
            remark,
            object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                override fun onSuccess(p0: ProtobufPacket.Ack?) {
                    // The server message is used when present, otherwise a default success text.
                    // The result is posted before the local cache is updated, and postValue
                    // delivers it later on the main thread.
                    editFriendsRemarkResult.postValue(GeneralRespInfo(true, p0?.msg ?: "操作成功"))
                    // The cached remark becomes exactly the text that was sent, including any
                    // nickname fallback the activity chose.
                    ChatDataHolder.updateFriendRemark(userId, remark)
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    // On error the cached remark is left unchanged, and the server message or a
                    // default failure text is shown.
                    editFriendsRemarkResult.postValue(GeneralRespInfo(false, p0?.msg ?: "操作失败"))
                }
            })
    }

    fun getUserInfo(userId: Long) {
        FriendsSocketUtils.getFriendInfoById(userId,
            object : AckClientCallback<ProtobufFriend.UserFriendInfoRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(p0: ProtobufFriend.UserFriendInfoRsp?) {
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    // An error from the info request is only printed and posts no result.
                    println(p0?.msg)

                }
            })
    }
}
