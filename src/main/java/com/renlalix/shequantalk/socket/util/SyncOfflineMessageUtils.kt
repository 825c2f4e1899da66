package com.renlalix.shequantalk.socket.util

import com.renlalix.shequantalk.api.HttpUtil
import com.renlalix.shequantalk.constants.MessageReadStatusConstants
import com.renlalix.shequantalk.constants.RecordStatusConstants
import com.renlalix.shequantalk.constants.SendStatusConstants
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.db.OfficialAccountInfoDB
import com.renlalix.shequantalk.db.OfflineMessageRecordDB
import com.renlalix.shequantalk.entity.OfficialAccountInfo
import com.renlalix.shequantalk.entity.OfflineGroupInfoRspEntity
import com.renlalix.shequantalk.entity.OfflineGroupUserInfoRspEntity
import com.renlalix.shequantalk.entity.OfflineMessageItemRspEntity
import com.renlalix.shequantalk.entity.OfflineSingleItemRspEntity
import com.renlalix.shequantalk.entity.OfflineUserFriendInfoRsp
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.chat.utils.MessageDBUtils
import com.renlalix.shequantalk.utils.db.ConversationDBUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.db.OfficialAccountInfoDBUtils
import com.sq.chat.socket.model.protobuf.ProtobufMessage

import java.util.ArrayList
import java.util.Date

import org.litepal.LitePal

/**
 * Helpers that merge offline sync data into the local LitePal tables. Every lookup and save is
 * scoped by the current account's userId, so data for different accounts on one device stays
 * apart.
 */
object SyncOfflineMessageUtils {
    fun syncOfflineData() {
        HttpUtil.getInstance().getOfflineList()
    }

    /**
     * 根据targetid 和targetType 获取sendtime
     */
    fun getLastUpdateTimeByTargetIdAndTargetType(targetId: Long, targetType: Int): Long {
        var sendTime = 0L
        // Types 3 and 4 both read the official account table. Any other type, or a missing row,
        // yields 0.
        when (targetType) {
            1 -> {
                val userInfo = targetId.let { DBUtils.getFriendInfoByUserId(it) }
                sendTime = userInfo?.sendTime ?: 0L
            }

            2 -> {
                val groupInfo = targetId.let { DBUtils.getGroupInfoByGroupId(it) }
                if (groupInfo != null) sendTime = groupInfo.lastPullTime ?: 0L
            }

            3 -> {
                val accountId = targetId.let {
                    OfficialAccountInfoDBUtils.getOfficialAccountInfoByTargetId(it)
                }?.sendTime
                if (accountId != null) sendTime = accountId
            }

            4 -> {
                val accountId = targetId.let {
                    OfficialAccountInfoDBUtils.getOfficialAccountInfoByTargetId(it)
                }?.sendTime
                if (accountId != null) sendTime = accountId
            }
        }

        return sendTime

    }

    /**
     * 更新好友信息
     */
    fun updateFriendInfo(userFriend: OfflineUserFriendInfoRsp) {
        if (userFriend.friendUserId != null) {
            var localFriendInfo = DBUtils.getFriendInfoByUserId(userFriend.friendUserId!!)
            if (localFriendInfo == null) localFriendInfo = FriendInfo().apply {
                userId = userFriend.friendUserId
                myUserId = AccountProvider.getInstance().userId
            }
            // sendTime is always overwritten with the server's updateTime. Other fields change
            // only when the response carries a non-null value, so absent fields keep their stored
            // values.
            localFriendInfo.sendTime = userFriend.updateTime
            userFriend.alert?.let {
                localFriendInfo.alert = userFriend.alert!!
            }
            userFriend.background?.let {
                localFriendInfo.background = userFriend.background!!
            }
            userFriend.black?.let {
                localFriendInfo.black = userFriend.black!!
            }
            userFriend.desc?.let {
            }
            userFriend.initials?.let {
                localFriendInfo.initials = userFriend.initials!!
            }
            userFriend.muteNotice?.let {
                localFriendInfo.muteNotice = userFriend.muteNotice!!
            }
            userFriend.nickName?.let {
                localFriendInfo.nickName = userFriend.nickName!!
            }
            userFriend.remark?.let {
                localFriendInfo.remark = userFriend.remark!!
            }
            userFriend.star?.let {
            }
            userFriend.status?.let {
            }
            userFriend.stickyOnTop?.let {
                localFriendInfo.top = userFriend.stickyOnTop!!
            }
            userFriend.topTime?.let {
                localFriendInfo.topTime = userFriend.topTime!!
            }
            // The row is matched by friend id and the current account, so an existing row is
            // updated instead of duplicated.
            localFriendInfo.saveOrUpdate("UserId = " + userFriend.friendUserId + " and myUserId = " + AccountProvider.getInstance().userId)
        }

    }

