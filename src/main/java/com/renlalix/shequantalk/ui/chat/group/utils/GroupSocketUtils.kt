/*
 * Builds and sends the chat socket's group-management requests. Each method fills a protobuf
 * request builder and passes it, with an AckClientCallback, either to SocketUtils.sendMessage or
 * to App.imController's sendMessage or sendSystemMessage. Most methods hand the caller's callback
 * straight through, so replies go back to the caller. The group list sync, group info, member sync
 * and full white-list fetch use their own callbacks, which write into ChatDataHolder or
 * GroupDBUtils and post EventBus events. Any request routed through App.imController is skipped
 * without notice when it is null, and then no callback ever fires.
 */
package com.renlalix.shequantalk.ui.chat.group.utils

import com.alibaba.fastjson.JSON
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufGroup.ClearGroupUserAuditReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupCategoryListReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupCategoryListRsp
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupInfoReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupListReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupListRsp
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupNoticeReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupRedPacketRightsReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupUserAuditListReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupUserAuditListRsp
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupUserAuditRemindReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupUserAuditRemindRsp
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupUserAuditReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupUserListReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupUserListRsp
import com.sq.chat.socket.model.protobuf.ProtobufGroup.OpenGroupReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.RemoveGroupReq
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack
import com.renlalix.shequantalk.ui.chat.group.listener.LoadWhiteListComplete
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupAdminListReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupAdminUserListRsp
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupInviteDetailRsp
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupUserIdsReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupWhiteListReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupWhiteUserListRsp
import com.sq.chat.socket.model.protobuf.ProtobufGroup.InviteGroupReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.SpeakUserListReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.SpeakUserListRsp
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

object GroupSocketUtils {

    /**
     * 从服务器同步群组列表
     */
    fun getGroupListFromServer() {
        // The stored sync time is read with target id -1L and the group sync type, then sent as
        // lastPullTime. This method does not write a new sync time back itself.
        val req = GroupListReq.newBuilder()
        // 获取上次同步时间
        val lastTime = DBUtils.getLastSyncTimeByTargetIdAndSessionType(-1L, ChatCommonConstants.SYNC_TYPE_GROUP)
        req.lastPullTime = lastTime

        println("开始请求同步群组，当前请求的请求体是${Gson().toJson(req)}")

        // This request goes through SocketUtils.sendMessage rather than App.imController, so the
        // null check used by every other method here does not apply to it.
        SocketUtils.sendMessage(
            EventType.GroupList,
            req.build(),
            object : AckClientCallback<GroupListRsp, Ack>() {
                override fun onSuccess(groupListRsp: GroupListRsp?) {
                    SocketUtils.printLogByContent("发送同步群组请求成功")
                    println("发送同步群组请求成功")
                    // A null reply stores nothing, but the success log lines above have already
                    // been printed.
                    if (groupListRsp != null) {
                        val groupList = groupListRsp.groupsList
                        System.out.printf(
                            "收到群组列表信息 ====>>>> 具体数据为 %s%n",
                            Gson().toJson(groupList)
                        )
                        // Each returned group is handed to ChatDataHolder.updateGroupInfo one by
                        // one. An empty list leaves local data untouched.
                        if (!CollectionUtils.isEmpty(groupList)) {
                            for (groupInfoRsp in groupList) {
                                ChatDataHolder.updateGroupInfo(groupInfoRsp, false)
                            }
                        }
                    }
                }

                // A failure is only logged. There is no retry, and nobody outside this method is
                // told.
                override fun onError(ack: Ack?) {
                    SocketUtils.printLogByContent("发送同步群组请求失败")
                    println("发送同步群组请求失败")
                }
            })
    }

    /**
     * 管理群员： 单个或批量移除群成员
     */
    fun deleteGroupMembers(
        groupId: Long,
        ids: ArrayList<Long>,
        callback: AckClientCallback<Ack, Ack>
    ) {
        // The ids list is copied into the request in its given order. An empty list still sends a
        // request with no user ids.
        val req = RemoveGroupReq.newBuilder()
        req.addAllUserIds(ids)
        req.groupId = groupId

        // This method uses sendMessage, while the other imController calls in this object use
        // sendSystemMessage. The caller's callback receives the reply directly.
        App.imController?.let { imC ->
            imC.sendMessage(EventType.RemoveGroup, req.build(), callback)
        }
    }


