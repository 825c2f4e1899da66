/*
 * Stores and queries chat messages in the LitePal MessageList table, and each query written here
 * adds a myUserId condition so that one account's rows never mix with another's. Outgoing messages
 * start from protobuf MessageLiteReq builders and are saved with a send status chosen per message
 * type. Pushed single messages and offline batches are copied field by field into new rows, while
 * status elements update an existing red-packet row instead. After a row is written, the code
 * calls ConversationDBUtils.updateConversationByMessageList with it, and several paths then ask
 * ChatDataHolder to redraw the chat list, so the message save must come first. The query helpers
 * build SQL where-strings by concatenation: a single chat matches both directions between the two
 * users, and any other target type matches on targetId alone.
 */
package com.renlalix.shequantalk.ui.chat.utils

import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.constants.MessageReadStatusConstants
import com.renlalix.shequantalk.constants.RecordStatusConstants.RECORD_STATUS_NORMAL
import com.renlalix.shequantalk.constants.SendStatusConstants.SEND_STATUS_BLOCK
import com.renlalix.shequantalk.constants.SendStatusConstants.SEND_STATUS_RECEIVED
import com.renlalix.shequantalk.constants.SendStatusConstants.SEND_STATUS_SENT
import com.renlalix.shequantalk.constants.SendStatusConstants.SEND_STATUS_WAITING_SEND
import com.renlalix.shequantalk.constants.SendStatusConstants.SEND_STATUS_WAITING_UPLOAD
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.utils.LogUtil
import com.renlalix.shequantalk.utils.NetworkUtils
import com.renlalix.shequantalk.utils.db.ConversationDBUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.db.SyncInfoDBUtils
import com.google.gson.Gson
import com.sq.chat.socket.model.protobuf.ProtobufMessage.CallElemReq
import com.sq.chat.socket.model.protobuf.ProtobufMessage.MessageLiteReq
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal
import java.util.Date

/**
 * Holds no state of its own. Every method reads the current account from AccountProvider when it
 * runs, so the same call gives different rows after the logged-in user changes.
 */
object MessageDBUtils {

    /**
     * Looks up rows carrying this redPacketId for the current account and changes claimStatus on
     * the first one only. When no row matches, nothing is written.
     */
    fun updateRedPacketMessageStatus(redPacketId: Long, claimStatus: Int) {
        val list = LitePal.where(
            "redPacketId = " + redPacketId + " and myUserId=" + AccountProvider.instance.userId
        ).find(MessageList::class.java)
        // If several rows share the redPacketId, only the first returned is updated and the rest
        // keep their old claimStatus.
        val item = list.firstOrNull()
        if (item != null) {
            item.claimStatus = claimStatus
            // With LitePal, saveOrUpdate with conditions updates the row matching id and myUserId
            // rather than inserting a second copy.
            item.saveOrUpdate("id = ${item.id} and myUserId = ${AccountProvider.instance.userId}")
        }
    }

    /**
     * Matches rows whose targetId or fromUserId equals targetId, so for a single chat both sent
     * and received messages come back. There is no order or limit, so every matching row is
     * returned in whatever order the database yields.
     */
    fun getChatHistoryByTargetIdAndTargetType(
        targetId: Long,
        targetType: Int
    ): ArrayList<MessageList> {
        val targetList = arrayListOf<MessageList>()
        val tempList = LitePal.where(
            "(targetId=" + targetId +
                    " or fromUserId=" + targetId + ") and pushType = " + targetType + " and myUserId=${AccountProvider.instance.userId}"
        ).find(MessageList::class.java)
        // Copies into an ArrayList because the return type is ArrayList while find returns a List.
        tempList.forEach {
            targetList.add(it)
        }
        return targetList
    }

    /**
     * Deletes the stored history first, then blanks the preview of the cached conversation, then
     * posts the clear event, and finally refreshes the list. A subscriber that reloads from the
     * database after the event therefore already finds the rows gone.
     */
    fun clearChatHistoryByUserId(userId: Long, pushType: Int) {
        DBUtils.clearChatHistoryByUserId(userId, pushType)
        // Only conversations in the in-memory ChatDataHolder.chatList are checked, matching on
        // targetId and on sessionType against pushType.
        val conversationList = ChatDataHolder.chatList.filter {
            it.targetId != null && it.targetId == userId && it.sessionType == pushType
        }
        if (conversationList.isNotEmpty()) {
            // Only the first matching conversation is blanked and saved; if none is cached, this
            // step is skipped and the event is still posted.
            val item = conversationList[0]
            item.content = ""
            item.save()
        }
        // The cleared userId travels as the last constructor argument of the event, so subscribers
        // can tell which chat was emptied.
        EventBus.getDefault().post(
            EventMessage(
                EventCode.CLEAR_CHAT_HISTORY,
                "",
                0,
                0,
                userId
            )
        )
        ChatDataHolder.refreshChatListForUI()
    }

