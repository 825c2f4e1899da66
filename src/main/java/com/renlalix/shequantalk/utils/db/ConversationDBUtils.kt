/*
 * Keeps the stored conversation-list rows (ConversationList, saved through LitePal) in step with
 * incoming messages, deletions, group info, friend info and official account info. Message-driven
 * updates resolve the other side of the chat with getRealTargetId, recount unread messages through
 * DBUtils, write the preview text, send time and an orderWeight that ranks pinned rows first, then
 * fill avatar and title from local caches or request missing profiles over the socket or HTTP
 * without waiting. Most lookups filter by the current account's user id from AccountProvider, so
 * rows of different logged-in accounts stay apart. Two methods work on the in-memory
 * ChatDataHolder.chatList instead of querying the database, so that list must hold the
 * conversations they are meant to change.
 */
package com.renlalix.shequantalk.utils.db

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.renlalix.shequantalk.api.HttpUtil
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.constants.MessageReadStatusConstants
import com.renlalix.shequantalk.constants.RecordStatusConstants
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.ConversationList
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.entity.OfficialAccountInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.github.yi.chat.socket.model.enums.TargetType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.ui.chat.utils.MessageDBUtils
import com.renlalix.shequantalk.ui.contacts.utils.FriendsSocketUtils
import com.renlalix.shequantalk.utils.LogUtil
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import org.litepal.LitePal
import java.util.Date

object ConversationDBUtils {

    /**
     * 根据targetId和targetType去本地找对应的会话记录
     */
    fun getConversationItemByTargetIdAndTargetType(targetId: Long, targetType: Int): ConversationList? {
        // The where clause is built by interpolating the numeric values, and the match includes
        // the current account's user id.
        val tempList =
            LitePal.where("targetId = $targetId and sessionType = $targetType and myUserId = ${AccountProvider.getInstance().userId}")
                .find(ConversationList::class.java)
        // Duplicates are not removed here; only the first row is returned, and null means there is
        // no conversation yet.
        return if (tempList.isNotEmpty()) {
            tempList[0]
        } else {
            null
        }
    }

    /**
     * 获取TargetId
     */
    fun getRealTargetId(messageList: MessageList): Long {
        // In a single chat the stored targetId is the current user when the message was received,
        // so the other side is the sender. Example with me = 10: a message from 20 to 10 has
        // targetId 10 and yields fromUserId 20, while my message to 20 yields 20. Group and push
        // types 3 and 4 use targetId as is, and any other type gives -1, which callers treat as no
        // target. A null id on the chosen path throws through !!.
        val tempTargetId: Long = when {
            messageList.pushType == TargetType.Single.type -> {
                if (messageList.targetId == AccountProvider.getInstance().userId) {
                    messageList.fromUserId!!
                } else {
                    messageList.targetId!!
                }
            }
            messageList.pushType == TargetType.Group.type -> {
                messageList.targetId!!
            }
            messageList.pushType == 3 -> {
                messageList.targetId!!
            }
            messageList.pushType == 4 -> {
                messageList.targetId!!
            }
            else -> {
                -1
            }
        }
        return tempTargetId
    }

