/*
 * DBUtils is a stateless singleton that reads and writes the local LitePal store of the chat app:
 * friend applies, friends and the blacklist, groups and their members, conversations, messages,
 * sync checkpoints, an offline id and debug log lines. Many of its queries limit rows to the
 * signed-in account by reading AccountProvider on each call, sometimes through user?.userId and
 * sometimes through userId, so results depend on who is signed in at the moment of the call.
 * Writes use one of three paths: save for new rows, update by local id, or saveOrUpdate with a
 * condition. Each sync reader getLastSyncTime… has a matching saveOrUpdateSyncInfo… writer that
 * keys SyncInfoDB rows by the same columns and stores the value in lastMsgId. Some methods build
 * on others here: createOrUpdateGroupChatInfo and getGroupMemberCount start from
 * getGroupInfoByGroupId, and getLastMessageIdByTargetIdAndMessageType reads getChatLateHistoryBy.
 */
package com.renlalix.shequantalk.utils.db

import android.os.SystemClock
import com.blankj.utilcode.util.CollectionUtils
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.constants.RecordStatusConstants
import com.renlalix.shequantalk.constants.SendStatusConstants
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.ConversationList
import com.renlalix.shequantalk.db.FriendApplyDB
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.db.LoggerInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.db.OfflineInfoDB
import com.renlalix.shequantalk.db.SyncInfoDB
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.utils.InitialUtils
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import org.litepal.LitePal
import org.litepal.extension.saveAll
import java.util.ArrayList
import java.util.Date

object DBUtils {

    /**
     * LitePal's findLast picks the row with the highest local id, so this returns the applyTime of
     * the most recently inserted apply, with no filter on the current user; an empty table gives
     * 0.
     */
    fun getLastApplyId(): Long {
        val lastFriendApply = LitePal.findLast(FriendApplyDB::class.java) ?: return 0
        return lastFriendApply.applyTime
    }

    /**
     * A new ChatGroupInfo is filled from the server response and returned as filled here; only the
     * identity fields and the isTop and muteNotice flags come from the stored row that
     * getGroupInfoByGroupId finds for the current user.
     */
    fun createOrUpdateGroupChatInfo(groupInfoRsp: ProtobufGroup.GroupInfoRsp): ChatGroupInfo {
        val temGroupInfo = getGroupInfoByGroupId(groupInfoRsp.groupId)
        val group = ChatGroupInfo()
        if (temGroupInfo != null) {
            group.groupId = temGroupInfo.groupId
            // The stored row's local id is copied so the returned object carries the id of the row
            // it describes.
            group.id = temGroupInfo.id
        }
        group.groupName = groupInfoRsp.groupName
        group.createTime = Date().time
        group.groupId = groupInfoRsp.groupId
        group.isTop = temGroupInfo?.isTop ?: ChatCommonConstants.UN_TOP_VALUE
        group.muteNotice = temGroupInfo?.muteNotice ?: ChatCommonConstants.UN_MUTE_VALUE
        group.groupUserNum = groupInfoRsp.groupUserNum
        group.myUserId = AccountProvider.getInstance().userId
        group.headImg = groupInfoRsp.groupHeadImg
        group.accountId = groupInfoRsp.accountId
        group.creatorId = groupInfoRsp.leaderUserId
        group.qrCode = groupInfoRsp.groupQrCode
        group.groupNotice = groupInfoRsp.groupNotice
        group.myNickname = AccountProvider.getInstance().user?.nickName
        group.openGroup = groupInfoRsp.openGroup
        group.categoryId = groupInfoRsp.categoryId
        group.groupIntroduction = groupInfoRsp.groupIntroduction
        group.redPacketRights = groupInfoRsp.redPacketRights
        // LitePal's saveOrUpdate updates every row that matches this condition and inserts a new
        // row only when none match. Every call sets createTime to now; isTop and muteNotice keep
        // the stored values and take the un-top and un-mute defaults only for a new group.
        group.saveOrUpdate("groupId = ${groupInfoRsp.groupId}")
        return group
    }