    /**
     * 批量保存离线消息，并更新拉取记录和会话
     */
    fun saveBatchMessageList(
        targetId: Long,
        targetType: Int,
        messageLites: ArrayList<OfflineMessageItemRspEntity>,
        needUpdateChat: Boolean = true
    ) {
        val targetList = ArrayList<MessageList>()
        messageLites.forEach {
            // Red packet status changes are not stored as messages. They only rewrite the claim
            // status of the matching local red packet message and notify listeners. If no such
            // message is stored locally, the item is dropped silently.
            if (it.eventType == EventType.StatusElemReq.type) {
                //红包领取状态变更，只更新本地红包消息
                if (it.statusElem?.statusType == 1) {
                    val item = DBUtils.getRedPacketMessageByRedPacketIdAndCurrentUserId(it.statusElem!!.id!!)
                    if (item != null) {
                        item.claimStatus = it.statusElem!!.status!!
                        item.saveOrUpdate("id=?", item.id.toString())
                        NotificationUtils.notifyHasStatusElemMessage(item)
                    }
                }
                return@forEach
            }
            val msgItem = MessageList()
            msgItem.myUserId = AccountProvider.getInstance().userId
            msgItem.messageId = it.msgId
            msgItem.messageType = it.eventType
            msgItem.fromUserId = it.fromUserId
            msgItem.targetId = it.targetId
            msgItem.sendStatus = SendStatusConstants.SEND_STATUS_RECEIVED
            msgItem.pushType = it.pushType
            msgItem.status = RecordStatusConstants.RECORD_STATUS_NORMAL
            // Offline messages are stored as already read. Unread counts are tracked separately in
            // OfflineMessageRecordDB.
            msgItem.readStatus = MessageReadStatusConstants.MESSAGE_READ
            // A sendTime of 0 means the server gave no time. The local clock is used instead, so
            // such messages sort as if received now.
            if (it.sendTime != 0L) {
                msgItem.sendTime = it.sendTime
            } else {
                msgItem.sendTime = Date().time
            }
            msgItem.createTime = Date().time
            var transferStatusMessageItem: MessageList? = null
            when (it.eventType) {
                EventType.TextMsg.type -> {
                    msgItem.content = it.textMsg?.content ?: ""
                    // Mentioned user ids are stored as one comma-separated string, for example [3,
                    // 7] becomes "3,7".
                    msgItem.atUserIds = it.textMsg?.atUserIds?.joinToString(",")
                }

                EventType.ImgMsg.type -> {
                    msgItem.thumbnail = it.imgMsg?.thumbUrl
                    msgItem.imgUrl = it.imgMsg?.imgUrl
                    msgItem.size = it.imgMsg?.size
                }

                EventType.VcMsg.type -> {
                    msgItem.voiceUrl = it.vcMsg?.voiceUrl
                    msgItem.duration = it.vcMsg?.duration?.toLong()
                }

                EventType.SightMsg.type -> {
                    msgItem.snapshotUrl = it.sightMsg?.snapshotUrl
                    msgItem.sightUrl = it.sightMsg?.sightUrl
                    msgItem.duration = it.sightMsg?.duration
                }

                EventType.FileMsg.type -> {
                    msgItem.fileUrl = it.fileMsg?.fileUrl
                    msgItem.name = it.fileMsg?.name
                    // The file name is written to both name and fileName.
                    msgItem.fileName = it.fileMsg?.name
                    msgItem.size = it.fileMsg?.size
                    msgItem.fileType = it.fileMsg?.type
                }

                EventType.RedPacketMsg.type -> {
                    msgItem.cover = it.redPacketMsg?.cover
                    msgItem.bestWishes = it.redPacketMsg?.bestWishes
                    msgItem.redPacketId = it.redPacketMsg?.redPacketId
                }

                EventType.ContactCardMsg.type -> {
                    msgItem.card_sign = it.contactCardMsg?.sign
                    msgItem.card_userId = it.contactCardMsg?.userId
                    msgItem.card_face_url = it.contactCardMsg?.faceUrl
                    msgItem.card_nickname = it.contactCardMsg?.nickName
                    msgItem.card_region_name = it.contactCardMsg?.regionName
                    msgItem.card_type = it.contactCardMsg?.card
                }

                EventType.TransferMsg.type -> {
                    msgItem.transferId = it.transferMsg?.transferId
                    msgItem.transferAmount = "${it.transferMsg?.amount}"
                    // -1 marks a transfer message that arrived without a status.
                    msgItem.transferStatus = it.transferMsg?.transferStatus ?: -1
                    msgItem.transferDesc = it.transferMsg?.transferDesc
                }

                EventType.RemindMsg.type -> {
                    it.remindMsg?.let { item ->
                        msgItem.content = item.content
                        msgItem.ext = item.ext
                        if (item.remindId != null) {
                            msgItem.remindId = item.remindId
                        }
                        if (item.remindType != null) {
                            msgItem.remindType = item.remindType
                        }
                        msgItem.icon = item.icon
                        //转账已被领取，更新对应转账消息的状态
                        if (msgItem.remindType == 10) {
                            transferStatusMessageItem = MessageDBUtils.getMessageItemByTransferId(msgItem.remindId)
                            if (transferStatusMessageItem != null) {
                                transferStatusMessageItem!!.transferStatus = 2
                                transferStatusMessageItem!!.saveOrUpdate("id = " + transferStatusMessageItem!!.id)
                            }
                        }
                    }
                }

                EventType.GroupInviteElem.type -> {
                    if (it.groupInviteElem != null) {
                        msgItem.groupInviteName = it.groupInviteElem!!.inviteName
                        msgItem.groupFaceUrl = it.groupInviteElem!!.faceUrl
                        msgItem.groupInviteGroupId = it.groupInviteElem!!.groupId
                    }
                }

                EventType.NoticeElem.type -> {
                    if (it.noticeElem != null) {
                        msgItem.noticeId = it.noticeElem!!.noticeId
                        msgItem.noticeTitle = it.noticeElem!!.title
                        msgItem.content = it.noticeElem!!.title
                        msgItem.noticeViewDetails = it.noticeElem!!.viewDetails
                        msgItem.noticeLinkUrl = it.noticeElem!!.linkUrl
                        msgItem.noticeTime = it.noticeElem!!.noticeTime
                        msgItem.noticeContent = it.noticeElem!!.content
                    }
                }

                EventType.CustomerServiceElem.type -> {
                    if (it.customerServiceElem != null) {
                        msgItem.csId = it.customerServiceElem!!.id
                        msgItem.csTitle = it.customerServiceElem!!.title
                        msgItem.csContent = it.customerServiceElem!!.content
                        msgItem.csMsgType = it.customerServiceElem!!.msgType!!
                        msgItem.csNoticeTime = it.customerServiceElem!!.createTime
                    }
                }
            }
            targetList.add(msgItem)
        }
        LitePal.saveAll(targetList)
        // The pull record is advanced from the first item of the batch as received, including
        // status-only items that were not saved as messages.
        updateOfflineMessageRecord(targetId, targetType, messageLites[0])
        if (needUpdateChat && targetList.isNotEmpty()) {
            // The conversation is refreshed from the last saved message, so the batch order
            // decides which message the conversation shows. Batches made only of status items save
            // nothing and leave the conversation untouched.
            ConversationDBUtils.updateConversationByMessageList(targetList.last())
        }
    }