    /**
     * Creates the local row for an outgoing video before its upload finishes, with status
     * WAITING_UPLOAD and the caller's videoId stored on it. Unlike saveToDB, it also refreshes the
     * chat list UI itself.
     */
    fun saveVideoToDB(
        sightMsg: MessageLiteReq.Builder,
        videoId: Long
    ): MessageList {
        val messageItem = MessageList()
        messageItem.myUserId = sightMsg.fromUserId
        messageItem.targetId = sightMsg.targetId
        // Requires a logged-in user object, since the !! throws when AccountProvider has none.
        messageItem.myUserId = AccountProvider.instance.user!!.userId
        messageItem.status = RECORD_STATUS_NORMAL
        messageItem.messageType = EventType.SightMsg.type
        messageItem.pushType = sightMsg.pushType
        messageItem.sendStatus = SEND_STATUS_WAITING_UPLOAD
        // sendTime is the device clock in epoch milliseconds, not a server time.
        messageItem.sendTime = Date().time
        messageItem.sightUrl = sightMsg.sightMsg.sightUrl
        messageItem.size = sightMsg.sightMsg.size
        messageItem.duration = sightMsg.sightMsg.duration
        messageItem.snapshotUrl = sightMsg.sightMsg.snapshotUrl
        // Marked read because the current user is the sender.
        messageItem.readStatus = MessageReadStatusConstants.MESSAGE_READ
        // fromUserId copies the account id assigned above, which marks the row as sent by the
        // current user.
        messageItem.fromUserId = messageItem.myUserId
        messageItem.videoId = videoId
        messageItem.save()
        // Called after save() so the conversation is updated from a row that already exists in the
        // table.
        ConversationDBUtils.updateConversationByMessageList(messageItem)
        ChatDataHolder.refreshChatListForUI()
        return messageItem
    }


    /**
     * 只处理ProtobufMessage.MessageLiteReq.Builder，其他类型的数据返回null
     */
    fun <T> saveToDB(
        data: T,
        messageType: Int,
        received: Boolean = false,
        isForSend: Boolean = false
    ): MessageList? {
        // Builds the builder once into an immutable message that every branch below reads from.
        // Any other data type skips all of this and falls through to return null.
        if (data is MessageLiteReq.Builder) {
            val targetData = data.build()
            val messageItem = MessageList()
            messageItem.targetId = targetData.targetId
            messageItem.myUserId = AccountProvider.instance.userId
            messageItem.status = RECORD_STATUS_NORMAL
            messageItem.sendTime = Date().time
            // This default applies to types whose branch sets no status: text, contact card, group
            // invite and remind. Image, sight, voice, file and red packet branches replace it, and
            // call rows become SENT.
            messageItem.sendStatus = SEND_STATUS_WAITING_SEND
            messageItem.readStatus = MessageReadStatusConstants.MESSAGE_READ
            messageItem.fromUserId = targetData.fromUserId
            messageItem.pushType = targetData.pushType
            messageItem.messageType = messageType
            // Marks the row blocked when sending is intended but NetworkUtils reports no network.
            // Branches below that assign sendStatus run afterwards and replace this value, so the
            // blocked status lasts only for the types that keep the default.
            if (isForSend && !NetworkUtils.checkNet()) {
                messageItem.sendStatus = SEND_STATUS_BLOCK
            }
            if (messageType == EventType.TextMsg.type) {
                val txtMsg = targetData.textMsg
                messageItem.content = txtMsg.content
                val atUserIdsList = txtMsg.atUserIdsList
                // An empty mention list leaves atUserIds unset rather than storing an empty
                // string.
                if (atUserIdsList.isNotEmpty()) {
                    //保存at到数据库里
                    var tempIdsString = ""
                    // Puts a comma after every id except the one at the last index, so mentions
                    // [11, 22, 33] are stored as "11,22,33".
                    atUserIdsList.forEachIndexed { i, l ->
                        tempIdsString += ("$l" + (if (i == txtMsg.atUserIdsList.size - 1) "" else ","))
                    }
                    messageItem.atUserIds = tempIdsString
                }
            } else if (messageType == EventType.ImgMsg.type) {
                val imgMsg = targetData.imgMsg
                messageItem.imgUrl = imgMsg.imgUrl
                messageItem.thumbnail = imgMsg.thumbUrl
                // An imgUrl starting with "http" counts as already hosted and waits only to be
                // sent. Anything else, such as a local file path, waits for upload first.
                messageItem.sendStatus =
                    if (imgMsg.imgUrl.startsWith("http")) SEND_STATUS_WAITING_SEND else SEND_STATUS_WAITING_UPLOAD
            } else if (messageType == EventType.SightMsg.type) {
                val sightMsg = targetData.sightMsg
                messageItem.sightUrl = sightMsg.sightUrl
                messageItem.size = sightMsg.size
                messageItem.duration = sightMsg.duration
                messageItem.sendStatus = SEND_STATUS_WAITING_UPLOAD
                messageItem.snapshotUrl = sightMsg.snapshotUrl
            } else if (messageType == EventType.VcMsg.type) {
                val vcMsg = targetData.vcMsg
                messageItem.voiceUrl = vcMsg.voiceUrl
                // The same value goes into localPath as into voiceUrl, so the file location stays
                // on the row after voiceUrl is later replaced.
                messageItem.localPath = vcMsg.voiceUrl
                messageItem.duration = vcMsg.duration.toLong()
                messageItem.sendStatus = SEND_STATUS_WAITING_UPLOAD
            } else if (messageType == EventType.FileMsg.type) {
                val fileMsg = targetData.fileMsg
                messageItem.fileUrl = fileMsg.fileUrl
                // As with voice, the builder's fileUrl is copied into localPath as well.
                messageItem.localPath = fileMsg.fileUrl
                messageItem.fileName = fileMsg.name
                messageItem.size = fileMsg.size
                messageItem.fileType = fileMsg.type
                messageItem.sendStatus = SEND_STATUS_WAITING_UPLOAD
            } else if (messageType == EventType.RedPacketMsg.type) {
                val redPacketMsgReq = targetData.redPacketMsg
                messageItem.cover = redPacketMsgReq.cover
                messageItem.bestWishes = redPacketMsgReq.bestWishes
                messageItem.redPacketId = redPacketMsgReq.redPacketId
                messageItem.sendStatus = SEND_STATUS_WAITING_UPLOAD
            } else if (messageType == EventType.ContactCardMsg.type) {
                val contactCardMsgReq = targetData.contactCardMsg
                messageItem.card_userId = contactCardMsgReq.userId
                messageItem.card_nickname = contactCardMsgReq.nickName
                messageItem.card_face_url = contactCardMsgReq.faceUrl
                messageItem.card_region_name = contactCardMsgReq.regionName
                messageItem.card_type = contactCardMsgReq.card
                messageItem.card_sign = contactCardMsgReq.sign
            } else if (messageType == EventType.GroupInviteElem.type) {
                val groupInviteMsgReq = targetData.groupInviteElem
                messageItem.groupInviteGroupId = groupInviteMsgReq.groupId
                messageItem.groupInviteName = groupInviteMsgReq.inviteName
                messageItem.groupFaceUrl = groupInviteMsgReq.faceUrl
            } else if (messageType == EventType.CallElem.type) {
                val callEventElem = targetData.callElem
                messageItem.callType = callEventElem.callType
                messageItem.callEventType = callEventElem.eventType
                messageItem.callDurationTime = callEventElem.callTime
                // Call records skip the send queue and are stored as already sent.
                messageItem.sendStatus = SEND_STATUS_SENT
                // callType 2 gets the video label. Both 1 and every other value get the voice
                // label, so an unknown call type still shows text.
                messageItem.content = when (callEventElem.callType) {
                    1 -> "[语音呼叫]"
                    2 -> "[视频呼叫]"
                    else -> "[语音呼叫]"
                }
            } else if (messageType == EventType.RemindMsg.type) {
                val remindItem = targetData.remindMsg
                messageItem.content = remindItem.content
                messageItem.ext = remindItem.ext
                messageItem.remindId = remindItem.remindId
                messageItem.remindType = remindItem.remindType
            }
            // save() inserts a new row and assigns its local id. No messageId is set on this path,
            // so that column stays unset until other code fills it.
            messageItem.save()
            // Serialises the whole row to JSON on every save and logs it at error level.
            LogUtil.e("保存之后的 新消息-======${Gson().toJson(messageItem)}")
            // The conversation is refreshed with the saved row, but no chat list UI refresh
            // happens here. Callers such as saveBeCalledMessage follow up with a notification
            // instead.
            ConversationDBUtils.updateConversationByMessageList(messageItem)
            return messageItem
        }
        return null
    }

