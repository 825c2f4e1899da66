/*
 * Wraps the chat client's socket requests for profile edits, friends, groups, wallet and red
 * packets. Each method fills a protobuf request builder, builds it and hands it to
 * App.imController with an EventType and an AckClientCallback. Most methods pass the caller's
 * callback straight through, so the reply, typed as the callback's first type argument with Ack on
 * error, goes back to the caller. The sync and search methods supply their own callbacks instead,
 * which write results into ChatDataHolder or DBUtils, log through printLogByContent and notify the
 * UI through NotificationUtils or EventBus. Requests go either through sendMessage, which logs the
 * payload first, or through the controller's sendSystemMessage directly, which does not.
 */
package com.renlalix.shequantalk.socket

import com.alibaba.fastjson.JSON
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.utils.SysUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.MsgType
import com.sq.chat.socket.model.protobuf.ProtobufFriend.AddFriendApplyReq
import com.sq.chat.socket.model.protobuf.ProtobufFriend.ApproveFriendReq
import com.sq.chat.socket.model.protobuf.ProtobufFriend.BlockFriendReq
import com.sq.chat.socket.model.protobuf.ProtobufFriend.ClearFriendApplyReq
import com.sq.chat.socket.model.protobuf.ProtobufFriend.DelFriendApplyReq
import com.sq.chat.socket.model.protobuf.ProtobufFriend.DelFriendReq
import com.sq.chat.socket.model.protobuf.ProtobufFriend.FriendApplyListRsp
import com.sq.chat.socket.model.protobuf.ProtobufFriend.FriendApplyReq
import com.sq.chat.socket.model.protobuf.ProtobufFriend.FriendRemarkReq
import com.sq.chat.socket.model.protobuf.ProtobufFriend.MuteNoticeReq
import com.sq.chat.socket.model.protobuf.ProtobufFriend.RejectFriendApplyReq
import com.sq.chat.socket.model.protobuf.ProtobufFriend.SearchFriendReq
import com.sq.chat.socket.model.protobuf.ProtobufFriend.StickyOnTopReq
import com.sq.chat.socket.model.protobuf.ProtobufFriend.UserFriendInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufFriend.UserFriendListRsp
import com.sq.chat.socket.model.protobuf.ProtobufGroup.CreateGroupReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.DismissGroupReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupHeadImgReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupInfoReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupNameReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupNickNameReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupNoticeReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupQrCodeReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupQrCodeRsp
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupUserListReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupUserListRsp
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupUserNoSpeakReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.InviteApprovalReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.InviteGroupReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.JoinGroupReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.LimitFriendGroupReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.NoSpeakReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.QuitGroupReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.RemoveGroupReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.TransferGroupLeaderReq
import com.sq.chat.socket.model.protobuf.ProtobufMessage.MessageLiteListRsp
import com.sq.chat.socket.model.protobuf.ProtobufMessage.PullOffLineInfoReq
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack
import com.sq.chat.socket.model.protobuf.ProtobufPayment.UserPaymentListReq
import com.sq.chat.socket.model.protobuf.ProtobufPayment.UserPaymentListRsp
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket.DismantleRedPacketReq
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket.RedPacketDetailInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket.RedPacketListReq
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket.RedPacketRsp
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket.SnatchRedPacketReq
import com.sq.chat.socket.model.protobuf.ProtobufUser.ModifyPayPwdReq
import com.sq.chat.socket.model.protobuf.ProtobufUser.ModifyUserHeadImgReq
import com.sq.chat.socket.model.protobuf.ProtobufUser.ModifyUserMobileReq
import com.sq.chat.socket.model.protobuf.ProtobufUser.ModifyUserNickNameReq
import com.sq.chat.socket.model.protobuf.ProtobufUser.ModifyUserSexReq
import com.sq.chat.socket.model.protobuf.ProtobufUser.ModifyUserSignReq
import com.sq.chat.socket.model.protobuf.ProtobufUser.UserWalletAmountReq
import com.sq.chat.socket.model.protobuf.ProtobufUser.UserWalletAmountRsp
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.google.protobuf.MessageLite
import org.greenrobot.eventbus.EventBus