    /**
     * 更新群信息
     */
    fun updateGroupInfo(group: OfflineGroupInfoRspEntity) {
        if (group.groupId != null) {
            var localGroupInfo = group.groupId?.let { DBUtils.getGroupInfoByGroupId(it) }
            // A null groupUser does not count as removal. Only an explicit false, or status 1,
            // deletes the local group data instead of updating it.
            if ((group.groupUser != null && !group.groupUser!!) || group.status == 1) {
                //被踢出群聊或者群已解散，删除本地群相关数据
                DBUtils.exitGroupAndDelChat(group.groupId!!)
            } else {
                if (localGroupInfo == null) localGroupInfo = ChatGroupInfo().apply {
                    groupId = group.groupId!!
                    myUserId = AccountProvider.getInstance().userId
                }

                group.accountId?.let {
                    localGroupInfo.accountId = it
                }
                group.categoryId?.let {
                    localGroupInfo.categoryId = it
                }
                group.createTime?.let {
                }
                group.groupHeadImg?.let {
                    localGroupInfo.headImg = it
                }
                group.groupIntroduction?.let {
                    localGroupInfo.groupIntroduction = it
                }
                group.groupName?.let {
                    localGroupInfo.groupName = it
                }
                group.groupNotice?.let {
                    localGroupInfo.groupNotice = it
                }
                group.groupQrCode?.let {
                    localGroupInfo.qrCode = it
                }
                group.groupStatus?.let {
                }
                group.groupType?.let {
                }
                group.groupUser?.let {
                    localGroupInfo.isGroupUser = group.groupUser!!
                }

                group.leaderUserId?.let {
                    localGroupInfo.creatorId = group.leaderUserId!!
                }
                group.limitFriend?.let {
                    localGroupInfo.limitFriend = group.limitFriend!!
                }
                group.noSpeak?.let {
                    localGroupInfo.noSpeak = group.noSpeak!!
                }
                group.openGroup?.let {
                    localGroupInfo.openGroup = group.openGroup!!
                }
                group.redPacketRights?.let {
                    localGroupInfo.redPacketRights = group.redPacketRights!!
                }
                group.ruleType?.let {
                }
                group.sendTime?.let {
                    localGroupInfo.lastPullTime = group.sendTime!!
                }
                group.unsealStatus?.let {
                }
                group.updateTime?.let {
                    localGroupInfo.updateTime = group.updateTime!!
                }
                // The row is keyed by groupId and the current account. A group missing locally is
                // created with only the fields the response carries.
                localGroupInfo.saveOrUpdate("groupId = " + group.groupId + " and myUserId = " + AccountProvider.getInstance().userId)
            }
        }

    }