    // 获取所有的聊天会话列表
    fun getAllChatList(): List<ConversationList> {
        // When no user is signed in, user?.userId.toString() binds the text "null", so the
        // myUserId condition cannot match a numeric id.
        return LitePal.where("status = 0 and myUserId = ?", AccountProvider.getInstance().user?.userId.toString())
            .find(ConversationList::class.java)
    }

    /**
     * The whole history is loaded in ascending sendTime order, and the last row is the newest. If
     * that newest row has a null messageId, for example a local message not yet acknowledged, the
     * result is 0 even when older rows carry ids. pushType is narrowed with toInt, so only values
     * in Int range pass through unchanged.
     */
    fun getLastMessageIdByTargetIdAndMessageType(targetId: Long, pushType: Long): Long {
        val messageList = getChatLateHistoryBy(targetId, pushType.toInt())
        return if (messageList.isNotEmpty()) {
            messageList.last().messageId ?: 0
        } else {
            0
        }
    }

    /**
     * Friends are rows with black 0 and status 0 that belong to the current user. The clause
     * userId != current user removes the account's own entry from the result.
     */
    fun getAllFriends(): List<FriendInfo> {
        return LitePal
            .where(
                "black = 0 and status = 0 and myUserId = " + AccountProvider.getInstance().user?.userId + " and userId != " + AccountProvider.getInstance().userId
            )
            .find(FriendInfo::class.java)
    }

    fun getUnReadMessageCountByTargetIdAndPushType(targetId: Long, pushType: Int): Int {
        // The current user's own messages are excluded, so only incoming messages with readStatus
        // 0 are counted: in a single chat those come from targetId, in a group they go to it.
        // Full rows are loaded just to take their size.
        val unreadMsgList = LitePal
            .where(
                "myUserId = ? and (targetId = ? or fromUserId = ?) and pushType = ? and fromUserId != ? and readStatus = 0",
                AccountProvider.getInstance().user?.userId.toString(),
                targetId.toString(),
                targetId.toString(),
                pushType.toString(),
                AccountProvider.getInstance().user?.userId.toString()
            )
            .find(MessageList::class.java)
        return unreadMsgList.size
    }


    /**
     * findFirst returns null when the current user has no row for this groupId.
     */
    fun getGroupInfoByGroupId(groupId: Long): ChatGroupInfo? {
        return LitePal
            .where("groupId = $groupId and myUserId = ${AccountProvider.getInstance().user?.userId}")
            .findFirst(
                ChatGroupInfo::class.java
            )
    }

    /**
     * Rows are sorted by updateTime descending, so the most recently updated group comes first.
     */
    fun getGroupList(): List<ChatGroupInfo> {
        return LitePal.where(
            "myUserId = ? and status = 0 order by updateTime desc",
            AccountProvider.getInstance().user?.userId.toString()
        )
            .find(
                ChatGroupInfo::class.java
            )
    }

    /**
     * Only members with status 0 are returned. The query has no myUserId clause, so rows stored
     * under any account for this groupId match.
     */
    fun getGroupMemberListByGroupId(groupId: Long): List<GroupMemberInfo> {
        return LitePal.where("groupId = ? and status = 0", groupId.toString()).find(
            GroupMemberInfo::class.java
        )
    }

    /**
     * Same lookup as getGroupMemberListByGroupId, but without the status filter, so members of
     * every status are returned.
     */
    fun getGroupMemberListByGroupIdAllStatus(groupId: Long): List<GroupMemberInfo> {
        return LitePal.where("groupId = ?", groupId.toString()).find(
            GroupMemberInfo::class.java
        )
    }

    /**
     * This returns the first member row for the pair, or null, and does not filter on the current
     * account.
     */
    fun getGroupMemberInfoByGroupId(groupId: Long, userId: Long): GroupMemberInfo? {
        return LitePal.where(
            "groupId =$groupId and userId = $userId"
        ).findFirst(GroupMemberInfo::class.java)
    }

    /**
     * The column appears as myUserid here; SQLite column names are case-insensitive, so this
     * matches the same myUserId column the other queries use.
     */
    fun getFriendInfoByUserId(userId: Long): FriendInfo? {
        return LitePal.where("userId = $userId and myUserid = ${AccountProvider.getInstance().userId}")
            .findFirst(
                FriendInfo::class.java
            )
    }