    /**
     * 根据群组id获取群信息
     */
    fun getGroupInfoByGroupId(groupId: Long, callback: AckClientCallback<GroupInfoRsp, Ack>? = null) {
        // lastPullTime is fixed at 0 and groupType at 1, so every call asks for the full group
        // info. The member sync after the block is always started with lastPullTime 0, right after
        // this send, without waiting for the info reply.
        val group = GroupInfoReq.newBuilder()
        group.groupId = groupId
        group.lastPullTime = 0L
        group.groupType = 1


        // If the caller passes null, a default callback runs resolveGroupInfo on success and shows
        // the ack message as a toast on error. A caller-supplied callback replaces both, so
        // resolveGroupInfo runs only if that callback calls it.
        App.imController?.let { app ->
            app.sendSystemMessage(
                EventType.GroupInfo,
                group.build(),
                callback ?: object : AckClientCallback<GroupInfoRsp, Ack>() {
                    override fun onSuccess(rspObject: GroupInfoRsp?) {
                        rspObject?.let {
                            resolveGroupInfo(it)
                        }
                    }

                    override fun onError(ack: Ack?) {
                        NotificationUtils.notifyShowToast(ack?.msg)
                    }

                })
        }

        // 获取群组成员列表信息
        getSingleGroupMemberInfo(groupId, 0L)
    }

    /**
     * 处理群信息
     */
    fun resolveGroupInfo(groupInfoRsp: GroupInfoRsp) {

        // 更新群信息
        if (groupInfoRsp.groupUser) {
            // Local group data is updated only when groupUser is true. The GROUPINFO event below
            // is posted in both cases, so subscribers also see groups that were not stored.
            ChatDataHolder.updateGroupInfo(groupInfoRsp, false)
        }

        // 发送群信息更新广播
        EventBus.getDefault().post(
            EventMessage(
                EventCode.GROUPINFO,
                Gson().toJson(groupInfoRsp),
            )
        )

        // 群状态为 1 时发送退群删除会话事件
        if (groupInfoRsp.status == 1) {
            // When status equals 1, a second event, EXIT_GROUP_DEL_CHAT, is posted carrying the
            // group id. It is posted after the GROUPINFO event in the same call.
            EventBus.getDefault().post(
                EventMessage(
                    EventCode.EXIT_GROUP_DEL_CHAT, "", 0, 0, groupInfoRsp.groupId
                )
            )
        }
    }

    /**
     * 群组成员信息同步
     */
    fun getSingleGroupMemberInfo(
        groupId: Long,
        lastPullTime: Long,
    ) {
        // When called from getGroupInfoByGroupId, lastPullTime is 0, so all members are requested.
        val req = GroupUserListReq.newBuilder()
        req.groupId = groupId
        req.lastPullTime = lastPullTime

        App.imController?.let { app ->
            app.sendSystemMessage(
                EventType.GroupUserList,
                req.build(),
                object : AckClientCallback<GroupUserListRsp, Ack>() {
                    // Each member entry is passed to ChatDataHolder.resolveGroupMemberInfo. The
                    // reply is not forwarded to any caller, because this method takes no callback.
                    override fun onSuccess(groupUserListRsp: GroupUserListRsp?) {
                        println("请求同步群组成员信息成功")
                        SocketUtils.printLogByContent("请求同步群组成员信息成功")
                        if (groupUserListRsp != null) {
                            System.out.printf(
                                "收到群组成员信息 ====>>>> 具体数据为 %s%n",
                                Gson().toJson(groupUserListRsp.groupUsersList)
                            )
                            //更新群组成员信息
                            SocketUtils.printLogByContent(JSON.toJSONString(groupUserListRsp.groupUsersList))
                            // The non-empty check guards the get(0) below. The group id for the DB
                            // read comes from the first member rather than the groupId parameter.
                            if (!CollectionUtils.isEmpty(groupUserListRsp.groupUsersList)) {
                                for (groupUserInfoRsp in groupUserListRsp.groupUsersList) {
                                    ChatDataHolder.resolveGroupMemberInfo(groupUserInfoRsp)
                                }
                                // 获取群成员列表
                                DBUtils.getGroupMemberListByGroupId(groupUserListRsp.groupUsersList.get(0).groupId)
                            }
                        }
                    }

                    // A failure is only logged, and the member data held locally stays as it was.
                    override fun onError(ack: Ack?) {
                        println("请求同步群组成员信息失败")
                        SocketUtils.printLogByContent("请求同步群组成员信息失败")
                    }

                }
            )
        }
    }

