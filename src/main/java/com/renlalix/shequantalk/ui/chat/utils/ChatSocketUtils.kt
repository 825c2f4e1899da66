/*
 * Builds protobuf chat requests for outgoing messages and turns incoming message protobufs into
 * local MessageList rows. A new text message is saved locally first, so that its row id can serve
 * as msgId. It is then posted on EventBus and handed to ChatDataHolder.sendMessage.
 * sendMessageByMessageList rebuilds the same kind of request from a row that is already stored.
 * Incoming messages reach resolveMessage, either as single messages or as the list that
 * getOfflineMessageList pulls. resolveMessage upserts the row by server msgId, records the sync
 * info and posts a type-specific event before refreshing the chat list and notifications.
 */
package com.renlalix.shequantalk.ui.chat.utils

import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.constants.MessageReadStatusConstants
import com.renlalix.shequantalk.constants.RecordStatusConstants
import com.renlalix.shequantalk.constants.SendStatusConstants
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.utils.db.DBUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * Stateless singleton; every call reads the current account from AccountProvider and sends through
 * ChatDataHolder or App.imController.
 */
object ChatSocketUtils {
    /**
     * 发送消息
     */
    fun sendMessage(
        targetId: Long,
        pushType: Int,
        content: String,
        atIds: ArrayList<Long>?
    ) {
        // The text payload and the envelope are filled separately, and the payload is built into
        // the envelope before the envelope is saved and sent.
        val textMsg = ProtobufMessage.TextMsgReq.newBuilder()
        // 组装
        val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
        // The sender is always the logged-in account, never a caller-supplied id.
        baseMessage.setFromUserId(AccountProvider.getInstance().userId)
        baseMessage.setTargetId(targetId)
        textMsg.setContent(content)
        // A null atIds means no mentions; an empty list also adds nothing, so both produce a
        // message without at-user ids.
        if (atIds != null) {
            textMsg.addAllAtUserIds(atIds)
        }
        baseMessage.setPushType(pushType)
        baseMessage.setTextMsg(textMsg.build())
        System.out.println("开始发送文本消息，封装好的数据是" + Gson().toJson(textMsg));
        // The envelope is saved before msgId is set, and the stored row's id is then used as
        // msgId. If the save returns null, the method stops here, so no event is posted and
        // nothing is sent.
        var messageItem = ChatDataHolder.saveToDB(baseMessage, EventType.TextMsg.type)
        if (messageItem == null) {
            SocketUtils.printLogByContent("插入消息失败，返回，不做任何处理")
            return
        }
        baseMessage.setMsgId(messageItem.id)
        // The third argument is 1 here, while every received message in resolveMessage passes 0.
        val msg = EventMessage(EventCode.TEXTMSG, "", 1, 0, messageItem)
        // The event is posted before the network send, so subscribers get the stored item
        // regardless of how the send later turns out.
        EventBus.getDefault().post(msg)
        // The local row id is passed alongside the request so ChatDataHolder can tie the send
        // result back to that row.
        ChatDataHolder.sendMessage(messageItem.id, EventType.TextMsg, baseMessage.build())
    }

    /**
     * 效验是否有通行权限
     */
    fun checkRights(
        targetId: Long,
        callback: AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>
    ) {
        // Asks the server whether the current user may message targetId; the outcome is reported
        // only through the caller's callback.
        val req = ProtobufFriend.UserFriendAuthReq.newBuilder()
        req.setFriendUserId(targetId)
        // With a null imController the safe call skips sending, and the callback is never invoked.
        App.imController?.sendSystemMessage(EventType.UserFriendAuth, req.build(), callback)
    }