    /**
     * Both the group row and every conversation row that targets this groupId are removed,
     * whatever their sessionType; message and member rows are left in place.
     */
    fun exitGroupAndDelChat(groupId: Long) {
        LitePal.deleteAll(
            ChatGroupInfo::class.java,
            "groupId = $groupId and myUserId = ${AccountProvider.getInstance().user?.userId}"
        )
        LitePal.deleteAll(
            ConversationList::class.java,
            "targetId=$groupId and myUserId=${AccountProvider.getInstance().user?.userId}"
        )
    }

    /**
     * Unlike deleteChatListByTargetId, this also matches sessionType, so a conversation of another
     * type with the same targetId stays.
     */
    fun deleteConversationByTargetIdAndPushType(friendId: Long, sessionType: Int) {
        LitePal.deleteAll(
            ConversationList::class.java,
            "targetId = $friendId and sessionType = $sessionType and myUserId = ?", AccountProvider.getInstance().user?.userId.toString()
        )
    }


    /**
     * Messages sent to or received from targetUserId with this pushType are returned oldest first;
     * callers treat the last element as the newest.
     */
    fun getChatLateHistoryBy(targetUserId: Long, pushType: Int): List<MessageList> {
        return LitePal
            .where(
                "myUserId = ? and (targetId = ? or fromUserId = ?) and pushType=? order by sendTime asc",
                AccountProvider.getInstance().user?.userId.toString(),
                targetUserId.toString(),
                targetUserId.toString(),
                pushType.toString()
            )
            .find(MessageList::class.java)
    }

    /**
     * Because results are sorted ascending, findFirst returns the oldest matching message for this
     * red packet, or null.
     */
    fun getChatLateHistoryByRedPacketId(
        targetUserId: Long,
        pushType: Int,
        redPacketId: Long
    ): MessageList? {
        return LitePal
            .where(
                "myUserId = ? and (targetId = ? or fromUserId = ?) and pushType=? and redPacketId=? order by sendTime asc",
                AccountProvider.getInstance().user?.userId.toString(),
                targetUserId.toString(),
                targetUserId.toString(),
                pushType.toString(),
                redPacketId.toString()
            )
            .findFirst(MessageList::class.java)
    }

    /**
     * Only rows whose messageType is 202 or 208 are returned, oldest first, under the same target
     * and pushType rules as getChatLateHistoryBy.
     */
    fun getChatHistoryByImgOrVideo(targetUserId: Long, pushType: Int): List<MessageList> {
        return LitePal
            .where(
                "myUserId = ? and (targetId = ? or fromUserId = ?) and pushType=? and messageType in (202,208) order by sendTime asc",
                AccountProvider.getInstance().user?.userId.toString(),
                targetUserId.toString(),
                targetUserId.toString(),
                pushType.toString()
            )
            .find(MessageList::class.java)
    }

    /**
     * Log rows are not tied to an account; each call inserts one row stamped with the current
     * time.
     */
    fun saveLogger(s: String) {
        val log = LoggerInfo()
        log.contentString = s
        log.createTime = Date().time
        log.save()
    }

    /**
     * The logs of all accounts are returned, in the order LitePal's findAll yields them.
     */
    fun getHistoryLogger(): List<LoggerInfo> {
        return LitePal.findAll(LoggerInfo::class.java)
    }

    fun clearHistoryLogger() {
        // The condition 1=1 matches every row, so the log table is emptied for all accounts.
        LitePal.deleteAll(LoggerInfo::class.java, "1=1")
    }

    fun clearChatHistoryByUserId(userId: Long, pushType: Int) {
        // Messages to or from userId: both sides of a single chat, or every message of a group.
        LitePal.deleteAll(
            MessageList::class.java,
            "myUserId = ${AccountProvider.getInstance().user?.userId} and (targetId = $userId or fromUserId = $userId) and pushType = $pushType"
        )
    }

    /**
     * A positive local id means the row was stored before, so it is updated in place by that id;
     * otherwise the item is inserted as a new row.
     */
    fun updateMessageListItem(item: MessageList) {
        if (item.getId() > 0) {
            item.update(item.getId().toLong())
        } else {
            item.save()
        }
    }