/**
 * Holds no state of its own: every method reads App.imController at the moment it is called, so
 * connection state lives entirely in the controller.
 */
object SocketUtils {
    /**
     * Generic over the reply type so one entry point serves any request; it serializes the payload
     * to JSON with Gson for the log, then forwards the same request object unchanged. When
     * App.imController is null the callback is never invoked, so callers waiting on it get neither
     * onSuccess nor onError.
     */
    fun <T> sendMessage(eventType: EventType, data: MessageLite?, callback: AckClientCallback<T, Ack>) {
        // Logging goes through printLogByContent, so every request sent this way is also stored by
        // DBUtils and broadcast as a SOCKET_LOG event before it leaves.
        printLogByContent("当前发送的消息数据为：${Gson().toJson(data)}")
        App.imController?.sendMessage(eventType, data, callback)
    }

    /**
     * 编辑用户头像
     */
    fun editUserHead(headUrl: String?, callback: AckClientCallback<Ack, Ack>) {
        // Each profile setter below follows the same shape: new builder, one or more fields set,
        // build, send with a dedicated EventType and the caller's Ack callback, bypassing the
        // logging done in sendMessage.
        val userReq = ModifyUserHeadImgReq.newBuilder()
        userReq.headImg = headUrl
        App.imController?.sendSystemMessage(EventType.UserHeadImg, userReq.build(), callback)
    }

    /**
     * 编辑用户昵称
     */
    fun editUserNickName(nickName: String?, callback: AckClientCallback<Ack, Ack>) {
        val userReq = ModifyUserNickNameReq.newBuilder()
        userReq.nickName = nickName
        App.imController?.sendSystemMessage(EventType.UserNickName, userReq.build(), callback)
    }

    /**
     * 编辑用户性别
     */
    fun editUserSex(sex: Int, callback: AckClientCallback<Ack, Ack>) {
        val userReq = ModifyUserSexReq.newBuilder()
        userReq.sex = sex
        App.imController?.sendSystemMessage(EventType.UserSex, userReq.build(), callback)
    }

    /**
     * 编辑用户签名
     */
    fun editUserSign(sign: String?, callback: AckClientCallback<Ack, Ack>) {
        val userReq = ModifyUserSignReq.newBuilder()
        userReq.sign = sign
        App.imController?.sendSystemMessage(EventType.UserSign, userReq.build(), callback)
    }

    /**
     * 编辑用户手机号
     */
    fun editUserMobile(mobile: String?, validId: String?, verifyCode: String?, callback: AckClientCallback<Ack, Ack>) {
        val userReq = ModifyUserMobileReq.newBuilder()
        userReq.mobile = mobile
        userReq.validId = validId
        // The builder field is spelled verifCode, so the verifyCode parameter is mapped onto it
        // here.
        userReq.verifCode = verifyCode
        App.imController?.sendSystemMessage(EventType.UserMobile, userReq.build(), callback)
    }

    /**
     * 修改好友备注请求
     */
    fun editFriendsRemark(userId: Long, remark: String?, callback: AckClientCallback<Ack, Ack>) {
        val friendReq = FriendRemarkReq.newBuilder()
        friendReq.friendUserId = userId
        friendReq.remark = remark
        App.imController?.sendSystemMessage(EventType.FriendRemark, friendReq.build(), callback)
    }

    /**
     * 免打扰设置
     */
    fun muteFriend(targetId: Long, msgType: MsgType, muteValue: Int, callback: AckClientCallback<Ack, Ack>) {
        val muteNotice = MuteNoticeReq.newBuilder()
        muteNotice.targetId = targetId
        // The MsgType enum is sent as its integer type value, so the same request shape covers any
        // target kind the enum describes.
        muteNotice.msgType = msgType.type
        muteNotice.muteNotice = muteValue
        App.imController?.sendSystemMessage(EventType.MuteNotice, muteNotice.build(), callback)
    }