    /**
     * 获取离线消息
     */
    fun getOfflineMessageList(
        targetId: Long,
        pushType: Long
    ) {
        // The request carries the newest locally stored message id for this target and push type,
        // so the server can return what came after it.
        val req = ProtobufMessage.PullOffLineInfoReq.newBuilder()
        req.setLastMsgId(DBUtils.getLastMessageIdByTargetIdAndMessageType(targetId, pushType))
        // pushType arrives as a Long but the pull type field takes an Int, so it is narrowed here.
        req.setPullType(pushType.toInt())
        req.setTargetId(targetId)
        // Nothing is requested when imController is null.
        App.imController?.sendSystemMessage(EventType.PullOffLineInfo, req.build(),
            object :
                AckClientCallback<ProtobufMessage.MessageLiteListRsp, ProtobufPacket.Ack>() {
                // A null response is ignored. Otherwise each returned message goes through
                // resolveMessage in list order, so an empty list changes nothing.
                override fun onSuccess(rspObject: ProtobufMessage.MessageLiteListRsp?) {
                    rspObject?.let {
                        val offlineList = rspObject.messageLitesList
                        for (item in offlineList) {
                            resolveMessage(item)
                        }
                    }
                }

                // Failures only show a toast with the ack's msg, which is null when the ack itself
                // is null.
                override fun onError(ack: ProtobufPacket.Ack?) {
                    NotificationUtils.notifyShowToast(ack?.msg)
                }
            })
    }

    /**
     * 发送消息到服务器
     */
    fun sendMessageByMessageList(
        message: MessageList
    ) {
        // Dispatches on the stored messageType. A type matching none of the six branches sends
        // nothing and reports nothing.
        val messageType = message.messageType
        if (messageType == EventType.TextMsg.type) {
            val textMsg = ProtobufMessage.TextMsgReq.newBuilder()
            // 组装
            val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
            // The sender comes from the stored row here, whereas the red packet branch uses the
            // current account instead.
            baseMessage.setFromUserId(message.fromUserId)
            baseMessage.setTargetId(message.targetId)
            // Only content is copied into the text payload; the row's atUserIds string is not
            // read.
            textMsg.setContent(message.content)
            baseMessage.setPushType(message.pushType)
            baseMessage.setTextMsg(textMsg.build())
            // msgId is the local row id, the same value sendMessage assigns after saving.
            baseMessage.setMsgId(message.id)
            ChatDataHolder.sendMessage(message.id, EventType.TextMsg, baseMessage.build())
        } else if (messageType == EventType.ImgMsg.type) {
            val imgMsg = ProtobufMessage.ImgMsgReq.newBuilder()
            // 组装
            val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
            baseMessage.setFromUserId(message.fromUserId)
            baseMessage.setTargetId(message.targetId)
            // The row's imgUrl and thumbnail columns map to the payload's imgUrl and thumbUrl;
            // resolveMessage does the reverse mapping.
            imgMsg.setImgUrl(message.imgUrl)
            imgMsg.setThumbUrl(message.thumbnail)
            // push类型
            baseMessage.setPushType(message.pushType)
            baseMessage.setMsgId(message.id)
            // 组装
            baseMessage.setImgMsg(imgMsg.build())
            ChatDataHolder.sendMessage(message.id, EventType.ImgMsg, baseMessage.build())
        } else if (messageType == EventType.FileMsg.type) {
            val fileMsg = ProtobufMessage.FileMsgReq.newBuilder()
            // 组装
            val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
            baseMessage.setFromUserId(message.fromUserId)
            baseMessage.setTargetId(message.targetId)
            // File rows supply URL, size, name and type, which resolveMessage stores back into
            // fileUrl, size, fileName and fileType.
            fileMsg.setFileUrl(message.fileUrl)
            fileMsg.setSize(message.size)
            fileMsg.setName(message.fileName)
            // push类型
            baseMessage.setPushType(message.pushType)
            fileMsg.setType(message.fileType)
            baseMessage.setMsgId(message.id)
            // 组装
            baseMessage.setFileMsg(fileMsg.build())
            ChatDataHolder.sendMessage(message.id, EventType.FileMsg, baseMessage.build())
        } else if (messageType == EventType.VcMsg.type) {
            val vcMsg = ProtobufMessage.VcMsgReq.newBuilder()
            // 组装
            val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
            baseMessage.setFromUserId(message.fromUserId)
            baseMessage.setTargetId(message.targetId)
            vcMsg.setVoiceUrl(message.voiceUrl)
            // The stored duration is a Long and is narrowed to Int for the voice payload. For
            // example, 15 is sent as 15, and resolveMessage widens it back to 15L.
            vcMsg.setDuration(message.duration.toInt())
            // push类型
            baseMessage.setPushType(message.pushType)
            baseMessage.setMsgId(message.id)
            // 组装
            baseMessage.setVcMsg(vcMsg.build())
            ChatDataHolder.sendMessage(message.id, EventType.VcMsg, baseMessage.build())
        } else if (messageType == EventType.SightMsg.type) {
            val sightMsg = ProtobufMessage.SightMsgReq.newBuilder()
            // 组装
            val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
            baseMessage.setFromUserId(message.fromUserId)
            baseMessage.setTargetId(message.targetId)
            // The sight payload takes URL, snapshot, size, duration, name and type from the row;
            // duration is passed without any conversion.
            sightMsg.setSightUrl(message.sightUrl)
            sightMsg.setSnapshotUrl(message.snapshotUrl)
            sightMsg.setSize(message.size)
            sightMsg.setDuration(message.duration)
            // push类型
            baseMessage.setPushType(message.pushType)
            baseMessage.setMsgId(message.id)
            sightMsg.setName(message.fileName)
            sightMsg.setType(message.fileType)
            // 组装
            baseMessage.setSightMsg(sightMsg.build())
            ChatDataHolder.sendMessage(message.id, EventType.SightMsg, baseMessage.build())
        } else if(messageType == EventType.RedPacketMsg.type){
            val redMsgReq =  ProtobufMessage.RedPacketMsgReq.newBuilder()
            // 组装
            val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
            // push类型
            baseMessage.setPushType(message.pushType)
            // The red packet sender is always the logged-in account, not the row's fromUserId.
            baseMessage.setFromUserId(AccountProvider.getInstance().userId)
            baseMessage.setTargetId(message.targetId)
            // Only the red packet id, cover and wishes text are sent; the row's other fields are
            // not read in this branch.
            redMsgReq.setRedPacketId(message.redPacketId)
            redMsgReq.setCover(message.cover)
            redMsgReq.setBestWishes(message.bestWishes)
            baseMessage.setMsgId(message.id)
            baseMessage.setRedPacketMsg(redMsgReq.build())
            ChatDataHolder.sendMessage(message.id, EventType.RedPacketMsg, baseMessage.build())
        }
    }