    /**
     * Every row of the current groupId and userId pair is updated; a new row is inserted only when
     * none exist. There is no myUserId clause in the match.
     */
    fun updateChatMemberInfo(memberInfo: GroupMemberInfo) {
        memberInfo.saveOrUpdate(
            "groupId = ? and userId = ?",
            memberInfo.groupId.toString(),
            memberInfo.userId.toString()
        )
    }

    /**
     * This removes only the current user's friend row for friendId; conversations and messages
     * with that friend stay.
     */
    fun deleteFriends(friendId: Long) {
        LitePal.deleteAll(
            FriendInfo::class.java,
            "myUserId = " + AccountProvider.getInstance().user?.userId + " and userId = " + friendId
        )
    }

    /**
     * This deletes the member pair under every account, because the condition has no myUserId
     * clause.
     */
    fun deleteGroupMember(groupId: Long, userId: Long) {
        LitePal.deleteAll(
            GroupMemberInfo::class.java,
            "groupId = $groupId and userId = $userId"
        )
    }

    /**
     * The first row of this sessionType for the current user supplies the stored lastMsgId; 0 when
     * there is none, so the first sync starts from 0. saveOrUpdateSyncInfo writes the same key.
     */
    fun getLastSyncTimeByTypeAndUserId(sessionType: Long): Long {
        val syncList =
            LitePal.where(
                "sessionType = $sessionType and myUserId = ${AccountProvider.getInstance().user?.userId}"
            )
                .find(SyncInfoDB::class.java)
        return if (!syncList.isNullOrEmpty()) {
            syncList[0].lastMsgId
        } else {
            0L
        }
    }

    /**
     * This reads the checkpoint that saveOrUpdateSyncInfoByTargetId writes, keyed by targetId and
     * sessionType; 0 when there is no row yet.
     */
    fun getLastSyncTimeByTargetIdAndSessionType(targetId: Long, sessionType: Long): Long {
        val syncList =
            LitePal.where(
                "targetId = $targetId and sessionType = $sessionType and myUserId = ${AccountProvider.getInstance().user?.userId}"
            )
                .find(SyncInfoDB::class.java)
        return if (!syncList.isNullOrEmpty()) {
            syncList[0].lastMsgId
        } else {
            0L
        }
    }

    /**
     * This reads the checkpoint that saveOrUpdateSyncInfoByTargetIdSessionTypeAndPullType writes;
     * for example, targetId 5, sessionType 2 and pullType 1 with no stored row gives 0.
     */
    fun getLastSyncTimeByTypeAndPullType(targetId: Long, sessionType: Long, pullType: Long): Long {
        val syncList =
            LitePal.where(
                "targetId = $targetId and sessionType = $sessionType and pullType = $pullType and myUserId = ${AccountProvider.getInstance().user?.userId}"
            )
                .find(SyncInfoDB::class.java)
        return if (!syncList.isNullOrEmpty()) {
            syncList[0].lastMsgId
        } else {
            0L
        }
    }

    fun getAllUnSendMsgList(): List<MessageList> {
        // Rows of the current user whose sendStatus is below SEND_STATUS_SENT are returned.
        return LitePal.where("sendStatus < " + SendStatusConstants.SEND_STATUS_SENT + " and myUserId = ?", AccountProvider.getInstance().userId.toString())
            .find(MessageList::class.java)
    }

    /**
     * The first call for a sessionType inserts a row with targetId and pullType unset; later calls
     * overwrite lastMsgId and updateTime of the first matching row by its local id, leaving
     * createTime unchanged.
     */
    fun saveOrUpdateSyncInfo(sessionType: Long, lastPullTime: Long) {
        val syncList =
            LitePal.where(
                "sessionType = $sessionType and myUserId = ${AccountProvider.getInstance().user?.userId}"
            )
                .find(SyncInfoDB::class.java)
        if (syncList.isEmpty()) {
            val syncInfoDB = SyncInfoDB()
            syncInfoDB.sessionType = sessionType
            syncInfoDB.lastMsgId = lastPullTime
            syncInfoDB.myUserId = AccountProvider.getInstance().user?.userId
            syncInfoDB.createTime = Date().time
            syncInfoDB.updateTime = Date().time
            syncInfoDB.save()
        } else {
            val syncItem = syncList[0]
            syncItem.lastMsgId = lastPullTime
            syncItem.updateTime = Date().time
            syncItem.update(syncItem.id.toLong())
        }
    }