    /**
     * 同意申请
     */
    fun approveFriend(friendApplyId: Long, callback: AckClientCallback<UserFriendInfoRsp, Ack>) {
        val friendReq = ApproveFriendReq.newBuilder()
        friendReq.friendApplyId = friendApplyId
        // One of the few requests routed through sendMessage, so its payload is logged; the reply
        // is expected as a UserFriendInfoRsp rather than a plain Ack.
        sendMessage(EventType.ApproveFriend, friendReq.build(), callback)
    }

    /**
     * 拒绝申请
     */
    fun rejectFriend(friendApplyId: Long, callback: AckClientCallback<Ack, Ack>) {
        val applyReq = RejectFriendApplyReq.newBuilder()
        applyReq.friendApplyId = friendApplyId
        App.imController?.sendSystemMessage(EventType.RejectFriendApply, applyReq.build(), callback)
    }

    /**
     * 删除好友申请
     */
    fun delFriendApply(friendApplyId: Long, callback: AckClientCallback<Ack, Ack>) {
        val applyReq = DelFriendApplyReq.newBuilder()
        applyReq.friendApplyId = friendApplyId
        App.imController?.sendSystemMessage(EventType.DelFriendApply, applyReq.build(), callback)
    }

    /**
     * 好友申请请求
     */
    fun applyAddFriend(userId: Long, remark: String?, callback: AckClientCallback<Ack, Ack>) {
        val friendReq = AddFriendApplyReq.newBuilder()
        friendReq.friendUserId = userId
        friendReq.remarks = remark
        // Like the other senders, this one silently does nothing when the controller is null.
        App.imController?.sendMessage<Ack>(EventType.AddFriendApply, friendReq.build(), callback)
    }

    /**
     * 删除好友请求
     */
    fun <T> deleteFriend(userId: Long, callback: AckClientCallback<T, Ack>) {
        // Generic in the success type so callers can pick what reply type they decode, while the
        // error side stays Ack.
        val friendReq = DelFriendReq.newBuilder()
        friendReq.friendUserId = userId
        App.imController?.sendSystemMessage(EventType.DelFriend, friendReq.build(), callback)
    }

    /**
     * 好友加入黑名单
     */
    fun blockFriend(userId: Long, black: Int, callback: AckClientCallback<Ack, Ack>) {
        // The local database is updated before the request is sent and regardless of the server's
        // answer, so a failed ack leaves the friend blocked locally.
        DBUtils.blockFriend(userId)
        val friendReq = BlockFriendReq.newBuilder()
        friendReq.friendUserId = userId
        // The caller's black value is sent as given, whereas removeBlockFriend always sends 0 on
        // the same BlockFriend event.
        friendReq.black = black
        App.imController?.sendSystemMessage(EventType.BlockFriend, friendReq.build(), callback)
    }

    /**
     * 好友移出黑名单
     */
    fun removeBlockFriend(userId: Long, callback: AckClientCallback<Ack, Ack>) {
        // Reverses blockFriend locally first, then reuses the BlockFriend event with black forced
        // to 0 instead of a separate unblock event.
        DBUtils.removeBlockFriend(userId)
        val friendReq = BlockFriendReq.newBuilder()
        friendReq.friendUserId = userId
        friendReq.black = 0
        App.imController?.sendSystemMessage(EventType.BlockFriend, friendReq.build(), callback)
        // The contact refresh fires right after the send is queued, not in the callback, so the UI
        // reloads from the already updated database whether or not the server acknowledges.
        NotificationUtils.notifyRefreshContacts()
    }

    /**
     * 群禁言
     */
    fun allMemberNoSpeck(groupId: Long, isNoSpeak: Boolean, callback: AckClientCallback<Ack, Ack>) {
        val noSpeck = NoSpeakReq.newBuilder()
        noSpeck.groupId = groupId
        noSpeck.noSpeak = isNoSpeak
        App.imController?.sendSystemMessage(EventType.NoSpeak, noSpeck.build(), callback)
    }