    /**
     * Maps one incoming message envelope to a MessageList row by its eventType. An eventType that
     * findType resolves to none of the listed types falls into the empty else branch and is
     * dropped.
     */
    fun resolveMessage(it: ProtobufMessage.MessageLiteReq) {
        when (val eventType = EventType.findType(it.eventType)) {
            EventType.TextMsg -> {
                val msgRsp = it
                val msgItem = MessageList()
                // Each branch copies its type-specific payload fields first and then sets the
                // common fields: sender, target, times, ids and statuses.
                msgItem.content = msgRsp.textMsg.content
                msgItem.fromUserId = msgRsp.fromUserId
                msgItem.targetId = msgRsp.targetId
                // Mentions are joined with commas and no trailing comma; for example, [5, 9]
                // becomes "5,9". With no mentions, atUserIds is left at the row's default.
                if (!CollectionUtils.isEmpty(msgRsp.textMsg.atUserIdsList)) {
                    var idsList = ""
                    for ((index, o) in msgRsp.textMsg.atUserIdsList.withIndex()) {
                        idsList += o
                        if (index < msgRsp.textMsg.atUserIdsList.size - 1) {
                            idsList += ","
                        }
                    }
                    msgItem.atUserIds = idsList
                }
                // A sendTime of 0, the protobuf default for an unset int64, is replaced by the
                // current device time.
                if (msgRsp.sendTime != 0L) {
                    msgItem.sendTime = msgRsp.sendTime
                } else {
                    msgItem.sendTime = Date().time
                }
                // 消息创建时间
                msgItem.createTime = Date().time
                // The server msgId becomes messageId and is the key for the upsert below.
                msgItem.messageId = msgRsp.msgId
                // This branch reads the id through getUser()!!, which throws if no user is loaded;
                // the other branches read userId directly.
                msgItem.myUserId = AccountProvider.getInstance().getUser()!!.userId
                // Incoming rows are marked as received, normal and unread, whatever status a row
                // with the same messageId had before.
                msgItem.sendStatus = SendStatusConstants.SEND_STATUS_RECEIVED
                msgItem.messageType = eventType.type
                msgItem.pushType = msgRsp.pushType
                msgItem.status = RecordStatusConstants.RECORD_STATUS_NORMAL
                msgItem.readStatus = MessageReadStatusConstants.MESSAGE_UNREAD
                // The condition targets rows whose messageId equals this msgId. A message
                // delivered twice, for example once live and once by the offline pull, therefore
                // updates the same row instead of adding another.
                msgItem.saveOrUpdate("messageId = ?", msgRsp.msgId.toString())
                // Records the msgId as sync info for this target and push type; all three values
                // are widened to Long for the call.
                DBUtils.saveOrUpdateSyncInfoByTargetId(
                    msgItem.targetId.toLong(),
                    msgItem.pushType.toLong(),
                    msgItem.messageId.toLong()
                )
                // The chat list entry is updated from this row with the flag true, before
                // subscribers are notified.
                ChatDataHolder.updateChatListData(msgItem, true)
                // Received messages post their type's event code with 0 as the third argument,
                // unlike the 1 used for sending.
                val msg2 = EventMessage(EventCode.TEXTMSG, "", 0, 0, msgItem)
                EventBus.getDefault().post(msg2)
                NotificationUtils.notifyRefreshChatList()
                // Each stored message ends with a chat list refresh and a device alert for the
                // user.
                NotificationUtils.notifyUserByPhone()
            }
            EventType.ImgMsg -> {
                val imgMsgRsp = it
                val imgItem = MessageList()
                // The payload's thumbUrl is stored in the thumbnail column, matching the mapping
                // sendMessageByMessageList reads.
                imgItem.thumbnail = imgMsgRsp.imgMsg.thumbUrl
                imgItem.imgUrl = imgMsgRsp.imgMsg.imgUrl
                imgItem.fromUserId = imgMsgRsp.fromUserId
                imgItem.targetId = imgMsgRsp.targetId
                if (imgMsgRsp.sendTime != 0L) {
                    imgItem.sendTime = imgMsgRsp.sendTime
                } else {
                    imgItem.sendTime = Date().time
                }
                // 消息创建时间
                imgItem.createTime = Date().time
                imgItem.messageId = imgMsgRsp.msgId
                // Unlike the text branch, this reads userId directly and has no null assertion.
                imgItem.myUserId = AccountProvider.getInstance().userId
                imgItem.sendStatus = SendStatusConstants.SEND_STATUS_RECEIVED
                imgItem.messageType = eventType.type
                imgItem.pushType = imgMsgRsp.pushType
                imgItem.status = RecordStatusConstants.RECORD_STATUS_NORMAL
                imgItem.readStatus = MessageReadStatusConstants.MESSAGE_UNREAD
                imgItem.saveOrUpdate("messageId = ?", imgMsgRsp.msgId.toString())
                DBUtils.saveOrUpdateSyncInfoByTargetId(
                    imgItem.targetId.toLong(),
                    imgItem.pushType.toLong(),
                    imgItem.messageId.toLong()
                )
                ChatDataHolder.updateChatListData(imgItem, true)
                val msg2 = EventMessage(EventCode.IMGMSG, "", 0, 0, imgItem)
                EventBus.getDefault().post(msg2)
                NotificationUtils.notifyRefreshChatList()
                NotificationUtils.notifyUserByPhone()
            }
            EventType.VcMsg -> {
                val vcMsgReq = it
                val vcItem = MessageList()
                vcItem.voiceUrl = vcMsgReq.vcMsg.voiceUrl
                // The voice duration is an Int in the payload and is widened to Long for the row.
                vcItem.duration = vcMsgReq.vcMsg.duration.toLong()
                vcItem.fromUserId = vcMsgReq.fromUserId
                vcItem.targetId = vcMsgReq.targetId
                if (vcMsgReq.sendTime != 0L) {
                    vcItem.sendTime = vcMsgReq.sendTime
                } else {
                    vcItem.sendTime = Date().time
                }
                // 消息创建时间
                vcItem.createTime = Date().time
                vcItem.messageId = vcMsgReq.msgId
                vcItem.myUserId = AccountProvider.getInstance().userId
                vcItem.sendStatus = SendStatusConstants.SEND_STATUS_RECEIVED
                vcItem.messageType = eventType.type
                vcItem.pushType = vcMsgReq.pushType
                vcItem.status = RecordStatusConstants.RECORD_STATUS_NORMAL
                vcItem.readStatus = MessageReadStatusConstants.MESSAGE_UNREAD
                vcItem.saveOrUpdate("messageId = ?", vcMsgReq.msgId.toString())
                DBUtils.saveOrUpdateSyncInfoByTargetId(
                    vcItem.targetId.toLong(),
                    vcItem.pushType.toLong(),
                    vcItem.messageId.toLong()
                )
                ChatDataHolder.updateChatListData(vcItem, true)
                val msg2 = EventMessage(EventCode.VCMSG, "", 0, 0, vcItem)
                EventBus.getDefault().post(msg2)
                NotificationUtils.notifyRefreshChatList()
                NotificationUtils.notifyUserByPhone()
            }
            EventType.FileMsg -> {
                val fileMsgReq = it
                val fileItem = MessageList()
                fileItem.fileUrl = fileMsgReq.fileMsg.fileUrl
                fileItem.fileName = fileMsgReq.fileMsg.name
                // The file name is written to both name and fileName; sendMessageByMessageList
                // reads fileName.
                fileItem.name = fileMsgReq.fileMsg.name
                fileItem.size = fileMsgReq.fileMsg.size
                fileItem.fileType = fileMsgReq.fileMsg.type
                fileItem.fromUserId = fileMsgReq.fromUserId
                fileItem.targetId = fileMsgReq.targetId
                if (fileMsgReq.sendTime != 0L) {
                    fileItem.sendTime = fileMsgReq.sendTime
                } else {
                    fileItem.sendTime = Date().time
                }
                // 消息创建时间
                fileItem.createTime = Date().time
                fileItem.messageId = fileMsgReq.msgId
                fileItem.myUserId = AccountProvider.getInstance().userId
                fileItem.sendStatus = SendStatusConstants.SEND_STATUS_RECEIVED
                fileItem.messageType = eventType.type
                fileItem.pushType = fileMsgReq.pushType
                fileItem.status = RecordStatusConstants.RECORD_STATUS_NORMAL
                fileItem.readStatus = MessageReadStatusConstants.MESSAGE_UNREAD
                fileItem.saveOrUpdate("messageId = ?", fileMsgReq.msgId.toString())
                DBUtils.saveOrUpdateSyncInfoByTargetId(
                    fileItem.targetId.toLong(),
                    fileItem.pushType.toLong(),
                    fileItem.messageId.toLong()
                )
                ChatDataHolder.updateChatListData(fileItem, true)
                val msg2 = EventMessage(EventCode.FILEMSG, "", 0, 0, fileItem)
                EventBus.getDefault().post(msg2)
                NotificationUtils.notifyRefreshChatList()
                NotificationUtils.notifyUserByPhone()
            }
            EventType.SightMsg -> {
                val sightMsgReq = it
                val sightItem = MessageList()
                sightItem.snapshotUrl = sightMsgReq.sightMsg.snapshotUrl
                sightItem.sightUrl = sightMsgReq.sightMsg.sightUrl
                sightItem.fromUserId = sightMsgReq.fromUserId
                sightItem.targetId = sightMsgReq.targetId
                // Sight duration is copied as is. Size, name and type are not read from the sight
                // payload, so those columns keep their defaults.
                sightItem.duration = sightMsgReq.sightMsg.duration
                if (sightMsgReq.sendTime != 0L) {
                    sightItem.sendTime = sightMsgReq.sendTime
                } else {
                    sightItem.sendTime = Date().time
                }
                // 消息创建时间
                sightItem.createTime = Date().time
                sightItem.messageId = sightMsgReq.msgId
                sightItem.myUserId = AccountProvider.getInstance().userId
                sightItem.sendStatus = SendStatusConstants.SEND_STATUS_RECEIVED
                sightItem.messageType = eventType.type
                sightItem.pushType = sightMsgReq.pushType
                sightItem.status = RecordStatusConstants.RECORD_STATUS_NORMAL
                sightItem.readStatus = MessageReadStatusConstants.MESSAGE_UNREAD
                sightItem.saveOrUpdate("messageId = ?", sightMsgReq.msgId.toString())
                DBUtils.saveOrUpdateSyncInfoByTargetId(
                    sightItem.targetId.toLong(),
                    sightItem.pushType.toLong(),
                    sightItem.messageId.toLong()
                )
                ChatDataHolder.updateChatListData(sightItem, true)
                val msg2 = EventMessage(EventCode.SIGHTMSG, "", 0, 0, sightItem)
                EventBus.getDefault().post(msg2)
                NotificationUtils.notifyRefreshChatList()
                NotificationUtils.notifyUserByPhone()
            }
            EventType.RedPacketMsg -> {
                val redPacketMsgReq = it
                val redPackageItem = MessageList()
                redPackageItem.cover = redPacketMsgReq.redPacketMsg.cover
                redPackageItem.bestWishes = redPacketMsgReq.redPacketMsg.bestWishes
                // The red packet id, cover and wishes text are stored so the message can be resent
                // with the same payload.
                redPackageItem.redPacketId = redPacketMsgReq.redPacketMsg.redPacketId
                redPackageItem.fromUserId = redPacketMsgReq.fromUserId
                redPackageItem.targetId = redPacketMsgReq.targetId
                if (redPacketMsgReq.sendTime != 0L) {
                    redPackageItem.sendTime = redPacketMsgReq.sendTime
                } else {
                    redPackageItem.sendTime = Date().time
                }
                // 消息创建时间
                redPackageItem.createTime = Date().time
                redPackageItem.messageId = redPacketMsgReq.msgId
                redPackageItem.myUserId = AccountProvider.getInstance().userId
                redPackageItem.sendStatus = SendStatusConstants.SEND_STATUS_RECEIVED
                redPackageItem.messageType = eventType.type
                redPackageItem.pushType = redPacketMsgReq.pushType
                redPackageItem.status = RecordStatusConstants.RECORD_STATUS_NORMAL
                redPackageItem.readStatus = MessageReadStatusConstants.MESSAGE_UNREAD
                redPackageItem.saveOrUpdate("messageId = ?", redPacketMsgReq.msgId.toString())
                DBUtils.saveOrUpdateSyncInfoByTargetId(
                    redPackageItem.targetId.toLong(),
                    redPackageItem.pushType.toLong(),
                    redPackageItem.messageId.toLong()
                )
                ChatDataHolder.updateChatListData(redPackageItem, true)
                val msg2 = EventMessage(EventCode.REDENVELOPEMSG, "", 0, 0, redPackageItem)
                EventBus.getDefault().post(msg2)
                NotificationUtils.notifyRefreshChatList()
                NotificationUtils.notifyUserByPhone()
            }
            // Contact cards set neither sendStatus nor status, so those columns keep their
            // defaults or, on update, their existing values.
            EventType.ContactCardMsg -> {
                val cardMSgRsp = it
                val cardMsgItem = MessageList()
                cardMsgItem.targetId = cardMSgRsp.targetId
                cardMsgItem.fromUserId = cardMSgRsp.fromUserId
                cardMsgItem.messageType = eventType.type
                cardMsgItem.card_sign = cardMSgRsp.contactCardMsg.sign
                cardMsgItem.card_userId = cardMSgRsp.contactCardMsg.userId
                cardMsgItem.card_face_url = cardMSgRsp.contactCardMsg.faceUrl
                cardMsgItem.card_nickname = cardMSgRsp.contactCardMsg.nickName
                cardMsgItem.card_region_name = cardMSgRsp.contactCardMsg.regionName
                // The card payload's card field is stored in card_type, next to the other card_
                // columns.
                cardMsgItem.card_type = cardMSgRsp.contactCardMsg.card
                cardMsgItem.pushType = cardMSgRsp.pushType
                cardMsgItem.createTime = Date().time
                cardMsgItem.myUserId = AccountProvider.getInstance().userId
                cardMsgItem.readStatus = MessageReadStatusConstants.MESSAGE_UNREAD
                if (cardMSgRsp.sendTime != 0L) {
                    cardMsgItem.sendTime = cardMSgRsp.sendTime
                } else {
                    cardMsgItem.sendTime = Date().time
                }
                cardMsgItem.messageId = cardMSgRsp.msgId
                cardMsgItem.saveOrUpdate("messageId = ?", cardMSgRsp.msgId.toString())
                // Here the chat list is updated before the sync info is recorded, the reverse of
                // the branches above; the two calls take different inputs.
                ChatDataHolder.updateChatListData(cardMsgItem, true)
                DBUtils.saveOrUpdateSyncInfoByTargetId(
                    cardMsgItem.targetId.toLong(),
                    cardMsgItem.pushType.toLong(),
                    cardMsgItem.messageId.toLong()
                )
                val msg2 = EventMessage(EventCode.CONTACT_CARD_MSG, "", 0, 0, cardMsgItem)
                EventBus.getDefault().post(msg2)
                NotificationUtils.notifyRefreshChatList()
                NotificationUtils.notifyUserByPhone()
            }
            // Reminders are stored and synced like the other types, but they never call
            // updateChatListData.
            EventType.RemindMsg -> {
                val msgRsp = it
                val remindMessageItem = MessageList()
                remindMessageItem.targetId = msgRsp.targetId
                remindMessageItem.fromUserId = msgRsp.fromUserId
                remindMessageItem.messageType = eventType.type
                remindMessageItem.content = msgRsp.remindMsg.content
                remindMessageItem.ext = msgRsp.remindMsg.ext
                // The remind id, type, icon and ext come from the remind payload, and content
                // reuses the column that text messages use.
                remindMessageItem.remindId = msgRsp.remindMsg.remindId
                remindMessageItem.remindType = msgRsp.remindMsg.remindType
                remindMessageItem.icon = msgRsp.remindMsg.icon
                remindMessageItem.pushType = msgRsp.pushType
                remindMessageItem.createTime = Date().time
                remindMessageItem.myUserId = AccountProvider.getInstance().userId
                remindMessageItem.readStatus = MessageReadStatusConstants.MESSAGE_UNREAD
                if (msgRsp.sendTime != 0L) {
                    remindMessageItem.sendTime = msgRsp.sendTime
                } else {
                    remindMessageItem.sendTime = Date().time
                }
                remindMessageItem.messageId = msgRsp.msgId
                remindMessageItem.saveOrUpdate("messageId = ?", msgRsp.msgId.toString())
                DBUtils.saveOrUpdateSyncInfoByTargetId(
                    remindMessageItem.targetId.toLong(),
                    remindMessageItem.pushType.toLong(),
                    remindMessageItem.messageId.toLong()
                )
                // A reminder posts MSG_REMIND and refreshes the chat list, but unlike every other
                // branch it does not call notifyUserByPhone.
                val msg2 = EventMessage(EventCode.MSG_REMIND, "", 0, 0, remindMessageItem)
                EventBus.getDefault().post(msg2)
                NotificationUtils.notifyRefreshChatList()
            }
            else -> {}
        }
    }
}