    /**
     * This method return all messageIds when target has chat history
     */
    fun getMessageListByTargetId(targetId: Long, targetType: Int): ArrayList<Long> {
        // Only targetId is matched here, not fromUserId, so for a single chat only messages
        // addressed to targetId are included.
        val messageIdList = arrayListOf<Long>()
        val messageList = LitePal.where(
            "targetId = $targetId and pushType = $targetType and myUserId = ${AccountProvider.instance.userId}"
        )
            .find(MessageList::class.java)
        // An empty result leaves the returned list empty rather than null.
        if (messageList != null && !messageList.isNullOrEmpty()) {
            messageList.forEach {
                // The contains check keeps each messageId once, in first-seen order. Because it
                // scans the list for every row, the cost grows with the square of the row count.
                if (!messageIdList.contains(it.messageId)) {
                    messageIdList.add(it.messageId)
                }
            }
        }
        return messageIdList
    }

    fun getChatHistoryByTargetIdAndTargetTypeWithTime(
        targetId: Long,
        targetType: Int,
        beforeTimeMills: Long
    ): ArrayList<MessageList> {
        val targetList = arrayListOf<MessageList>()
        // When beforeTimeMills is above 0, an extra createTime bound is appended; 0 or a negative
        // value returns the whole history. For example, a bound of 5000 keeps rows with createTime
        // up to and including 5000.
        val tempList = LitePal.where(
            "(targetId=" + targetId +
                    " or fromUserId=" + targetId + ") and pushType = " + targetType +
                    " and myUserId=${AccountProvider.instance.userId} ${if (beforeTimeMills > 0) "and createTime <= " + beforeTimeMills else ""}"
        ).find(MessageList::class.java)
        targetList.addAll(tempList)
        return targetList
    }

    /**
     * check if message has been inserted to local database
     */
    fun checkServerMsgIdIsExist(messageId: Long): Boolean {
        // Returns true as soon as at least one row of this account carries the messageId.
        // Duplicate rows count the same as one.
        val tempList = LitePal.where(
            "messageId = $messageId and myUserId = ${AccountProvider.instance.userId}"
        ).find(MessageList::class.java)
        return !(tempList == null || tempList.isNullOrEmpty())
    }