    /**
     * 根据聊天详情更新会话列表对应的项
     */
    fun updateConversationByMessageList(msgItem: MessageList) {
        // A group message whose text contains the group-dissolved notice is ignored, so it neither
        // refreshes nor recreates that group's conversation.
        if (msgItem.pushType == TargetType.Group.type && msgItem.content?.contains("已解散群聊") == true) {
            return
        }
        // The result may be -1 for an unknown push type; the else branch recomputes it and only
        // inserts when it is positive.
        val tempTargetId: Long = getRealTargetId(msgItem)
        // The count is taken once up front, so both the update and the insert branches store the
        // same value.
        val unreadCount = DBUtils.getUnReadMessageCountByTargetIdAndPushType(tempTargetId, msgItem.pushType)
        val tempList =
            LitePal.where("targetId=${tempTargetId} and sessionType = ${msgItem.pushType} and myUserId=${AccountProvider.getInstance().userId}")
                .find(ConversationList::class.java)
        if (tempList.isNotEmpty()) {
            val conversationItem = tempList[0]
            // Preview is content followed by ext, with null parts dropped. Example: content "hi"
            // and ext null give "hi".
            conversationItem.content = "${msgItem.content ?: ""}${msgItem.ext ?: ""}"
            conversationItem.sendTime = msgItem.sendTime
            conversationItem.unReadNum = unreadCount
            conversationItem.messageType = msgItem.messageType
            // Millisecond send times stay below 10,000,000,000,000, so any row with top = 1
            // outweighs every row with top = 0, and within the same top value a newer message
            // ranks higher. Example: top 1 and sendTime 5,000 give 10,000,000,005,000. The top
            // used is the stored value from before the profile refresh below, so a changed pin
            // only shows in orderWeight on a later call.
            conversationItem.orderWeight = (conversationItem.top.toLong() * 10000000000000L) + msgItem.sendTime
            // -1 is stored when the message has no local id.
            conversationItem.newestLocalMessageId = msgItem.id ?: -1L
            conversationItem.sessionType = msgItem.pushType

            // Written before the profile lookups, so the new preview, time and unread count are
            // stored even if the lookups below go asynchronous or remove the conversation. The
            // condition matches on targetId and myUserId only.
            conversationItem.saveOrUpdate("targetId = ${conversationItem.targetId} and myUserId = ${AccountProvider.getInstance().userId}")

            // Single chat: a cached friend has its display fields copied, a cached non-friend has
            // the conversation removed through ChatDataHolder, and an unknown user triggers a
            // socket request while the fields here stay unchanged.
            if (msgItem.pushType == TargetType.Single.type) {
                val friendUserInfo = DBUtils.getFriendInfoByUserId(tempTargetId)
                if (friendUserInfo != null) {
                    if (friendUserInfo.isFriend) {
                        conversationItem.headImg = friendUserInfo.headImg ?: ""
                        // The remark, when present, is shown instead of the nickname.
                        conversationItem.title = friendUserInfo.remark ?: friendUserInfo.nickName
                        conversationItem.top = friendUserInfo.top
                        conversationItem.muteNotice = friendUserInfo.muteNotice
                        conversationItem.background = friendUserInfo.background
                        conversationItem.update(conversationItem.id!!)
                    } else {
                        //  不是好友就删除
                        ChatDataHolder.deleteChatListItemByTargetId(tempTargetId)
                    }
                } else {
                    FriendsSocketUtils.getFriendInfoById(tempTargetId)
                }
                conversationItem.update(conversationItem.id!!)
            } else if (msgItem.pushType == TargetType.Group.type) {
                // Group chat: avatar, name, pin and background come from the cached group. Mute
                // comes from the current user's own membership record and is left unchanged when
                // that record is missing.
                val friendUserInfo = DBUtils.getGroupInfoByGroupId(tempTargetId)
                if (friendUserInfo != null) {
                    conversationItem.headImg = friendUserInfo.headImg
                    conversationItem.title = friendUserInfo.groupName
                    conversationItem.top = friendUserInfo.isTop
                    val myGroupInfo = DBUtils.getGroupMemberInfoByGroupId(
                        tempTargetId,
                        AccountProvider.getInstance().userId
                    )
                    if (myGroupInfo != null) {
                        conversationItem.muteNotice = myGroupInfo.muteNotice
                    }
                    conversationItem.background = friendUserInfo.background
                    conversationItem.update(conversationItem.id!!)
                } else {
                    // The group is not cached, so it is fetched without waiting. On reply, a group
                    // the current user still belongs to is handed to
                    // ChatDataHolder.updateGroupInfo, otherwise its conversation is deleted;
                    // errors are ignored.
                    GroupSocketUtils.getGroupInfoByGroupId(tempTargetId,
                        object : AckClientCallback<ProtobufGroup.GroupInfoRsp, ProtobufPacket.Ack>() {
                            override fun onSuccess(reqObject: ProtobufGroup.GroupInfoRsp) {
                                if (reqObject.groupUser) {
                                    ChatDataHolder.updateGroupInfo(reqObject, true)
                                } else {
                                    ChatDataHolder.deleteChatListItemByTargetId(tempTargetId)
                                }
                            }
                            override fun onError(ack: ProtobufPacket.Ack) {}
                        })
                }
            } else if (msgItem.pushType == 3) {
                // Push type 3 uses msgItem.targetId directly, which is what getRealTargetId
                // returns for this type. When the account is not cached the HTTP request does not
                // wait, and avatar and title stay as they are here.
                val officialAccountInfo =
                    OfficialAccountInfoDBUtils.getOfficialAccountInfoByTargetId(msgItem.targetId!!)
                if (officialAccountInfo != null) {
                    conversationItem.headImg = officialAccountInfo.faceUrl
                    conversationItem.title = officialAccountInfo.accountName
                } else {
                    HttpUtil.getInstance().getOfficialAccountInfoById(msgItem.targetId!!)
                }
                conversationItem.update(conversationItem.id!!)
            }else if (msgItem.pushType == 4) {
                val officialAccountInfo =
                    OfficialAccountInfoDBUtils.getOfficialAccountInfoByTargetId(msgItem.targetId!!)
                if (officialAccountInfo != null) {
                    conversationItem.headImg = officialAccountInfo.faceUrl
                    conversationItem.title = officialAccountInfo.accountName
                    // Type 4 replaces the content-plus-ext preview with csContent, but only when
                    // the account info is cached.
                    conversationItem.content = msgItem.csContent
                } else {
                    HttpUtil.getInstance().getOfficialAccountInfoById(msgItem.targetId!!)
                }
                conversationItem.update(conversationItem.id!!)
            }
            // Duplicates are collapsed: the row just updated is kept and every other row with the
            // same targetId for this account is deleted, whatever its session type.
            if (tempList.size > 1) {
                LitePal.deleteAll(
                    ConversationList::class.java,
                    "targetId = ${conversationItem.targetId} and myUserId = ${AccountProvider.getInstance().userId} and id != ${conversationItem.id}"
                )
            }
        } else {
            // A non-positive target, such as -1 from an unknown push type, is logged and nothing
            // is saved.
            val tempTargetId = getRealTargetId(msgItem)
            if (tempTargetId > 0) {
                val item = ConversationList()
                // A new row takes profile fields only from local caches. For single and group
                // chats nothing is requested when the cache is empty, so the row is saved with the
                // field defaults. Unlike the update branch, type 4 keeps the content-plus-ext
                // preview rather than csContent.
                if (msgItem.pushType == TargetType.Single.type) {
                    val friendUserInfo = DBUtils.getFriendInfoByUserId(tempTargetId)
                    if (friendUserInfo != null) {
                        item.headImg = friendUserInfo.headImg ?: ""
                        item.title = friendUserInfo.remark ?: friendUserInfo.nickName
                        item.top = friendUserInfo.top
                        item.muteNotice = friendUserInfo.muteNotice
                        item.background = friendUserInfo.background
                    }
                } else if (msgItem.pushType == TargetType.Group.type) {
                    val friendUserInfo = DBUtils.getGroupInfoByGroupId(tempTargetId)
                    if (friendUserInfo != null) {
                        item.headImg = friendUserInfo.headImg
                        item.title = friendUserInfo.groupName
                        item.top = friendUserInfo.isTop
                        val myGroupInfo = DBUtils.getGroupMemberInfoByGroupId(
                            tempTargetId,
                            AccountProvider.getInstance().userId
                        )
                        if (myGroupInfo != null) {
                            item.muteNotice = myGroupInfo.muteNotice
                        }
                        item.background = friendUserInfo.background
                    }
                } else if (msgItem.pushType == 3) {
                    val officialAccountInfo =
                        OfficialAccountInfoDBUtils.getOfficialAccountInfoByTargetId(msgItem.targetId!!)
                    if (officialAccountInfo != null) {
                        item.headImg = officialAccountInfo.faceUrl
                        item.title = officialAccountInfo.accountName
                    } else {
                        HttpUtil.getInstance().getOfficialAccountInfoById(msgItem.targetId!!)
                    }
                }else if (msgItem.pushType == 4) {
                    val officialAccountInfo =
                        OfficialAccountInfoDBUtils.getOfficialAccountInfoByTargetId(msgItem.targetId!!)
                    if (officialAccountInfo != null) {
                        item.headImg = officialAccountInfo.faceUrl
                        item.title = officialAccountInfo.accountName
                    } else {
                        HttpUtil.getInstance().getOfficialAccountInfoById(msgItem.targetId!!)
                    }
                }
                item.status = RecordStatusConstants.RECORD_STATUS_NORMAL
                item.content = "${msgItem.content ?: ""}${msgItem.ext ?: ""}"
                item.unReadNum = unreadCount
                item.sessionType = msgItem.pushType
                item.redMark = 0
                item.targetId = tempTargetId
                item.sendTime = msgItem.sendTime
                // top is the value just copied from friend or group info, otherwise the field's
                // default.
                item.orderWeight = (item.top.toLong() * 10000000000000L) + msgItem.sendTime
                // The ?. call stores null when no user object is loaded, while the save condition
                // below uses AccountProvider's userId.
                item.myUserId = AccountProvider.getInstance().user?.userId
                item.messageType = msgItem.messageType
                item.newestLocalMessageId = msgItem.id ?: -1L
                if (!StringUtils.isEmpty(msgItem.atUserIds)) {
                    // atUserIds is a comma-separated list of user ids. Blank entries are skipped; every
                    // other entry must parse as a Long, or toLong throws.
                    val temList = msgItem.atUserIds!!.split(",").filter {
                        it.isNotEmpty() && it.toLong() == AccountProvider.getInstance().userId
                    }
                    // The @ mark is set only when the current user's id is in the list and the
                    // message is still unread. Example: atUserIds "5,,12" with user 12 splits to
                    // "5", "" and "12", the filter keeps "12", so showAt becomes true for an
                    // unread message.
                    if (!CollectionUtils.isEmpty(temList) && msgItem.readStatus == MessageReadStatusConstants.MESSAGE_UNREAD) {
                        item.showAt = true
                    }
                }
                // saveOrUpdate with this condition updates an existing row for the target and
                // account instead of inserting a second one.
                item.saveOrUpdate("targetId = ${item.targetId} and myUserId = ${AccountProvider.getInstance().userId}")

            } else {
                LogUtil.e("找不到对应的TargetId，忽略数据更新")
            }
        }
    }