    /**
     * 更新群成员信息
     */
    fun updateGroupMember(groupUsers: ArrayList<OfflineGroupUserInfoRspEntity>) {
        for (groupUser in groupUsers) {
            // A fresh object is built each time rather than loading the stored row, so createTime
            // is reset to now on every sync. The where clause decides whether an existing member
            // row is updated.
            val userBean = GroupMemberInfo()
            userBean.myUserId = AccountProvider.getInstance().userId
            userBean.groupId = groupUser.groupId
            userBean.createTime = Date().time
            userBean.updateTime = Date().time
            userBean.headImg = groupUser.headImg
            userBean.nickname = groupUser.nickName
            userBean.userId = groupUser.userId
            userBean.remark = groupUser.remark

            groupUser.noSpeak?.let {
                userBean.noSpeak = groupUser.noSpeak!!
            }

            groupUser.status?.let {
                userBean.status = groupUser.status!!
            }

            groupUser.initials?.let {
                userBean.initials = groupUser.initials!!
            }
            groupUser.roleType?.let {
                userBean.roleType = groupUser.roleType!!
            }
            groupUser.joinType?.let {
                userBean.joinType = groupUser.joinType!!
            }
            groupUser.inviteUserId?.let {
                userBean.inviteUserId = groupUser.inviteUserId!!
            }
            groupUser.muteNotice?.let {
                userBean.muteNotice = groupUser.muteNotice!!
            }
            groupUser.stickyOnTop?.let {
                userBean.isTop = groupUser.stickyOnTop!!
            }
            groupUser.topTime?.let {
                userBean.topTime = groupUser.topTime!!
            }
            // whiteList is forced to 0 on every sync whatever was stored before.
            userBean.whiteList = 0
            userBean.saveOrUpdate("groupId = " + groupUser.groupId + " and userId = " + groupUser.userId + " and myUserId = " + AccountProvider.getInstance().userId)
        }
    }