    /**
     * 根据群id获取群介绍
     */
    fun getGroupIntroByGroupId(groupId: Long, callback: AckClientCallback<Ack, Ack>) {
    }

    /**
     * 发布到群组 （获取公开群组的群类标）
     */
    fun getGroupCategoryList(callback: AckClientCallback<GroupCategoryListRsp, Ack>) {
        // The request carries no fields, and the reply goes straight to the caller's callback.
        val req = GroupCategoryListReq.newBuilder()

        App.imController?.let { app ->
            app.sendSystemMessage(
                EventType.GroupCategoryList,
                req.build(),
                callback
            )
        }
    }

    /**
     * 发布到群组
     */
    fun updateGroupOpenStatus(
        groupId: Long,
        intro: String,
        categoryId: Int,
        openStatus: Int,
        callback: AckClientCallback<Ack, Ack>
    ) {

        // intro, categoryId and openStatus are copied unchanged into groupIntroduction, categoryId
        // and openGroup. No values are checked here.
        val req = OpenGroupReq.newBuilder()

        req.groupId = groupId
        req.groupIntroduction = intro
        req.categoryId = categoryId
        req.openGroup = openStatus

        App.imController?.let { app ->
            app.sendSystemMessage(
                EventType.OpenGroup,
                req.build(),
                callback
            )
        }
    }

    /**
     * 红包权限
     */
    fun updateGroupRedPacketRights(
        groupId: Long,
        redPacketRights: Boolean,
        callback: AckClientCallback<GroupCategoryListRsp, Ack>
    ) {
        // The boolean is sent as redPacketRights. The callback receives the server's reply as-is.
        val req = GroupRedPacketRightsReq.newBuilder()
        req.groupId = groupId
        req.redPacketRights = redPacketRights

        App.imController?.let { app ->
            app.sendSystemMessage(
                EventType.GroupRedPacketRights,
                req.build(),
                callback
            )
        }
    }

    /**
     * 入群申请列表
     */
    fun getApprovalList(
        groupId: Long,
        lastGroupUserId: Long,
        callback: AckClientCallback<GroupUserAuditListRsp, Ack>
    ) {
        // lastGroupUserId is passed through unchanged as part of the request. Which page comes
        // back is left to the server and the caller.
        val req = GroupUserAuditListReq.newBuilder()
        req.groupId = groupId
        req.lastGroupUserId = lastGroupUserId

        App.imController?.let { app ->
            app.sendSystemMessage(
                EventType.GroupUserAuditList,
                req.build(),
                callback
            )
        }
    }
    /**
     * 通过或是拒绝
     */
    fun approveGroupApply(
        groupId: Long,
        userId: Long,
        status: Int,
        callback: AckClientCallback<Ack, Ack>
    ) {
        // status is copied unchanged into auditStatus. The meaning of its values is not set by
        // this code.
        val req = GroupUserAuditReq.newBuilder()
        req.groupId = groupId
        req.userId = userId
        req.auditStatus =status

        App.imController?.let { app ->
            app.sendSystemMessage(
                EventType.GroupUserAudit,
                req.build(),
                callback
            )
        }
    }

    /**
     * 查询群内新好友申请提醒数量
     */
    fun getAuditListRemind(
        groupId: Long,
        callback: AckClientCallback<GroupUserAuditRemindRsp, Ack>
    ) {
        // Only the group id is sent, and the remind count arrives in the caller's callback.
        val req = GroupUserAuditRemindReq.newBuilder()
        req.groupId = groupId

        App.imController?.let { app ->
            app.sendSystemMessage(
                EventType.GroupUserAuditRemind,
                req.build(),
                callback
            )
        }
    }