    fun getMessageListBySpecificMessageId(
        targetId: Long,
        targetType: Int,
        localId: Long
    ): ArrayList<MessageList> {
        val targetList = arrayListOf<MessageList>()
        // A single chat matches either direction between the current user and targetId. Every
        // other type matches on targetId alone. Both forms filter on the local primary key id, not
        // on messageId.
        val conditionString =
            if (targetType == TargetType.Single.type){
                "((targetId = " + targetId + " and fromUserId = ${AccountProvider.instance.userId}" + ")" +
                        " or (targetId=${AccountProvider.instance.userId}" + " and fromUserId = $targetId" +
                        "))" + " and pushType = " + targetType + " and myUserId = ${AccountProvider.instance.userId}" +
                        " and id >= $localId"
            }else{
                //是群聊
                "targetId = " + targetId + "  and pushType = " + targetType + " and myUserId = ${AccountProvider.instance.userId}" +
                        " and id >= $localId"
            }
        LogUtil.e("当前完整的sql语句是：select * from messagelist where $conditionString")
        // Returns up to 20 rows from localId upward in ascending id order, including the row whose
        // id equals localId. For example, localId 100 gives ids 100, 101 and so on, until 20 rows
        // or the end of the chat.
        val messageList = LitePal.where(conditionString)
            .order("id asc")
            .limit(20)
            .find(MessageList::class.java)
        if (messageList != null && !messageList.isNullOrEmpty()) {
            targetList.addAll(messageList)
        }
        return targetList
    }

    /**
     * 根据消息id来获取历史消息列表
     */
    fun getMessageListByTargetIdAndMessageId(
        targetId: Long,
        targetType: Int,
        localId: Long,
        isLoadMore: Boolean
    ): ArrayList<MessageList> {
        val targetList = arrayListOf<MessageList>()
        // Declared var because the direction condition on messageId is appended below.
        var conditionString =
            if (targetType == TargetType.Single.type){
                "((targetId = " + targetId + " and fromUserId = ${AccountProvider.instance.userId}" + ")" +
                        " or (targetId=${AccountProvider.instance.userId}" + " and fromUserId = $targetId" +
                        "))" + " and pushType = " + targetType + " and myUserId = ${AccountProvider.instance.userId}"
            }else{
                //是群聊
                "targetId = " + targetId + "  and pushType = " + targetType + " and myUserId = ${AccountProvider.instance.userId}"
            }
        LogUtil.e("当前查询的消息的本地id是:$localId")
        // Although named localId, the value is compared with the server messageId. Loading more
        // asks for messageIds below it, and otherwise for messageIds above it.
        conditionString += if (isLoadMore) {
            " and messageId < $localId"
        } else {
            " and messageId > $localId"
        }
        // A negative localId or a load-more request takes the 20 highest matching messageIds. With
        // localId -1 and no load-more, the condition messageId > -1 makes this the newest page.
        if (localId < 0 || isLoadMore) {
            LogUtil.e("当前完整的sql语句是：select * from messagelist where $conditionString")
            val messageList = LitePal.where(conditionString)
                .order("messageId desc")
                .limit(20)
                .find(MessageList::class.java)
            LogUtil.e("此次数据库查询之后的数据是 ${Gson().toJson(messageList)}")
            if (messageList != null && !messageList.isNullOrEmpty()) {
                // Rows come back newest first and are then re-sorted in place by local id, so the
                // page displays oldest to newest. For example, messageIds 480 to 499 end up in
                // insertion order.
                if (messageList.size > 1) {
                    messageList.sortBy {
                        it.id
                    }
                }
                targetList.addAll(messageList)
            }
        } else {
            LogUtil.e("当前完整的sql语句是：select * from messagelist where $conditionString")
            // For a non-negative localId without load-more, takes the 20 rows with the lowest
            // local id among those whose messageId is above localId. This returns the messages
            // just after that point, in ascending order.
            val messageList = LitePal.where(conditionString)
                .order("id asc")
                .limit(20)
                .find(MessageList::class.java)
            LogUtil.e("此次数据库查询之后的数据是 ${Gson().toJson(messageList)}")
            if (messageList != null && !messageList.isNullOrEmpty()) {
                targetList.addAll(messageList)
            }
        }
        return targetList
    }