    /**
     * 更新公众号信息
     */
    fun updateOfficialAccountInfo(officialAccount: OfficialAccountInfo) {
        if (officialAccount.officialAccountId != null) {
            var chatAccount =
                officialAccount.officialAccountId?.let {
                    OfficialAccountInfoDBUtils.getOfficialAccountInfoByTargetId(it)
                }
            // A missing local row starts from a new object, and only the non-null fields from the
            // response are copied onto it.
            if (chatAccount == null) chatAccount = OfficialAccountInfoDB().apply {
                officialAccountId = officialAccount.officialAccountId!!
                myUserId = AccountProvider.getInstance().userId
            }
            officialAccount.accountId?.let {
                chatAccount.accountId = officialAccount.accountId!!
            }
            officialAccount.accountName?.let {
                chatAccount.accountName = officialAccount.accountName!!
            }
            officialAccount.alert?.let {
            }
            officialAccount.chatTop?.let {
                chatAccount.chatTop = officialAccount.chatTop!!
            }
            officialAccount.faceUrl?.let {
                chatAccount.faceUrl = officialAccount.faceUrl!!
            }
            officialAccount.linkUrl?.let {
                chatAccount.linkUrl = officialAccount.linkUrl!!
            }
            officialAccount.muteNotice?.let {
                chatAccount.muteNotice = officialAccount.muteNotice!!
            }
            officialAccount.topTime?.let {
                chatAccount.topTime = officialAccount.topTime!!
            }
            officialAccount.updateTime?.let {
                chatAccount.updateTime = officialAccount.updateTime!!
            }
            chatAccount.saveOrUpdate("officialAccountId=" + officialAccount.officialAccountId + " and myUserId = " + AccountProvider.getInstance().userId)
        }
    }

    fun saveOfflineMessageIds(singleItem: OfflineSingleItemRspEntity) {
        val tempList = LitePal.where("targetId = " + singleItem.targetId + " and targetType = " + singleItem.targetType + " and myUserId = " + AccountProvider.getInstance().userId)
            .find(OfflineMessageRecordDB::class.java)
        // Only the first matching record is reused. Missing bounds and unread count from the
        // server are stored as 0, and targetId and targetType must be present.
        val targetItem = if (tempList.isNullOrEmpty()) OfflineMessageRecordDB() else tempList[0]
        targetItem.targetId = singleItem.targetId!!
        targetItem.targetType = singleItem.targetType!!
        targetItem.myUserId = AccountProvider.getInstance().userId
        targetItem.minMsgId = singleItem.minMsgId ?: 0L
        targetItem.maxMsgId = singleItem.maxMsgId ?: 0L
        targetItem.unReadCount = singleItem.unReadCount ?: 0
        targetItem.saveOrUpdate("targetId = " + singleItem.targetId + " and targetType = " + singleItem.targetType + " and myUserId = " + AccountProvider.getInstance().userId)
    }

    /**
     * 根据id和type获取对应拉取的记录数据
     */
    fun getOfflineRecordByTargetIdAndTargetType(
        targetId: Long,
        targetType: Int
    ): OfflineMessageRecordDB? {
        val tempList =
            LitePal.where("targetId=" + targetId + " and targetType = " + targetType + " and myUserId = " + AccountProvider.getInstance().userId)
                .find(
                    OfflineMessageRecordDB::class.java
                )
        return if (!tempList.isNullOrEmpty()) tempList.first()
        else null
    }