    /**
     * 群邀请审核
     */
    fun inviteApproval(groupId: Long, isInviteApproval: Boolean, callback: AckClientCallback<Ack, Ack>) {
        val inviteApproval = InviteApprovalReq.newBuilder()
        inviteApproval.groupId = groupId
        inviteApproval.inviteApproval = isInviteApproval
        App.imController?.sendSystemMessage(EventType.InviteApproval, inviteApproval.build(), callback)
    }

    /**
     * 限制群成员加好友
     */
    fun limitFriendGroup(groupId: Long, isLimitFriend: Boolean, callback: AckClientCallback<Ack, Ack>) {
        val groupInfo = LimitFriendGroupReq.newBuilder()
        groupInfo.groupId = groupId
        groupInfo.limitFriend = isLimitFriend
        App.imController?.sendSystemMessage(EventType.LimitFriendGroup, groupInfo.build(), callback)
    }

    /**
     * 修改群头像
     */
    fun editGroupHead(groupId: Long, headUrl: String?, callback: AckClientCallback<Ack, Ack>) {
        val group = GroupHeadImgReq.newBuilder()
        group.groupId = groupId
        group.headImg = headUrl
        App.imController?.sendSystemMessage(EventType.GroupHeadImg, group.build(), callback)
    }

    /**
     * 修改群名称
     */
    fun editGroupName(groupId: Long, groupName: String?, callback: AckClientCallback<Ack, Ack>) {
        val group = GroupNameReq.newBuilder()
        group.groupId = groupId
        group.groupName = groupName
        App.imController?.sendSystemMessage(EventType.GroupName, group.build(), callback)
    }

    /**
     * 修改群公告
     */
    fun editGroupNotice(groupId: Long, groupNotice: String?, callback: AckClientCallback<Ack, Ack>) {
        val group = GroupNoticeReq.newBuilder()
        group.groupId = groupId
        group.groupNotice = groupNotice
        App.imController?.sendSystemMessage(EventType.GroupNotice, group.build(), callback)
    }

    /**
     * 修改群成员昵称
     */
    fun editGroupMemberName(groupId: Long, nickName: String?, callback: AckClientCallback<Ack, Ack>) {
        val memberInfo = GroupNickNameReq.newBuilder()
        memberInfo.groupId = groupId
        memberInfo.nickName = nickName
        App.imController?.sendSystemMessage(EventType.GroupNickName, memberInfo.build(), callback)
    }

    /**
     * 置顶请求
     */
    fun topFriend(targetId: Long, msgType: MsgType, topValue: Int, callback: AckClientCallback<Ack, Ack>) {
        val top = StickyOnTopReq.newBuilder()
        top.targetId = targetId
        // Same targetId and integer msgType pairing as muteFriend, with topValue sent unchanged as
        // the sticky flag.
        top.msgType = msgType.type
        top.top = topValue
        App.imController?.sendSystemMessage(EventType.StickyOnTop, top.build(), callback)
    }

    /**
     * 创建群
     */
    fun createGroup(userIds: ArrayList<Long>, groupName: String, callback: AckClientCallback<GroupInfoRsp, Ack>) {
        val req = CreateGroupReq.newBuilder()
        req.groupName = groupName
        // The builder is fresh, so clearing leaves exactly the ids in userIds in the request; an
        // empty list creates a group with no listed members.
        req.clearUserIds()
        req.addAllUserIds(userIds)
        App.imController?.sendSystemMessage(EventType.CreateGroup, req.build(), callback)
    }

    /**
     * 拉取群
     */
    fun inviteGroup(groupId: Long, inviteUserId: Long, callback: AckClientCallback<GroupInfoRsp, Ack>) {
        val req = InviteGroupReq.newBuilder()
        req.groupId = groupId
        req.inviteUserId = inviteUserId
        App.imController?.sendSystemMessage(EventType.InviteGroup, req.build(), callback)
    }