    /**
     * 处理推送过来的单条消息
     */
    fun resolveSingleMessage(
        it: MessageLiteReq
    ) {
        // Stays null only when a status element finds no row to update or has a statusType other
        // than 1. In that case, the method returns before any conversation, notification or UI
        // work.
        var msgItem: MessageList? = null
        if (it.eventType == EventType.StatusElemReq.type) {
            // Only statusType 1 is handled. Its id is looked up as a red-packet id for the current
            // user, and the status is written to claimStatus.
            if (it.statusElem.statusType == 1) {
                val item =
                    DBUtils.getRedPacketMessageByRedPacketIdAndCurrentUserId(it.statusElem.id)
                if (item != null) {
                    item.claimStatus = it.statusElem.status
                    // Updates by primary key, so exactly that row changes.
                    item.saveOrUpdate("id=?", item.id.toString())
                    // The updated red-packet row is passed on, so the conversation update and the
                    // new-message notification below also run for a status change.
                    msgItem = item
                    NotificationUtils.notifyHasStatusElemMessage(item)
                }
            }
        } else {
            msgItem = MessageList()
            msgItem.myUserId = AccountProvider.instance.userId
            msgItem.messageId = it.msgId
            msgItem.messageType = it.eventType
            msgItem.fromUserId = it.fromUserId
            msgItem.targetId = it.targetId
            msgItem.sendStatus = SEND_STATUS_RECEIVED
            msgItem.pushType = it.pushType
            msgItem.status = RECORD_STATUS_NORMAL
            // A row sent by the current account is stored as read. Rows from anyone else, or with
            // no sender, start as unread.
            msgItem.readStatus = if (msgItem.fromUserId != null && msgItem.fromUserId == AccountProvider.instance.userId) {
                MessageReadStatusConstants.MESSAGE_READ
            } else {
                MessageReadStatusConstants.MESSAGE_UNREAD
            }
            // A server sendTime of 0 is treated as missing and replaced by the device clock.
            // createTime is always the local receive time, and it is the column the
            // beforeTimeMills filters compare against.
            if (it.sendTime != 0L) {
                msgItem.sendTime = it.sendTime
            } else {
                msgItem.sendTime = Date().time
            }
            msgItem.createTime = Date().time
            //下面就是具体的消息处理逻辑
            var transferStatusMessageItem: MessageList? = null
            // An eventType with no branch here is still saved, carrying only the common fields set
            // above.
            when (it.eventType) {
                EventType.TextMsg.type -> {
                    msgItem.content = it.textMsg?.content ?: ""
                    msgItem.atUserIds = it.textMsg?.atUserIdsList?.joinToString(",")
                }

                EventType.ImgMsg.type -> {
                    msgItem.thumbnail = it.imgMsg?.thumbUrl
                    msgItem.imgUrl = it.imgMsg?.imgUrl
                    // Size is stored as a Double to fit the shared size column used by files too.
                    msgItem.size = it.imgMsg?.size?.toDouble()
                    // Only this single-message path copies image width and height; the batch path
                    // below does not.
                    msgItem.width = it.imgMsg.width
                    msgItem.height = it.imgMsg.height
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
                    msgItem.fileName = it.fileMsg?.name
                    msgItem.size = it.fileMsg?.size?.toDouble()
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
                    // The amount is stored in its string form. A missing transferStatus becomes
                    // -1.
                    msgItem.transferAmount = it.transferMsg?.amount.toString()
                    msgItem.transferStatus = it.transferMsg?.transferStatus ?: -1
                    msgItem.transferDesc = it.transferMsg?.transferDesc
                }

                EventType.RemindMsg.type -> {
                    msgItem.content = it.remindMsg.content
                    msgItem.ext = it.remindMsg.ext
                    msgItem.remindId = it.remindMsg.remindId
                    msgItem.remindType = it.remindMsg.remindType
                    msgItem.icon = it.remindMsg.icon
                    //remindType为10时，把对应转账消息的transferStatus改为2
                    if (msgItem.remindType == 10) {
                        // The remindId serves as the transferId key, and only the first matching
                        // row is changed.
                        val item = getMessageItemByTransferId(msgItem.remindId)
                        if (item != null) {
                            item.transferStatus = 2
                            item.saveOrUpdate("id = ${item.id}")
                            // Kept so that the status notification below fires only when a
                            // transfer row was actually updated.
                            transferStatusMessageItem = item
                        }
                    }
                    if (transferStatusMessageItem != null) {
                        NotificationUtils.notifyHasStatusElemMessage(transferStatusMessageItem)
                    }
                }

                EventType.GroupInviteElem.type -> {
                    msgItem.groupInviteName = it.groupInviteElem.inviteName
                    msgItem.groupFaceUrl = it.groupInviteElem.faceUrl
                    msgItem.groupInviteGroupId = it.groupInviteElem.groupId
                }

                EventType.NoticeElem.type -> {
                    msgItem.noticeId = it.noticeElem.noticeId
                    msgItem.noticeTitle = it.noticeElem.title
                    msgItem.noticeViewDetails = it.noticeElem.viewDetails
                    msgItem.noticeLinkUrl = it.noticeElem.linkUrl
                    msgItem.noticeTime = it.noticeElem.noticeTime
                    // The notice title also fills content, giving this row a text value like text
                    // messages have.
                    msgItem.content = it.noticeElem.title
                    msgItem.noticeContent = it.noticeElem.content
                }

                EventType.CustomerServiceElem.type -> {
                    msgItem.csId = it.customerServiceElem.id
                    msgItem.csTitle = it.customerServiceElem.title
                    msgItem.csContent = it.customerServiceElem.content
                    msgItem.csMsgType = it.customerServiceElem.msgType
                    msgItem.csNoticeTime = it.customerServiceElem.createTime
                    // The customer-service title also fills content; the batch path does not set
                    // content for this type.
                    msgItem.content = it.customerServiceElem.title
                }
            }
            // The condition keys the write on messageId and account. A repeated push with the same
            // msgId updates the existing row instead of adding a duplicate.
            msgItem.saveOrUpdate(
                "messageId = ${it.msgId}" +
                        " and myUserId = ${AccountProvider.instance.userId}"
            )
        }
        if (msgItem == null) return
        ConversationDBUtils.updateConversationByMessageList(msgItem)
        // The phone-level notification is skipped for messages the account sent itself. The in-app
        // notification and list refresh below run for every message, status updates included.
        if (it.fromUserId != AccountProvider.instance.userId) {
            //如果消息不是自己发的，那么推送
            NotificationUtils.notifyUserByPhone()
        }
        NotificationUtils.notifyHasNewMessage(msgItem)
        ChatDataHolder.refreshChatListForUI()
    }

    /**
     * 根据转账id获取对应的消息
     */
    fun getMessageItemByTransferId(transferId: Long): MessageList? {
        // Returns the first row of the account with this transferId, or null when there is none.
        val tempList = LitePal.where(
            "myUserId = " + AccountProvider.instance.userId + " and transferId = $transferId"
        ).find(MessageList::class.java)
        return if (tempList == null || tempList.isNullOrEmpty()) {
            null
        } else {
            tempList.first()
        }
    }