    /**
     * This works like saveOrUpdateSyncInfo, but the key also includes targetId, so each target
     * keeps its own checkpoint.
     */
    fun saveOrUpdateSyncInfoByTargetId(targetId: Long, sessionType: Long, lastPullTime: Long) {
        val syncList =
            LitePal.where(
                " targetId = $targetId and sessionType = $sessionType and myUserId = ${AccountProvider.getInstance().user?.userId}"
            )
                .find(
                    SyncInfoDB::class.java
                )
        if (syncList.isEmpty()) {
            val syncInfoDB = SyncInfoDB()
            syncInfoDB.targetId = targetId
            syncInfoDB.sessionType = sessionType
            syncInfoDB.lastMsgId = lastPullTime
            syncInfoDB.myUserId = AccountProvider.getInstance().user?.userId
            syncInfoDB.createTime = Date().time
            syncInfoDB.updateTime = Date().time
            syncInfoDB.save()
        } else {
            val syncItem = syncList[0]
            syncItem.lastMsgId = lastPullTime
            syncItem.updateTime = Date().time
            syncItem.update(syncItem.id.toLong())
        }
    }

    /**
     * The key adds pullType. An existing row is updated through saveOrUpdate on its local id;
     * otherwise a row carrying all four values is inserted.
     */
    fun saveOrUpdateSyncInfoByTargetIdSessionTypeAndPullType(
        targetId: Long,
        sessionType: Long,
        pullType: Long,
        lastPullTime: Long
    ) {
        val syncList =
            LitePal.where(
                " targetId = $targetId and sessionType = $sessionType and pullType=$pullType and myUserId = ${AccountProvider.getInstance().user?.userId}"
            )
                .find(
                    SyncInfoDB::class.java
                )
        val syncInfoDB = SyncInfoDB()
        if (CollectionUtils.isNotEmpty(syncList)) {
            val syncItem = syncList[0]
            syncItem.lastMsgId = lastPullTime
            syncItem.updateTime = Date().time
            syncItem.saveOrUpdate("id = " + syncItem.id)
        } else {
            syncInfoDB.targetId = targetId
            syncInfoDB.sessionType = sessionType
            syncInfoDB.pullType = pullType
            syncInfoDB.lastMsgId = lastPullTime
            syncInfoDB.myUserId = AccountProvider.getInstance().user?.userId
            syncInfoDB.createTime = Date().time
            syncInfoDB.updateTime = Date().time
            syncInfoDB.save()
        }
    }

    /**
     * The first conversation for this target, sessionType and current user is returned, or null
     * when there is none.
     */
    fun getConversationItemByTargetIdAndPushType(
        targetId: Long,
        sessionType: Int
    ): ConversationList? {
        val conversationList =
            LitePal.where("targetId = $targetId and sessionType = $sessionType and myUserId = ?", AccountProvider.getInstance().user?.userId.toString())
                .find(
                    ConversationList::class.java
                )
        return if (!conversationList.isNullOrEmpty()) conversationList[0] else null
    }

    /**
     * An empty ArrayList replaces a null or empty result, so callers can iterate without a null
     * check.
     */
    fun getFriendApplyList(): List<FriendApplyDB> {
        val applyList =
            LitePal.where("myUserId = ${AccountProvider.getInstance().user?.userId}")
                .find(
                    FriendApplyDB::class.java
                )
        return if (applyList.isNullOrEmpty()) ArrayList<FriendApplyDB>() else applyList
    }

    /**
     * The first apply with this applyId for the current user is returned, or null.
     */
    fun getFriendApplyInfoByApplyId(applyId: Long): FriendApplyDB? {
        val list =
            LitePal.where(
                "applyId = $applyId and myUserId = ${AccountProvider.getInstance().userId}"
            )
                .find(
                    FriendApplyDB::class.java
                )
        return if (list.isEmpty()) null else list[0]
    }