    /**
     * 根据群信息更新会话列表数据
     */
    fun updateConversationByGroupInfo(groupInfo: ChatGroupInfo): Long {
        // Its return value is discarded; the filter below reads ChatDataHolder.chatList.
        ChatDataHolder.getConversationList()
        val conversationList = ChatDataHolder.chatList.filter { conversation ->
            conversation.targetId == groupInfo.groupId && conversation.sessionType == ChatCommonConstants.CONVERSATION_TYPE_GROUP
                    && conversation.myUserId != null && conversation.myUserId == AccountProvider.getInstance().userId
        }
        // groupId must not be null, since !! throws here before any row is written.
        val unreadCount = DBUtils.getUnReadMessageCountByTargetIdAndPushType(groupInfo.groupId!!, ChatCommonConstants.CONVERSATION_TYPE_GROUP)
        // A new row is always saved unmuted, whatever groupInfo says, and gets the current time as
        // sendTime, so it sorts as the newest row in its pinned or unpinned band.
        val item = if (conversationList.isEmpty()) {
            ConversationList().apply {
                headImg = groupInfo.headImg ?: ""
                status = RecordStatusConstants.RECORD_STATUS_NORMAL
                title = groupInfo.groupName
                top = groupInfo.isTop
                unReadNum = unreadCount
                sessionType = ChatCommonConstants.CONVERSATION_TYPE_GROUP
                redMark = 0
                muteNotice = ChatCommonConstants.UN_MUTE_VALUE
                targetId = groupInfo.groupId
                sendTime = Date().time
                myUserId = AccountProvider.getInstance().user?.userId
                orderWeight = (top.toLong() * 10000000000000L) + sendTime!!
                saveOrUpdate("targetId = ${groupInfo.groupId} and sessionType = ${TargetType.Group.type} and myUserId = ${AccountProvider.getInstance().userId}")
            }
        } else {
            // An existing row takes mute from groupInfo, has its sendTime and orderWeight reset to
            // now, and is saved by its own id. targetId is not reassigned.
            conversationList[0].apply {
                headImg = groupInfo.headImg ?: ""
                status = RecordStatusConstants.RECORD_STATUS_NORMAL
                title = groupInfo.groupName
                top = groupInfo.isTop
                unReadNum = unreadCount
                sessionType = ChatCommonConstants.CONVERSATION_TYPE_GROUP
                redMark = 0
                muteNotice = groupInfo.muteNotice
                sendTime = Date().time
                myUserId = AccountProvider.getInstance().user?.userId
                orderWeight = (top.toLong() * 10000000000000L) + sendTime!!
                saveOrUpdate("id = $id")
            }
        }
        // Returns the stored row id, or -1 if the save left it without one.
        return item.id?: -1L
    }