    /**
     * Saves a batch of offline messages, then updates the sync info and the conversation list
     */
    fun resolveBatchDBUtils(
        offlineList: List<MessageLiteReq>
    ) {
        LogUtil.e("当前走到resolveBatchDBUtils方法======>>>>>")
        // Collects only new message rows for one saveAll call. Status elements are applied to
        // their red-packet rows immediately and never reach this list.
        val targetList = arrayListOf<MessageList>()
        offlineList.forEach { i ->
            if (i.eventType == EventType.StatusElemReq.type) {
                if (i.statusElem.statusType == 1) {
                    val item =
                        DBUtils.getRedPacketMessageByRedPacketIdAndCurrentUserId(i.statusElem.id)
                    if (item != null) {
                        item.claimStatus = i.statusElem.status
                        item.saveOrUpdate("id=?", item.id.toString())
                        NotificationUtils.notifyHasStatusElemMessage(item)
                    }
                }
            } else {
                //当前数据是没有状态消息的时候是需要走的
                val msgItem = MessageList()
                msgItem.myUserId = AccountProvider.instance.userId
                msgItem.messageId = i.msgId
                msgItem.messageType = i.eventType
                msgItem.fromUserId = i.fromUserId
                msgItem.targetId = i.targetId
                msgItem.sendStatus = SEND_STATUS_RECEIVED
                msgItem.pushType = i.pushType
                msgItem.status = RECORD_STATUS_NORMAL
                // Every batch row starts unread, even one sent by the current account, unlike
                // resolveSingleMessage.
                msgItem.readStatus = MessageReadStatusConstants.MESSAGE_UNREAD
                if (i.sendTime != 0L) {
                    msgItem.sendTime = i.sendTime
                } else {
                    msgItem.sendTime = Date().time
                }
                msgItem.createTime = Date().time
                //下面就是具体的消息处理逻辑
                when (i.eventType) {
                    EventType.TextMsg.type -> {
                        msgItem.content = i.textMsg?.content ?: ""
                        msgItem.atUserIds = i.textMsg?.atUserIdsList?.joinToString(",")
                    }

                    EventType.ImgMsg.type -> {
                        msgItem.thumbnail = i.imgMsg?.thumbUrl
                        msgItem.imgUrl = i.imgMsg?.imgUrl
                        msgItem.size = i.imgMsg?.size?.toDouble()
                    }

                    EventType.VcMsg.type -> {
                        msgItem.voiceUrl = i.vcMsg?.voiceUrl
                        msgItem.duration = i.vcMsg?.duration?.toLong()
                    }

                    EventType.SightMsg.type -> {
                        msgItem.snapshotUrl = i.sightMsg?.snapshotUrl
                        msgItem.sightUrl = i.sightMsg?.sightUrl
                        msgItem.duration = i.sightMsg?.duration
                    }

                    EventType.FileMsg.type -> {
                        msgItem.fileUrl = i.fileMsg?.fileUrl
                        msgItem.name = i.fileMsg?.name
                        msgItem.fileName = i.fileMsg?.name
                        msgItem.size = i.fileMsg?.size?.toDouble()
                        msgItem.fileType = i.fileMsg?.type
                    }

                    EventType.RedPacketMsg.type -> {
                        msgItem.cover = i.redPacketMsg?.cover
                        msgItem.bestWishes = i.redPacketMsg?.bestWishes
                        msgItem.redPacketId = i.redPacketMsg?.redPacketId
                    }

                    EventType.ContactCardMsg.type -> {
                        msgItem.card_sign = i.contactCardMsg?.sign
                        msgItem.card_userId = i.contactCardMsg?.userId
                        msgItem.card_face_url = i.contactCardMsg?.faceUrl
                        msgItem.card_nickname = i.contactCardMsg?.nickName
                        msgItem.card_region_name = i.contactCardMsg?.regionName
                        msgItem.card_type = i.contactCardMsg?.card
                    }

                    EventType.TransferMsg.type -> {
                        msgItem.transferId = i.transferMsg?.transferId
                        msgItem.transferAmount = i.transferMsg?.amount.toString()
                        msgItem.transferStatus = i.transferMsg?.transferStatus ?: -1
                        msgItem.transferDesc = i.transferMsg?.transferDesc
                    }

                    EventType.RemindMsg.type -> {
                        msgItem.content = i.remindMsg.content
                        msgItem.ext = i.remindMsg.ext
                        msgItem.remindId = i.remindMsg.remindId
                        msgItem.remindType = i.remindMsg.remindType
                        msgItem.icon = i.remindMsg.icon
                        //remindType为10时，把对应转账消息的transferStatus改为2
                        if (msgItem.remindType == 10) {
                            val item = getMessageItemByTransferId(msgItem.remindId)
                            if (item != null) {
                                item.transferStatus = 2
                                item.saveOrUpdate("id = ${item.id}")
                            }
                        }
                    }

                    EventType.GroupInviteElem.type -> {
                        msgItem.groupInviteName = i.groupInviteElem.inviteName
                        msgItem.groupFaceUrl = i.groupInviteElem.faceUrl
                        msgItem.groupInviteGroupId = i.groupInviteElem.groupId
                    }

                    EventType.NoticeElem.type -> {
                        msgItem.noticeId = i.noticeElem.noticeId
                        msgItem.noticeTitle = i.noticeElem.title
                        msgItem.content = i.noticeElem.title
                        msgItem.noticeViewDetails = i.noticeElem.viewDetails
                        msgItem.noticeLinkUrl = i.noticeElem.linkUrl
                        msgItem.noticeTime = i.noticeElem.noticeTime
                        msgItem.noticeContent = i.noticeElem.content
                    }

                    EventType.CustomerServiceElem.type -> {
                        msgItem.csId = i.customerServiceElem.id
                        msgItem.csTitle = i.customerServiceElem.title
                        msgItem.csContent = i.customerServiceElem.content
                        msgItem.csMsgType = i.customerServiceElem.msgType
                        msgItem.csNoticeTime = i.customerServiceElem.createTime
                    }
                }
                targetList.add(msgItem)
            }
        }
        // saveAll inserts every collected row without the messageId lookup that
        // resolveSingleMessage uses, and it runs even when the list is empty.
        LitePal.saveAll(targetList)
        // A batch that was empty or held only status elements skips the sync, conversation and
        // list updates.
        if (targetList.isNotEmpty()) {
            LogUtil.e("当前保存批量离线消息数据中，targetList不为空====>> 开始要更新同步id和时间以及更新会话列表")
            //保存完了执行一次updateSyncInfo更新同步id
            val realTarget = getRealTarget(targetList.last())
            val pushType = targetList.last().pushType
            // Group and Single use the shared sync-type constants, pushType 3 maps to 7 and 4 maps
            // to 8, and any other value gives -1.
            val syncType = when{
                pushType == TargetType.Group.type -> ChatCommonConstants.SYNC_TYPE_GROUP_CHAT
                pushType == TargetType.Single.type -> ChatCommonConstants.SYNC_TYPE_SINGLE_CHAT
                pushType == 3 -> 7L
                pushType == 4 -> 8L
                else -> -1L
            }
            // The last row must carry a messageId, since !! throws otherwise. That id becomes the
            // stored sync position.
            val syncId = targetList.last().messageId!!
            SyncInfoDBUtils.saveOrUpdateSyncInfoByTargetIdAndSyncType(realTarget, syncType, syncId)
            LogUtil.e("当前保存批量离线消息数据中，targetList不为空====>> 开始更新会话数据，最后一条消息为 ${Gson().toJson(targetList.last())}")
            ConversationDBUtils.updateConversationByMessageList(targetList.last())
            ChatDataHolder.refreshChatListForUI()
            NotificationUtils.notifyRefreshChatList()
        }
    }

