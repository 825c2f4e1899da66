/*
 * Backs a user card screen. It loads group, group-member and friend data into LiveData, and sends
 * friend actions over SocketUtils: apply, approve, reject, block, unblock and delete. Each action
 * method hands SocketUtils an AckClientCallback. That callback's onSuccess and onError post a
 * GeneralRespInfo from RspUtils.success or RspUtils.fail to that action's own LiveData, so the UI
 * observes one field per action. Results are posted with postValue, so callbacks may run off the
 * main thread. Approve and reject also rewrite the locally stored apply record and refresh the
 * apply list, delete also removes the friend from ChatDataHolder, and sendMsg posts a bus event
 * and sends a fixed greeting.
 */
package com.renlalix.shequantalk.ui.user.card

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.contacts.utils.FriendsSocketUtils
import com.renlalix.shequantalk.ui.contacts.utils.UserInfoCallback
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufFriend.UserFriendInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack

import org.greenrobot.eventbus.EventBus

class UserCardViewModel : BaseViewModel() {

    var groupInfo: MutableLiveData<ChatGroupInfo> = MutableLiveData()
    //添加好友
    var addFriendsResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()
    //同意好友申请
    var agreeResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()
    //拒绝好友申请
    var refuseResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()

    //拉黑好友
    var addBlackListResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()
    //删除好友
    var deleteFriendsResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()

    //解除拉黑
    var removeBlackListResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()

    var groupMemberInfo: MutableLiveData<GroupMemberInfo> = MutableLiveData()

    var userInfo: MutableLiveData<FriendInfo> = MutableLiveData()

    /**
     * A groupId of zero or less is ignored and groupInfo keeps its old value. Otherwise the group
     * is read from ChatDataHolder, and the !! throws NullPointerException when the holder has no
     * group for that id.
     */
    fun getGroupInfo(groupId: Long) {
        if (groupId > 0) {
            val value = this.groupInfo.value
            val valueData = ChatDataHolder.getGroupInfoByGroupId(groupId)
            this.groupInfo.postValue(valueData!!)
        }
    }

    /**
     * Has the same groupId guard as getGroupInfo, but a null lookup result is posted as is, so
     * observers can receive null here. userId is not checked.
     */
    fun queryMemberInfo(groupId: Long, userId: Long) {
        if (groupId > 0) {
            val value = this.groupMemberInfo.value
            this.groupMemberInfo.postValue(ChatDataHolder.getGroupMemberInfoByGroupId(groupId, userId))
        }
    }

    /**
     * userInfo changes only when getFriendInfo is called back. Nothing is posted on other
     * outcomes, because this callback overrides only that method.
     */
    fun getUserInfo(userId: Long) {
        FriendsSocketUtils.getFriendInfoById(userId, null, object : UserInfoCallback {
            override fun getFriendInfo(info: FriendInfo) {
                userInfo.postValue(info)
            }
        })
    }

    /**
     * 申请添加好友
     */
    fun addFriends(friendUserId: Long, remark: String?) {
        // A null remark is passed through unchanged. Both branches post the ack's msg, which is
        // null when the ack itself is null.
        SocketUtils.applyAddFriend(friendUserId, remark, object : AckClientCallback<Ack, Ack>() {
            override fun onSuccess(ack: Ack?) {
                addFriendsResult.postValue(RspUtils.success(ack?.msg))
            }

            override fun onError(ack: Ack?) {
                println(ack?.msg)
                addFriendsResult.postValue(RspUtils.fail(ack?.msg))
            }
        })
    }

    /**
     * 同意申请
     */
    fun agreeApply(friendApplyId: Long) {
        // The UserFriendInfoRsp handed to onSuccess is not read. The local record is changed only
        // after the server confirms.
        SocketUtils.approveFriend(friendApplyId, object : AckClientCallback<UserFriendInfoRsp, Ack>() {
            override fun onSuccess(rsp: UserFriendInfoRsp?) {
                var friendApplyInfo = DBUtils.getFriendApplyInfoByApplyId(friendApplyId)
                if (friendApplyInfo != null) {
                    // 4 is the status written on approval. refuseApply writes 3 on rejection.
                    friendApplyInfo.applyStatus = 4
                    DBUtils.updateOrSaveFriendApplyInfo(friendApplyInfo)
                    NotificationUtils.notifyRefreshApplyList()
                }
                // Success is posted with a fixed text even when no local apply record exists for
                // friendApplyId.
                agreeResult.postValue(RspUtils.success("操作成功"))

            }

            override fun onError(ack: Ack?) {
                println(ack?.msg)
                agreeResult.postValue(RspUtils.fail(ack?.msg))
            }
        })
    }