    /**
     * 获取群信息
     */
    fun getGroupInfo(groupId: Long, callback: AckClientCallback<GroupInfoRsp, Ack>) {
        val group = GroupInfoReq.newBuilder()
        group.groupId = groupId
        // Group info is always requested in full: lastPullTime is fixed at 0 and groupType at 1
        // whatever the group.
        group.lastPullTime = 0
        group.groupType = 1
        // The member sync below is sent immediately after this, without waiting for the group info
        // reply, so the two answers arrive independently.
        App.imController?.sendSystemMessage(EventType.GroupInfo, group.build(), callback)
        //同步群组成员信息
        getSingleGroupMemberInfo(groupId, 0)
    }

    /**
     * 获取群二维码
     */
    fun getGroupQrcode(groupId: Long, callback: AckClientCallback<GroupQrCodeRsp, Ack>) {
        val group = GroupQrCodeReq.newBuilder()
        group.groupId = groupId
        App.imController?.sendSystemMessage(EventType.GroupQrCode, group.build(), callback)
    }

    /**
     * 加入群
     */
    fun joinGroup(groupId: Long, userIds: ArrayList<Long>, callback: AckClientCallback<GroupInfoRsp, Ack>) {
        val group = JoinGroupReq.newBuilder()
        group.groupId = groupId
        // The ids are added only when the builder's current id list is non-null; the builder is
        // new here, so any ids in it come from userIds alone.
        if (group.userIdsList != null) {
            group.addAllUserIds(userIds)
        }
        App.imController?.sendSystemMessage(EventType.JoinGroup, group.build(), callback)
    }

    /**
     * 转让群
     */
    fun transferGroupOwner(groupId: Long, userId: Long, callback: AckClientCallback<Ack, Ack>) {
        val group = TransferGroupLeaderReq.newBuilder()
        group.groupId = groupId
        group.leaderUserId = userId
        App.imController?.sendSystemMessage(EventType.TransferGroupLeader, group.build(), callback)
    }

    /**
     * 退出群
     */
    fun exitGroup(groupId: Long, callback: AckClientCallback<Ack, Ack>) {
        val group = QuitGroupReq.newBuilder()
        group.groupId = groupId
        App.imController?.sendSystemMessage(EventType.QuitGroup, group.build(), callback)
    }

    /**
     * 解散群
     */
    fun disbandGroup(groupId: Long, callback: AckClientCallback<Ack, Ack>) {
        val group = DismissGroupReq.newBuilder()
        group.groupId = groupId
        App.imController?.sendSystemMessage(EventType.DismissGroup, group.build(), callback)
    }

    /**
     * 踢人
     */
    fun removeGroup(groupId: Long, userIds: ArrayList<Long>, callback: AckClientCallback<Ack, Ack>) {
        val group = RemoveGroupReq.newBuilder()
        group.groupId = groupId
        // Same guarded copy as joinGroup: the kicked ids come solely from userIds.
        if (group.userIdsList != null) {
            group.addAllUserIds(userIds)
        }
        App.imController?.sendSystemMessage(EventType.RemoveGroup, group.build(), callback)
    }

    /**
     * 禁言
     */
    fun muteGroupMember(groupId: Long, userId: Long, isNotSpeak: Boolean, callback: AckClientCallback<Ack, Ack>) {
        val userInfo = GroupUserNoSpeakReq.newBuilder()
        userInfo.groupId = groupId
        userInfo.groupUserId = userId
        userInfo.noSpeak = isNotSpeak
        App.imController?.sendSystemMessage(EventType.GroupUserNoSpeak, userInfo.build(), callback)
    }

    /**
     * 获取用户钱包
     *
     */
    fun getWalletAmount(callback: AckClientCallback<UserWalletAmountRsp, Ack>){
        // The request carries no fields; the reply's UserWalletAmountRsp holds the data.
        val walletAmountReq = UserWalletAmountReq.newBuilder()
        App.imController?.sendSystemMessage(EventType.UserWalletAmount,walletAmountReq.build(),callback)
    }

    /**
     * 获取用户的支付渠道列表
     *
     */
    fun getPayChannel(callback: AckClientCallback<UserPaymentListRsp, Ack>){
        val paymentReq = UserPaymentListReq.newBuilder()
        App.imController?.sendSystemMessage(EventType.UserPaymentList,paymentReq.build(),callback)
    }