    /**
     * 这个消息列表中，哪个是自己，哪个是对方
     */
    fun getRealTarget(
        msgItem: MessageList
    ): Long {
        // For a group, this returns the group id in targetId. For a single chat, it returns the
        // sender when the sender is not the current user. Everything else returns -1, so a
        // single-chat message sent by user 42 gives 42, while one sent by the current account
        // gives -1.
        if (msgItem.pushType == TargetType.Group.type) {
            //群聊消息，这个id就是群聊的id
            return msgItem.targetId!!
        } else if (msgItem.pushType == TargetType.Single.type) {
            //点对点消息， 这里就需要判断是自己还是对方
            if (msgItem.fromUserId == null || msgItem.fromUserId != AccountProvider.instance.userId) {
                return msgItem.fromUserId!!
            }
        }
        return -1L
    }

    /**
     * 保存被呼叫的消息  callType为2是视频呼叫，其他是语音呼叫
     */
    fun saveBeCalledMessage(
        callType: Int,
        callEventType: Int,
        targetId: Long,
        targetType: Int,
        time: String
    ) {
        //当前这个操作是要保存被呼叫记录
        val baseMessage   = MessageLiteReq.newBuilder()
        // The caller becomes fromUserId and the current account becomes targetId, so the saved row
        // reads as an incoming call.
        baseMessage.targetId = AccountProvider.instance.userId
        baseMessage.fromUserId = targetId
        val callElemReq = CallElemReq.newBuilder()
        callElemReq.callType = callType
        callElemReq.eventType = callEventType
        callElemReq.callTime = time
        baseMessage.callElem = callElemReq.build()
        baseMessage.pushType = targetType
        // The CallElem branch of saveToDB stores the row as sent, with the voice or video label.
        // Because the input is a builder, a row is returned, and it is then passed to the
        // notification.
        val item = saveToDB(
            baseMessage,
            EventType.CallElem.type,
            true
        )
        if (item != null) {
            NotificationUtils.notifyHasNewMessage(item)
        }
    }

    /**
     * 保存自己发起的呼叫记录，然后通知刷新
     */
    fun sendAudioMessage(
        callType: Int,
        callEventType: Int,
        targetId: Long,
        targetType: Int,
        time: String
    ) {
        // The opposite direction from saveBeCalledMessage: the current user is the sender, so a
        // logged-in user is required for the !! to pass.
        val baseMessage = MessageLiteReq.newBuilder()
        baseMessage.fromUserId = AccountProvider.instance.user!!.userId
        baseMessage.targetId = targetId
        val callElemReq = CallElemReq.newBuilder()
        callElemReq.callType = callType
        callElemReq.eventType = callEventType
        callElemReq.callTime = time
        baseMessage.callElem = callElemReq.build()
        baseMessage.pushType = targetType
        // isForSend is left false, so no network check is made and the call row is stored as sent.
        val item = saveToDB(
            baseMessage,
            EventType.CallElem.type
        )
        if (item != null) {
            NotificationUtils.notifyHasNewMessage(item)
        }
    }