    /**
     * First posts EventCode.USERFRIENDINFO with an empty payload on the default EventBus, then
     * sends a text message with a fixed greeting saying the friend request was accepted.
     */
    fun sendMsg(userId: Long) {
        val msg = EventMessage(EventCode.USERFRIENDINFO, "")
        EventBus.getDefault().post(msg)

        val txtMsg = ProtobufMessage.TextMsgReq.newBuilder()
        val baseMessage =  ProtobufMessage.MessageLiteReq.newBuilder()
        txtMsg.content = "我通过了你的好友验证请求，现在我们可以开始聊天了"
        // With no logged-in user, or a null userId, the sender id falls back to -1.
        baseMessage.fromUserId = AccountProvider.getInstance().user?.userId?:-1
        baseMessage.targetId = userId
        baseMessage.textMsg = txtMsg.build()
        SocketUtils.sendMessage(EventType.TextMsg,
            baseMessage.build(), object : AckClientCallback<Ack, Ack>() {
                // Both outcomes are only printed, and no LiveData field is updated by sendMsg.
                override fun onSuccess(ack: Ack?) {
                    print(ack)
                    print("发送新消息成功")
                }

                override fun onError(ack: Ack?) {
                    println(ack?.msg)
                 }
            })
    }
    /**
     * 拒绝申请
     */
    fun refuseApply(friendApplyId: Long) {
        // The record is marked 3 only after the server confirms rejectFriend. If no record exists for this id, no
        // request goes out and refuseResult never receives a value.
        val friendApplyInfo = DBUtils.getFriendApplyInfoByApplyId(friendApplyId)
        if (friendApplyInfo != null) {
            SocketUtils.rejectFriend(friendApplyId, object : AckClientCallback<Ack, Ack>() {
                override fun onSuccess(ack: Ack?) {
                    // Changes the same record object that was loaded before the request was sent.
                    friendApplyInfo.applyStatus = 3
                    DBUtils.updateOrSaveFriendApplyInfo(friendApplyInfo)
                    NotificationUtils.notifyRefreshApplyList()
                    refuseResult.postValue(RspUtils.success(ack?.msg))
                }

                override fun onError(ack: Ack?) {
                    println(ack?.msg)
                    refuseResult.postValue(RspUtils.fail(ack?.msg))
                }
            })
        }
    }

    /**
     * black is forwarded to blockFriend unchanged. Its meaning is decided there, not here.
     */
    fun addBlackList(userId: Long, black: Int) {
        SocketUtils.blockFriend(userId, black, object : AckClientCallback<Ack, Ack>() {
            override fun onSuccess(ack: Ack?) {
                addBlackListResult.postValue(RspUtils.success(ack?.msg))
            }

            override fun onError(ack: Ack?) {
                println(ack?.msg)
                addBlackListResult.postValue(RspUtils.fail(ack?.msg))
            }
        })
    }

    /**
     * 解除拉黑
     */
    fun removeBlackList(userId: Long) {
        SocketUtils.removeBlockFriend(userId, object : AckClientCallback<Ack, Ack>() {
            override fun onSuccess(ack: Ack?) {
                removeBlackListResult.postValue(RspUtils.success(ack?.msg))
            }

            override fun onError(ack: Ack?) {
                println(ack?.msg)
                removeBlackListResult.postValue(RspUtils.fail(ack?.msg))
            }
        })
    }

    /**
     * 删除好友
     */
    fun deleteFriends(userId: Long) {
        // The friend is dropped from ChatDataHolder only on success. On error the local data is
        // left untouched and, unlike the other actions, nothing is printed.
        SocketUtils.deleteFriend(userId, object : AckClientCallback<Ack, Ack>() {
            override fun onSuccess(ack: Ack?) {
                ChatDataHolder.deleteFriends(userId)
                deleteFriendsResult.postValue(RspUtils.success(ack?.msg))
            }

            override fun onError(ack: Ack?) {
                deleteFriendsResult.postValue(RspUtils.fail(ack?.msg))
            }
        })
    }
}