    /**
     * 设置支付密码
     *
     */
    fun setPayPwd(payPwd:String?,certifyId:String?,callback: AckClientCallback<Ack, Ack>){
        val payPwdReq = ModifyPayPwdReq.newBuilder()
        payPwdReq.payPwd = payPwd
        payPwdReq.certifyId = certifyId
        App.imController?.sendSystemMessage(EventType.UserPayPwd,payPwdReq.build(),callback)
    }

    /**
     * 查看红包
     *
     */
    fun checkRedPacket(redPacketId:Long,callback: AckClientCallback<RedPacketRsp, Ack>){
        val redPacket = SnatchRedPacketReq.newBuilder()
        redPacket.redPacketId = redPacketId
        // The device identifier from SysUtils.getGuid is attached to each snatch request, and
        // openRedPacket attaches it too, while getRedPacketDetail does not.
        redPacket.deviceId = SysUtils.getGuid()
        App.imController?.sendSystemMessage(EventType.SnatchRedPacket,redPacket.build(),callback)
    }

    /**
     * 拆红包
     *
     */
    fun openRedPacket(authId:String,redPacketId: Long,timeStamp: Long,callback: AckClientCallback<RedPacketRsp, Ack>){
        // Needs authId and timeStamp from the caller in addition to the packet id, and sends them
        // together with the device id on the DismantleRedPacket event.
        val redPacket = DismantleRedPacketReq.newBuilder()
        redPacket.authId = authId
        redPacket.redPacketId = redPacketId
        redPacket.timeStamp = timeStamp
        redPacket.deviceId = SysUtils.getGuid()
        App.imController?.sendSystemMessage(EventType.DismantleRedPacket,redPacket.build(),callback)
    }

    /**
     * 查看红包详情
     *
     */
    fun getRedPacketDetail(authId:String,redPacketId: Long,timeStamp: Long,callback: AckClientCallback<RedPacketDetailInfoRsp, Ack>){
        // Detail lookup uses RedPacketListReq with the same authId, packet id and timestamp triple
        // as openRedPacket, but without a device id.
        val redPacket = RedPacketListReq.newBuilder()
        redPacket.authId = authId
        redPacket.redPacketId = redPacketId
        redPacket.timeStamp = timeStamp
        App.imController?.sendSystemMessage(EventType.RedPacketList,redPacket.build(),callback)
    }

    /**
     * 保存日志并通过EventBus分发
     *
     */
    fun printLogByContent(s:String){
        // Every log line is both persisted through DBUtils and posted on the default EventBus, so
        // subscribers to SOCKET_LOG receive each message, including those produced inside socket
        // callbacks.
        DBUtils.saveLogger(s)
        val message = EventMessage(EventCode.SOCKET_LOG, "", 0, 0, s)
        EventBus.getDefault().post(message)
    }

    /**
     * 同步群组成员信息
     *
     */
    fun getSingleGroupMemberInfo(groupId: Long,lastPullTime:Long){
        // Sends one member-list request with the given lastPullTime; getGroupInfo passes 0. Unlike
        // getGroupMemberInfoByGroupId it does not re-request, so a single reply is all it handles.
        val req = GroupUserListReq.newBuilder()
        req.groupId= groupId
        req.lastPullTime = lastPullTime
        App.imController?.sendSystemMessage(EventType.GroupUserList,req.build(),object : AckClientCallback<GroupUserListRsp, Ack>(){
            override fun onSuccess(data: GroupUserListRsp?) {
                System.out.println("请求同步群组成员信息成功")
                printLogByContent("请求同步群组成员信息成功")
                data?.let {
                    System.out.printf("收到群组成员信息 ====>>>> 具体数据为 %s%n", Gson().toJson(it.groupUsersList))
                    printLogByContent(JSON.toJSONString(it.groupUsersList))
                    // An empty member list is logged but otherwise ignored, so nothing is resolved
                    // or reloaded for it.
                    if (!CollectionUtils.isEmpty(it.groupUsersList)){
                        for (rsp in it.groupUsersList){
                            ChatDataHolder.resolveGroupMemberInfo(rsp)
                        }
                        // The reload uses the groupId of the first returned member rather than the
                        // requested groupId, and its return value is not used here.
                        DBUtils.getGroupMemberListByGroupId(data.groupUsersList[0].groupId)
                    }
                }
            }

            // Failures are only logged; no retry happens and no event is posted.
            override fun onError(data: Ack?) {
                System.out.println("请求同步群组成员信息失败")
                printLogByContent("请求同步群组成员信息失败")
            }

        })
    }