    /**
     * 通过好友信息更新会话列表中的免打扰和置顶情况
     */
    fun updateConversationForMuteOrTopFriend(friendInfo: FriendInfo) {
        // Only an existing single-chat row is changed; no row is created when none is found.
        val conversationItem = getConversationItemByTargetIdAndTargetType(friendInfo.userId!!, TargetType.Single.type)
        if (conversationItem != null) {
            conversationItem.apply {
                targetId = friendInfo.userId
                sessionType = TargetType.Single.type
                myUserId = AccountProvider.getInstance().userId
                headImg = friendInfo.headImg
                title = friendInfo.remark ?: (friendInfo.nickName ?: "")
                status = RecordStatusConstants.RECORD_STATUS_NORMAL
                top = friendInfo.top
                redMark = 0
                muteNotice = friendInfo.muteNotice
                sendTime = Date().time
                // topTime is set to the current time on every call, even when top did not change.
                // orderWeight is not recomputed here.
                topTime = System.currentTimeMillis()
                saveOrUpdate(
                    "targetId = ${friendInfo.userId} and sessionType = ${TargetType.Single.type} and myUserId = ${AccountProvider.getInstance().userId}"
                )
            }
        }
    }

    /**
     * 通过好友信息更新会话数据
     */
    fun updateConversationByFriendInfo(friendInfo: FriendInfo, needInsertNew: Boolean = false): Long {
        // With needInsertNew true and no row, a new row is inserted and its id returned. Its id
        // must be set by the save, or the !! throws.
        var conversationItem =
            getConversationItemByTargetIdAndTargetType(friendInfo.userId!!, TargetType.Single.type)
        if (needInsertNew && conversationItem == null) {
            conversationItem = ConversationList().apply {
                targetId = friendInfo.userId
                sessionType = TargetType.Single.type
                myUserId = AccountProvider.getInstance().userId
                headImg = friendInfo.headImg
                title = friendInfo.remark ?: (friendInfo.nickName ?: "")
                status = RecordStatusConstants.RECORD_STATUS_NORMAL
                top = friendInfo.top
                redMark = 0
                muteNotice = friendInfo.muteNotice
                sendTime = Date().time
                orderWeight = (top.toLong() * 10000000000000L) + sendTime!!
                saveOrUpdate(
                    "targetId = ${friendInfo.userId} and sessionType = ${TargetType.Single.type} and myUserId = ${AccountProvider.getInstance().userId}"
                )
            }
            return conversationItem.id!!
        }
        // An existing row gets fresh profile fields and sendTime, and its preview is taken from
        // the last stored message when there is one. orderWeight keeps its old value.
        conversationItem?.apply {
            headImg = friendInfo.headImg
            title = friendInfo.remark ?: (friendInfo.nickName ?: "")
            top = friendInfo.top
            muteNotice = friendInfo.muteNotice
            sendTime = Date().time
            val lastMessage = MessageDBUtils.getLastMessageByTargetIdAndTargetType(
                friendInfo.userId!!,
                TargetType.Single.type
            )
            if (lastMessage != null) {
                content = lastMessage.content
            }
            saveOrUpdate("targetId = ${friendInfo.userId} and sessionType = ${TargetType.Single.type} and myUserId = ${AccountProvider.getInstance().userId}")
        }
        // With needInsertNew false and no existing row, the item is null and the !! throws, so
        // callers must only pass false for friends who already have a conversation.
        return conversationItem?.id!!
    }