    /**
     * saveOrUpdate updates every row for this applyId and account, or inserts one when none match;
     * the same object is returned to the caller.
     */
    fun updateOrSaveFriendApplyInfo(item: FriendApplyDB): FriendApplyDB {
        item.saveOrUpdate("applyId = " + item.applyId + " and myUserId = " + AccountProvider.getInstance().userId)
        return item
    }

    /**
     * Each response costs one lookup query and then one write, so a list of n applies runs 2n
     * statements.
     */
    fun updateOrSaveFriendApplyInfo(list: List<ProtobufFriend.FriendApplyInfoRsp>) {
        var item: FriendApplyDB?

        for (rsp in list) {
            // The lookup is by applyId and the current user. The first match is reused and
            // overwritten; otherwise a new row is created.
            val itemList =
                LitePal.where("applyId = " + rsp.id + " and myUserId = ?", AccountProvider.getInstance().userId.toString())
                    .find(
                        FriendApplyDB::class.java
                    )
            item = if (itemList.isNotEmpty()) itemList[0] else null
            if (item == null) {
                item = FriendApplyDB()
            }
            item.acceptUserId = rsp.applyUserId
            item.applyId = rsp.id
            item.applyStatus = rsp.applyStatus
            item.applyTime = rsp.applyTime
            item.applyUserId = rsp.applyUserId
            item.applyUserOpenId = rsp.applyOpenId
            item.headImg = rsp.headImg
            item.nickName = rsp.nickName
            item.remarks = rsp.remarks
            // Every stored apply touched here is set back to RECORD_STATUS_NORMAL, whatever status
            // it had before.
            item.status = RecordStatusConstants.RECORD_STATUS_NORMAL
            // The !! throws a NullPointerException when no user is signed in, after the lookup has
            // already run with the userId from AccountProvider.
            item.myUserId = AccountProvider.getInstance().user!!.userId
            // An apply found by the lookup has a positive local id and is updated by that id; a
            // newly created one is inserted.
            if (item.getId() > 0) {
                item.update(item.getId().toLong())
            } else {
                item.save()
            }
        }
    }

    fun clearFriendApplyList(){
        LitePal.deleteAll(FriendApplyDB::class.java, "myUserId=" + AccountProvider.getInstance().user?.userId);
    }

    /**
     * The row is found by its local id alone, not by account. Its sendStatus and server messageId
     * are replaced, and null is returned when no row has that id.
     */
    fun updateMessageListItemSendStatusById(
        id: Int,
        serverMsgId: Long,
        status: Int
    ): MessageList? {
        val msgItem =
            LitePal.where("id = " + id)
                .findFirst(
                    MessageList::class.java
                )
        msgItem?.let {
            it.sendStatus = status
            it.messageId = serverMsgId
            it.saveOrUpdate("id = $id")
        }
        return msgItem
    }


    /**
     * 获取所有的黑名单
     */
    fun getAllBlackList(): List<FriendInfo> {
        // Blacklisted friends of the current user are returned with the most recently updated
        // first.
        val  list =LitePal.where("black = 1 and myUserId = ? order by updateTime desc", AccountProvider.getInstance().userId.toString()).find(
            FriendInfo::class.java
        )
        if (list!=null) return list;
        return ArrayList<FriendInfo>();
    }

    /**
     * 更新好友的备注
     */
    fun updateFriendRemark(userId: Long,remark: String): FriendInfo? {
        // Only the first matching friend is changed. initials are computed from the new remark, so
        // the friend list groups that entry by the remark and not by the nickname. The updated
        // item is returned, or null when the user is not a friend.
        val friendInfoList = LitePal.where("userId = $userId and myUserId = ${AccountProvider.getInstance().user?.userId}").find(
            FriendInfo::class.java
        );
        return if (friendInfoList.isNotEmpty()){
            val item = friendInfoList[0];
            item.remark = remark;
            item.initials = InitialUtils.getFirstSpell(remark)
            item.saveOrUpdate("id = " +item.id);
            item;
        }else{
            null;
        }
    }

    /**
     * The count is the stored groupUserNum from the last group info saved, not a count of member
     * rows; a group that is not stored gives 0.
     */
    fun getGroupMemberCount(groupId: Long): Int {
        val groupInfo = getGroupInfoByGroupId(groupId);
        return groupInfo?.groupUserNum ?: 0
    }