    /**
     * 删除该群的所有入群申请
     */
    fun deleteAllApplyList(
        groupId: Long,
        callback: AckClientCallback<Ack, Ack>
    ) {
        // Only the group id is sent. The clearing itself happens on the server side, and the
        // result comes back through the callback.
        val req = ClearGroupUserAuditReq.newBuilder()
        req.groupId = groupId

        App.imController?.let { app ->
            app.sendSystemMessage(
                EventType.ClearGroupUserAudit,
                req.build(),
                callback
            )
        }
    }

    /**
     * 修改群公告
     */
    fun editGroupNotice(groupId: Long, notice: String, callback: AckClientCallback<Ack, Ack>) {
        // notice replaces nothing locally. Only the request is sent, and local data changes only
        // if the callback or later events do so.
        val req = GroupNoticeReq.newBuilder()
        req.groupId = groupId
        req.groupNotice = notice

        App.imController?.let { app ->
            app.sendSystemMessage(
                EventType.GroupNotice,
                req.build(),
                callback
            )
        }
    }

    /**
     * 禁言成员列表（noSpeak 为 false 时为未禁言成员）
     */
    fun getMuteMemberList(
        groupId: Long,
        pageIndex: Int,
        pageSize: Int,
        noSpeak: Boolean,
        nickname: String,
        callback: AckClientCallback<SpeakUserListRsp, Ack>
    ) {
        // The page is chosen by pageIndex and pageSize. The nickname filter is sent as given,
        // including an empty string.
        val req = SpeakUserListReq.newBuilder()
        req.groupId = groupId
        req.pageIndex = pageIndex
        req.pageSize = pageSize
        req.noSpeak = noSpeak
        req.nickName = nickname

        App.imController?.let { app ->
            app.sendSystemMessage(EventType.SpeakUserList, req.build(), callback)
        }
    }

    /**
     * 禁言成员
     */
    fun addMuteMember(groupId: Long, userIds: ArrayList<Long>, callback: AckClientCallback<Ack, Ack>) {
        // Muting and unmuting share sendGroupUserIds, which sends a GroupUserIdsReq. Only the
        // event type differs between the two.
        sendGroupUserIds(EventType.NoUserSpeak, groupId, userIds, callback)
    }

    /**
     * 解除禁言
     */
    fun deleteMuteMember(groupId: Long, userIds: ArrayList<Long>, callback: AckClientCallback<Ack, Ack>) {
        sendGroupUserIds(EventType.RemoveUserSpeak, groupId, userIds, callback)
    }

    /**
     * 白名单列表（whiteList 为 0 时为白名单外的成员）
     */
    fun getWhiteList(
        groupId: Long,
        whiteList: Int,
        nickname: String,
        pageIndex: Int,
        pageSize: Int,
        callback: AckClientCallback<GroupWhiteUserListRsp, Ack>
    ) {
        // whiteList is an Int flag sent unchanged. getAllWhiteListByGroupId always passes 1.
        val req = GroupWhiteListReq.newBuilder()
        req.groupId = groupId
        req.whiteList = whiteList
        req.nickName = nickname
        req.pageIndex = pageIndex
        req.pageSize = pageSize

        App.imController?.let { app ->
            app.sendSystemMessage(EventType.GroupWhiteList, req.build(), callback)
        }
    }

    /**
     * Adding to and removing from the white list both go through sendGroupUserIds, with
     * JoinWhiteList or RemoveWhiteList.
     */
    fun addWhiteList(groupId: Long, userIds: ArrayList<Long>, callback: AckClientCallback<Ack, Ack>) {
        sendGroupUserIds(EventType.JoinWhiteList, groupId, userIds, callback)
    }

    fun deleteWhiteListMember(groupId: Long, userIds: ArrayList<Long>, callback: AckClientCallback<Ack, Ack>) {
        sendGroupUserIds(EventType.RemoveWhiteList, groupId, userIds, callback)
    }