    /**
     * 同步离线消息
     *
     */
    fun syncOfflineMsg(targetId: Long,pullType:Int){
        System.out.println("开始封装离线请求数据")
        printLogByContent("开始封装离线请求数据")
        // Only targetId and pullType are set, so the lastMsgId printed below is whatever default
        // the builder holds.
        val req = PullOffLineInfoReq.newBuilder()
        req.targetId = targetId
        req.pullType = pullType
        System.out.println("当前同步的离线消息targetId为"+req.targetId+"，当前的pullType为"+req.pullType+",当前的lastMsgId为"+req.lastMsgId)
        printLogByContent("当前同步的离线消息targetId为"+req.targetId+"，当前的pullType为"+req.pullType+",当前的lastMsgId为"+req.lastMsgId)
        sendMessage(EventType.PullOffLineInfo,req.build(),object : AckClientCallback<MessageLiteListRsp, Ack>(){
            // The success reply is not read: offline messages are not handled in this callback,
            // which only logs that the request succeeded.
            override fun onSuccess(data: MessageLiteListRsp?) {
                System.out.println("发送同步离线消息成功")
                printLogByContent("发送同步离线消息成功")
            }

            override fun onError(data: Ack?) {
                System.out.println(data?.msg)
                printLogByContent("发送同步离线消息失败，原因是："+data?.msg)
                // When the Ack carries a message it is logged a second time on its own, after the
                // combined failure line.
                data?.msg?.let {
                    printLogByContent(it)
                }
            }

        })
    }

    /**
     * Pulls a group's members page by page: the request's lastPullTime is read from DBUtils for
     * this group and the member-info pull type, and each non-empty reply triggers another request
     * for the same group.
     */
    fun getGroupMemberInfoByGroupId(targetId: Long){
        printLogByContent("开始同步群组"+targetId+"的群组成员信息")
        System.out.println("开始同步群组"+targetId+"的群组成员信息")
        val req = GroupUserListReq.newBuilder()
        req.groupId = targetId
        // The pull time is reread from DBUtils on each call, including the recursive ones, so each
        // page's request depends on what the database holds at that moment.
        req.lastPullTime = DBUtils.getLastSyncTimeByTypeAndPullType(targetId,ChatCommonConstants.SYNC_TYPE_GROUP,ChatCommonConstants.SYNC_TYPE_PULL_TYPE_GROUP_MEMBER_INFO)
        // This serializes the builder itself, before build, so the logged JSON reflects the
        // builder object rather than the request actually sent.
        printLogByContent("最后封装好要发送的数据是"+Gson().toJson(req))
        System.out.println("最后封装好要发送的数据是"+Gson().toJson(req))
        sendMessage(EventType.GroupUserList,req.build(),object : AckClientCallback<GroupUserListRsp, Ack>(){
            override fun onSuccess(data: GroupUserListRsp?) {
                System.out.println("发送同步群组成员信息成功")
                printLogByContent("发送同步群组成员信息成功")
                data?.let {
                    System.out.printf("收到群组成员信息 ====>>>> 具体数据为 %s%n", Gson().toJson(it.groupUsersList))
                    printLogByContent(JSON.toJSONString(it.groupUsersList))
                    // Only a non-empty list feeds ChatDataHolder and starts another round; the
                    // chain stops only when the server answers with an empty list.
                    if (!CollectionUtils.isEmpty(it.groupUsersList)){
                        for (rsp in it.groupUsersList){
                            ChatDataHolder.resolveGroupMemberInfo(rsp)
                        }
                        // 收到成员数据后再次请求同步
                        getGroupMemberInfoByGroupId(targetId)
                    }
                    // Posted for every non-null reply, empty or not, carrying the group id as obj
                    // so subscribers can tell which group changed.
                    EventBus.getDefault().post(EventMessage(EventCode.GETGROUPMEMBERINFO, obj = targetId))
                }
            }

            // An error ends the paging chain; it is logged and nothing is posted, so listeners
            // waiting for GETGROUPMEMBERINFO hear nothing for this round.
            override fun onError(data: Ack?) {
                System.out.println("发送同步群组成员信息失败："+data?.msg)
                printLogByContent("发送同步群组成员信息失败："+data?.msg)
            }

        })
    }