    /**
     * Setting black to 1 moves the friend out of getAllFriends and into getAllBlackList; nothing
     * happens when no friend row exists.
     */
    fun blockFriend(userId: Long) {
        val friendInfo = LitePal.where("userId = ${userId} and myUserId = ${AccountProvider.getInstance().userId}").find(FriendInfo::class.java);
        if (friendInfo.isNotEmpty()){
            val item = friendInfo[0];
            item.black = 1
            item.saveOrUpdate("id = ${item.id}")
        }
    }

    /**
     * This reverses blockFriend by setting black back to 0 on the first matching row, which
     * returns the friend to getAllFriends.
     */
    fun removeBlockFriend(userId: Long) {
        val friendInfo = LitePal.where("userId = ${userId} and myUserId = ${AccountProvider.getInstance().userId}").find(FriendInfo::class.java);
        if (friendInfo.isNotEmpty()){
            val item = friendInfo[0];
            item.black = 0
            item.saveOrUpdate("id = ${item.id}")
        }
    }

    /**
     * Only the group row is removed; conversations and members stay, unlike exitGroupAndDelChat.
     */
    fun deleteGroup(groupId: Long) {
        LitePal.deleteAll(ChatGroupInfo::class.java, "groupId = $groupId and myUserId = ?", AccountProvider.getInstance().userId.toString())
    }

    /**
     * Conversations of every sessionType with this targetId are removed for the current user.
     */
    fun deleteChatListByTargetId(targetId: Long) {
        LitePal.deleteAll(ConversationList::class.java, "targetId = $targetId and myUserId = ${AccountProvider.getInstance().userId}")
    }

    /**
     * Unlike deleteGroupMember, this is limited to member rows stored under the current account.
     */
    fun deleteGroupMemberByTargetId(groupId: Long) {
        LitePal.deleteAll(GroupMemberInfo::class.java, "groupId = $groupId and myUserId = ${AccountProvider.getInstance().userId}")
    }

    /**
     * The checkpoint is the last row that findAll returns, shared by all accounts; 0 when no row
     * exists.
     */
    fun getLastOfflineId(): Long {
        val timeList = LitePal.findAll(OfflineInfoDB::class.java);
        if (CollectionUtils.isNotEmpty(timeList)){
            return timeList.last().lastOfflineId;
        }
        return 0L;
    }

    /**
     * When rows exist, only the last one changes and the whole list is written back with saveAll;
     * otherwise one row is created. getLastOfflineId reads the same last row.
     */
    fun setLastOfflineId(id: Long) {
        val timeList = LitePal.findAll(OfflineInfoDB::class.java);
        if (CollectionUtils.isNotEmpty(timeList)){
            timeList.last().lastOfflineId = id
            timeList.last().updateTime = Date().time;
            timeList.saveAll();
        }else{
            val item = OfflineInfoDB();
            item.createTime = Date().time;
            item.lastOfflineId = id
            item.updateTime = Date().time;
            item.save();
        }
    }

    /**
     * The current user's red packet message of this red packet, or null.
     */
    fun getRedPacketMessageByRedPacketIdAndCurrentUserId(redPacketId: Long): MessageList? {
        return LitePal.where("redPacketId = ? and myUserId = ?", redPacketId.toString(), AccountProvider.getInstance().userId.toString())
            .findFirst(MessageList::class.java)
    }

    /**
     * The current user's message of this server messageId, or null.
     */
    fun getMessageByMessageId(messageId: Long): MessageList? {
        return LitePal.where("messageId = ? and myUserId = ?", messageId.toString(), AccountProvider.getInstance().userId.toString())
            .findFirst(MessageList::class.java)
    }

    fun deleteChatItem(t: MessageList) {
        // This deletes by messageId, not the local id, so every row of the current user sharing
        // that messageId goes. When messageId is null the row is deleted by its local id.
        if (t.messageId == null) {
            t.delete()
        } else {
            LitePal.deleteAll(MessageList::class.java, "messageId = ${t.messageId} and myUserId = ?", AccountProvider.getInstance().userId.toString());
        }
    }
}