    /**
     * 将targetId对应会话的未读信息置为0
     */
    fun clearUnReadNumByTargetIdAndTargetType(targetId: Long, targetType: Int) {
        // Only the stored counter on the conversation is zeroed; the messages' own read status is
        // untouched.
        val conversationItem = getConversationItemByTargetIdAndTargetType(targetId, targetType)
        if (conversationItem != null) {
            conversationItem.unReadNum = 0
            conversationItem.saveOrUpdate("id = ${conversationItem.id}")
        }
    }

    /**
     * 删除消息之后需要更新会话数据库
     */
    fun updateConversationByDeleteMessage(t: MessageList) {
        // The row is looked up by the resolved other side and the deleted message's push type.
        val conversationItem = getConversationItemByTargetIdAndTargetType(getRealTargetId(t), t.pushType)
        if (conversationItem != null) {
            val lastMessage = MessageDBUtils.getLastMessageByTargetIdAndTargetType(
                getRealTargetId(t),
                t.pushType
            )
            // When no message remains, the row keeps its previous preview, type and unread count.
            if (lastMessage != null) {
                val unreadCount = DBUtils.getUnReadMessageCountByTargetIdAndPushType(
                    getRealTargetId(t),
                    t.pushType
                )
                conversationItem.apply {
                    content = lastMessage.content
                    messageType = lastMessage.messageType
                    // The last stored message must have an id, or !! throws.
                    newestLocalMessageId = lastMessage.id!!
                    unReadNum = unreadCount
                    update(id!!)
                }
            }
        }
    }