    fun getFriendsApplyList() {
        val req = FriendApplyReq.newBuilder()
        // The stored sync time is read with the fixed argument 4L and sent as lastApplyTime.
        val lastApplyTime = DBUtils.getLastSyncTimeByTypeAndUserId(4L)
        req.lastApplyTime = lastApplyTime
        System.out.println("发送获取好友申请命令")
        App.imController?.sendSystemMessage(EventType.FriendApply,req.build(),object : AckClientCallback<FriendApplyListRsp, Ack>(){
            override fun onSuccess(data: FriendApplyListRsp?) {
                System.out.println("发送获取好友申请列表命令成功")
                data?.let {
                    System.out.printf("收到好友申请列表数据 ====>>>> 具体数据为 %s%n",
                        Gson().toJson(it))
                    // An empty list skips both the database write and the sync marker update, but
                    // the apply list UI is still told to refresh.
                    if (!CollectionUtils.isEmpty(it.friendApplysList)){
                        DBUtils.updateOrSaveFriendApplyInfo(it.friendApplysList)
                        // Despite its name, this holds the applyTime of the final entry (index 2
                        // for a list of three), which becomes the stored friend-apply sync marker
                        // for the next request.
                        val lastApplyId = it.friendApplysList[it.friendApplysList.size - 1].applyTime
                        DBUtils.saveOrUpdateSyncInfo(ChatCommonConstants.SYNC_TYPE_FRIEND_APPLY,lastApplyId)
                    }
                    // Runs for any non-null reply, so the apply list is refreshed even when
                    // nothing new arrived.
                    NotificationUtils.notifyRefreshApplyList()
                }
            }

            // On failure only a console line is printed; no UI notification or log entry is
            // produced.
            override fun onError(data: Ack?) {
                System.out.println("发送获取好友申请列表命令失败")
            }

        })
    }

    fun clearFriendApplyList() {
        val req = ClearFriendApplyReq.newBuilder()
        // Both callbacks are empty, so the outcome of the clear is not reported to the UI or
        // logged beyond the payload log in sendMessage.
        sendMessage(EventType.ClearFriendApply,req.build(),object : AckClientCallback<Ack, Ack>(){
            override fun onSuccess(data: Ack?) {

            }

            override fun onError(data: Ack?) {

            }
        })
    }

    fun searchFriends(keyword: String) {
        val req = SearchFriendReq.newBuilder()
        // The keyword is sent as accountNo, so the search matches on whatever the server compares
        // that field against.
        req.accountNo = keyword
        sendMessage(EventType.SearchFriends,req.build(),object : AckClientCallback<UserFriendListRsp, Ack>(){
            override fun onSuccess(data: UserFriendListRsp?) {
                data?.let {
                    System.out.printf("收到 搜索好友 数据 ====>>>> 具体数据为 %s%n", Gson().toJson(it))
                    // Search results go into ChatDataHolder rather than back to a caller, so
                    // screens must read them from there.
                    ChatDataHolder.updateSearchResultList(it.friendsList)
                }
            }

            override fun onError(data: Ack?) {
                // Errors are surfaced as a toast with the server's message, which is passed
                // through even when the Ack or its msg is null.
                NotificationUtils.notifyShowToast(data?.msg)
            }

        })
    }
}