    /**
     * 拉取整个白名单（逐页），存入群成员的 whiteList，然后通知
     */
    fun getAllWhiteListByGroupId(
        groupId: Long,
        listener: LoadWhiteListComplete,
        pageIndex: Int = 1,
        userIds: ArrayList<Long> = arrayListOf()
    ) {
        // Each page asks for 100 entries with whiteList 1 and an empty nickname. Paging starts at
        // pageIndex 1 unless the caller passes another value.
        getWhiteList(groupId, 1, "", pageIndex, 100, object : AckClientCallback<GroupWhiteUserListRsp, Ack>() {
            override fun onSuccess(rsp: GroupWhiteUserListRsp?) {
                // Ids from every page are appended to the same userIds list, which is passed down
                // through each recursive call.
                rsp?.whiteUsersList?.forEach { userIds.add(it.userId) }
                // A full page of exactly 100 entries triggers a request for the next page. For
                // example, 250 entries fill pages 1 and 2, and page 3 returns 50, which ends the
                // loop with 250 ids. With exactly 200, page 3 returns 0 and the loop also stops.
                if (rsp != null && rsp.whiteUsersCount == 100) {
                    getAllWhiteListByGroupId(groupId, listener, pageIndex + 1, userIds)
                    return
                }
                // Only after the last page are all collected ids written to the group's white list
                // in one call. The listener is told after that.
                GroupDBUtils.updateGroupWhiteList(groupId, userIds)
                listener.onLoadComplete()
            }

            // An error on any page still calls onLoadComplete, but nothing is stored, so ids
            // gathered from earlier pages are dropped.
            override fun onError(ack: Ack?) {
                listener.onLoadComplete()
            }
        })
    }

    /**
     * 管理员列表
     */
    fun getManagerList(groupId: Long, nickname: String, callback: AckClientCallback<GroupAdminUserListRsp, Ack>) {
        getAdminList(groupId, nickname, true, callback)
    }

    /**
     * 非管理员群成员
     */
    fun getNonManagerList(groupId: Long, nickname: String, callback: AckClientCallback<GroupAdminUserListRsp, Ack>) {
        getAdminList(groupId, nickname, false, callback)
    }

    /**
     * getManagerList passes admin as true and getNonManagerList passes false. The same
     * GroupAdminList event serves both.
     */
    private fun getAdminList(
        groupId: Long,
        nickname: String,
        admin: Boolean,
        callback: AckClientCallback<GroupAdminUserListRsp, Ack>
    ) {
        val req = GroupAdminListReq.newBuilder()
        req.groupId = groupId
        req.nickName = nickname
        req.admin = admin

        App.imController?.let { app ->
            app.sendSystemMessage(EventType.GroupAdminList, req.build(), callback)
        }
    }

    /**
     * Granting and removing admin rights both use sendGroupUserIds, with JoinGroupAdmin or
     * RemoveGroupAdmin.
     */
    fun addGroupAdmin(groupId: Long, userIds: ArrayList<Long>, callback: AckClientCallback<Ack, Ack>) {
        sendGroupUserIds(EventType.JoinGroupAdmin, groupId, userIds, callback)
    }

    fun deleteGroupAdmin(groupId: Long, userIds: ArrayList<Long>, callback: AckClientCallback<Ack, Ack>) {
        sendGroupUserIds(EventType.RemoveGroupAdmin, groupId, userIds, callback)
    }

    /**
     * This helper is shared by the mute, white-list and admin operations. Each sends a group id
     * plus a list of user ids under its own event type.
     */
    private fun sendGroupUserIds(
        eventType: EventType,
        groupId: Long,
        userIds: ArrayList<Long>,
        callback: AckClientCallback<Ack, Ack>
    ) {
        val req = GroupUserIdsReq.newBuilder()
        req.groupId = groupId
        req.addAllUserIds(userIds)

        App.imController?.let { app ->
            app.sendSystemMessage(eventType, req.build(), callback)
        }
    }

    /**
     * 群邀请详情
     */
    fun getGroupInviteDetailInfo(
        groupId: Long,
        inviteUserId: Long,
        callback: AckClientCallback<GroupInviteDetailRsp, Ack>
    ) {
        // The invite detail query reuses InviteGroupReq, filled with the group id and the inviting
        // user's id.
        val req = InviteGroupReq.newBuilder()
        req.groupId = groupId
        req.inviteUserId = inviteUserId

        App.imController?.let { app ->
            app.sendSystemMessage(EventType.GroupInviteDetail, req.build(), callback)
        }
    }
}