    /**
     * 获取某个好友和当前用户的聊天记录中最后一条聊天记录，这里要做兼容，
     * 同时支持点对点和群聊的聊天记录，假如是群聊，就会根据群id获取
     * 假如是点对点，就要看互相的id来查询最新的消息
     * targetType: TargetType.Single or TargetType.Group
     */
    fun getLastMessageByTargetIdAndTargetType(targetId: Long, targetType: Int): MessageList? {
        // Any targetType other than Single, including 3 and 4, takes the group form and matches on
        // targetId alone.
        val conditionString =
            if (targetType == TargetType.Single.type){
                "((targetId = " + targetId + " and fromUserId = ${AccountProvider.instance.userId}" + ")" +
                        " or (targetId=${AccountProvider.instance.userId}" + " and fromUserId = $targetId" +
                        "))" + " and pushType = " + targetType + " and myUserId = ${AccountProvider.instance.userId}"
            }else{
                //是群聊
                "targetId = " + targetId + "  and pushType = " + targetType + " and myUserId = ${AccountProvider.instance.userId}"
            }
        // The newest row by local id is the most recently inserted one, whatever its server
        // messageId or sendTime.
        val tempList = LitePal.where(conditionString)
            .order("id desc")
            .limit(1)
            .find(MessageList::class.java)
        return if (tempList == null || tempList.isNullOrEmpty()) null else tempList[0]
    }

    /**
     * 获取某个好友和当前用户的聊天记录中最后一条聊天记录，这里要做兼容，
     * 同时支持点对点和群聊的聊天记录，假如是群聊，就会根据群id获取
     * 假如是点对点，就要看互相的id来查询最新的消息
     * 这个方法是根据最后一条消息的messageId来获取的，也就是服务器返回来的，而不是本地数据库的那个
     * targetType: TargetType.Single or TargetType.Group
     */
    fun getLastMessageByTargetIdAndTargetTypeWithMessageId(targetId: Long, targetType: Int): MessageList? {
        val conditionString =
            if (targetType == TargetType.Single.type){
                "((targetId = " + targetId + " and fromUserId = ${AccountProvider.instance.userId}" + ")" +
                        " or (targetId=${AccountProvider.instance.userId}" + " and fromUserId = $targetId" +
                        "))" + " and pushType = " + targetType + " and myUserId = ${AccountProvider.instance.userId}"
            }else{
                //是群聊
                "targetId = " + targetId + "  and pushType = " + targetType + " and myUserId = ${AccountProvider.instance.userId}"
            }

        // In SQLite, NULL sorts lowest, so under descending order rows without a messageId, such
        // as those from saveToDB, come last. Such a row is returned only when no matching row has
        // a messageId.
        val tempList = LitePal.where(conditionString)
            .order("messageId desc")
            .limit(1)
            .find(MessageList::class.java)
        return if (tempList == null || tempList.isNullOrEmpty()) null else tempList[0]
    }

    /**
     * 获取所有的聊天id 兼容点对点和群聊
     */
    fun getAllTargetId(): ArrayList<MessageList> {
        // The group by is appended inside the where string, giving one row per distinct fromUserId
        // and targetId pair. Messages 1 to 2 and 2 to 1 form two groups, and SQLite picks which
        // row represents each group. The id > 0 condition matches every saved row.
        val tempList = LitePal.where(
            "id > 0 and myUserId = " + AccountProvider.instance.userId + " group by fromUserId,targetId"
        ).find(
            MessageList::class.java)
        val targetList = arrayListOf<MessageList>()
        tempList.forEach {
            targetList.add(it)
        }
        return targetList
    }

    /**
     * 删除和某个用户或群的聊天记录，beforeTimeMills大于0时只删除这个时间之前创建的消息
     */
    fun clearChatHistoryByUserIdWithTime(userId: Long, pushType: Int, beforeTimeMills: Long) {
        // For a single chat, deletes both directions for this pushType. The same beforeTimeMills
        // rule applies, so a value of 0 removes the whole history.
        if (pushType == TargetType.Single.type){
            LitePal.deleteAll(
                MessageList::class.java,
                "((fromUserId = ${AccountProvider.instance.userId} and targetId = " + userId + " )" +
                        " or ( fromUserId = $userId and targetId = ${AccountProvider.instance.userId})) and pushType = " + pushType + " and myUserId = ${AccountProvider.instance.userId}" +
                        " ${if (beforeTimeMills > 0) "and createTime <= " + beforeTimeMills else ""}"
            )
        }else{
            // Any other pushType deletes by targetId and account only, without a pushType
            // condition. Rows of every type addressed to that id are therefore removed.
            LitePal.deleteAll(
                MessageList::class.java,
                "targetId = " + userId + " and myUserId = ${AccountProvider.instance.userId}" +
                        " ${if (beforeTimeMills > 0) "and createTime <= " + beforeTimeMills else ""}"
            )
        }
    }

    fun getSystemNoticeMessage(targetId: Long, pushType: Int): ArrayList<MessageList> {
        val targetList = arrayListOf<MessageList>()
        // Returns every row for this target and pushType with no ordering or limit, after logging
        // them all as JSON.
        val tempList = LitePal.where(
            "targetId=$targetId and pushType = $pushType and myUserId =${AccountProvider.instance.userId}"
        ).find(
            MessageList::class.java
        )
        LogUtil.e("当前查到的系统消息数据为${Gson().toJson(tempList)}")
        tempList.forEach {
            targetList.add(it)
        }
        return targetList
    }


    fun updateSystemMessageStatus(targetId: Long, pushType: Int) {
    }

}