    /**
     * 更新群离线拉取记录
     */
    fun updateOfflineMessageRecord(
        targetId: Long,
        targetType: Int,
        offlineMessageItemRspEntity: OfflineMessageItemRspEntity
    ) {
        // With no stored record, a new one is compared against that class's default minMsgId.
        var item = getOfflineRecordByTargetIdAndTargetType(targetId, targetType)
        if (item == null) item = OfflineMessageRecordDB().apply {
            this.targetId = targetId
            this.targetType = targetType
            myUserId = AccountProvider.getInstance().userId
        }
        // The first item's msgId is compared with the stored lower bound. At or below it, both
        // bounds become -1; above it, only maxMsgId moves. For example, with minMsgId 100, a batch
        // starting at msgId 150 stores maxMsgId 150, while one starting at 100 stores -1 for both.
        if (offlineMessageItemRspEntity.msgId!! <= item.minMsgId) {
            item.maxMsgId = -1
            item.minMsgId = -1
        } else {
            item.maxMsgId = offlineMessageItemRspEntity.msgId
        }

        item.saveOrUpdate("targetId = " + targetId + " and targetType = " + targetType + " and myUserId = " + AccountProvider.getInstance().userId)
    }

    /**
     * 根据targetId 和targetType 获取最新的MaxMessageId
     */
    fun getLastOfflineMaxMessageIdByTargetIdAndTargetType(
        targetId: Long,
        targetType: Int
    ): Long {
        val offlineRecordItem = getOfflineRecordByTargetIdAndTargetType(targetId, targetType)
        return if (offlineRecordItem != null) {
            // -1 is returned when no record exists, which is the same value
            // updateOfflineMessageRecord stores for both bounds. Callers cannot tell the two cases
            // apart by this value.
            offlineRecordItem.maxMsgId
        } else -1
    }

    /**
     * 根据id和type获取最小的messageid
     */
    fun getMinMessageIdByTargetIdAndTargetType(
        targetId: Long,
        targetType: Int
    ): Long {
        var realTargetKId = -1L
        var conditionString = ""
        if (targetType == TargetType.Single.type) {
            // A single chat matches messages in both directions between the current account and
            // targetId, so the oldest message is found whichever side sent it.
            conditionString =
                "((fromUserId = " + targetId + " and targetId = " + AccountProvider.getInstance().userId + ") or (targetId = " + targetId + " and fromUserId = " + AccountProvider.getInstance().userId + ")) and pushType = " + targetType + " and myUserId = " + AccountProvider.getInstance().userId
        } else if (targetType == TargetType.Group.type) {
            conditionString =
                "targetId = " + targetId + " and pushType = " + targetType + " and myUserId = " + AccountProvider.getInstance().userId
        } else if (targetType == 3
            || targetType == 4
        ) {
            conditionString =
                "targetId = " + targetId + " and pushType = " + targetType + " and myUserId = " + AccountProvider.getInstance().userId
        }
        if (conditionString.isNotEmpty()) {
            // Sorting by sendtime ascending with limit 1 gives the oldest stored message. -1 is
            // returned when the target type is not 1 to 4 or no message matches.
            conditionString += " order by sendtime asc limit 1"
            val item =
                LitePal.where(conditionString)
                    .find(MessageList::class.java)
            if (!item.isNullOrEmpty()) {
                realTargetKId = item[0].messageId
            }
        }
        return realTargetKId
    }

    /**
     * 清楚未读消息
     */
    fun clearUnReadCount(targetId: Long, targetType: Int) {
        // Nothing is created when no record exists, so a target that was never synced stays
        // without a record.
        val item = getOfflineRecordByTargetIdAndTargetType(targetId, targetType)
        if (item != null) {
            item.unReadCount = 0
            item.saveOrUpdate("targetId = " + targetId + " and targetType = " + targetType + " and myUserId = " + AccountProvider.getInstance().userId)
        }
    }

    /**
     * 获取未读消息数
     */
    fun getUnReadCountByTargetIdAndTargetType(targetId: Long, sessionType: Int): Int {
        // A target with no sync record reports 0 unread messages.
        var unreadCount = 0
        val item = getOfflineRecordByTargetIdAndTargetType(targetId, sessionType)
        if (item != null) {
            unreadCount = item.unReadCount
        }
        return unreadCount
    }

    fun syncOfflineMessageData(resp: ProtobufMessage.OffLineNoticeInfoRsp) {

    }
}