    /**
     * 通过好友ID删除会话列表
     */
    fun deleteConversationItemByFriendId(targetId: Long) {
        // Only single-chat conversations are matched; nothing happens when no row exists.
        val conversationItem = getConversationItemByTargetIdAndTargetType(targetId, TargetType.Single.type)
        conversationItem?.apply {
            delete()
        }
    }

    /**
     * 根据targetId和sessionType更新会话列表正确的未读数
     */
    fun updateUnreadNumByTargetIdAndTargetType(realTargetId: Long, pushType: Int) {
        // Works on the in-memory ChatDataHolder.chatList, not a database query, and saves the
        // matching object directly. If that list lacks the conversation, nothing is saved.
        val conversationList = ChatDataHolder.chatList.filter { conversation ->
            conversation.targetId != null && conversation.targetId == realTargetId && conversation.sessionType == pushType
                    && conversation.myUserId != null && conversation.myUserId == AccountProvider.getInstance().userId
        }
        if (conversationList.isNotEmpty()) {
            val targetItem = conversationList[0]
            val unreadCount = DBUtils.getUnReadMessageCountByTargetIdAndPushType(realTargetId, pushType)
            targetItem.unReadNum = unreadCount
            targetItem.save()
        }
        // The refresh notice is sent even when no conversation matched.
        NotificationUtils.notifyRefreshChatList()
    }

    /**
     * 清空会话列表
     */
    fun deleteAllConversationItem() {
        // The "1=1" condition deletes every row, for all accounts, unlike the other methods that
        // filter by myUserId.
        LitePal.deleteAll(ConversationList::class.java, "1=1")
    }

    /**
     * 根据公众号信息更新会话列表中的头像和名称
     */
    fun updateConversationByAccountInfo(rsp: OfficialAccountInfo) {
        // Only push type 3 rows are updated, and a null account id does nothing.
        if (rsp.officialAccountId != null) {
            val conversationItem = getConversationItemByTargetIdAndTargetType(
                rsp.officialAccountId!!,
                3
            )
            // When no row is found, the ?. calls skip all three steps, so no row is created.
            conversationItem?.headImg = rsp.faceUrl
            conversationItem?.title = rsp.accountName
            conversationItem?.saveOrUpdate(
                "targetId = ${rsp.officialAccountId} and sessionType = 3 " +
                        "and myUserId = ${AccountProvider.getInstance().userId}"
            )
        }
    }
}
