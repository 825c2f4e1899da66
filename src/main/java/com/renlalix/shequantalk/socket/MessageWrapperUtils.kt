/*
 * Converts chat messages between the socket's protobuf form and the app's local records, in both
 * directions. An incoming MessageLiteReq becomes a MessageDB row that is inserted into the Room
 * database right away, and a MessageList entry becomes an outgoing MessageLiteReq. Both directions
 * branch on the event type, copy only that type's fields, and read the current user from
 * AccountProvider. Mentioned user ids are stored as one comma-joined string and split back into
 * numbers when a text message is sent.
 */
package com.renlalix.shequantalk.socket

import com.blankj.utilcode.util.CollectionUtils
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.constants.MessageReadStatusConstants
import com.renlalix.shequantalk.constants.RecordStatusConstants
import com.renlalix.shequantalk.constants.SendStatusConstants
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.room.AppDatabase
import com.renlalix.shequantalk.room.tables.MessageDB
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.sq.chat.socket.model.protobuf.ProtobufMessage

/**
 * A stateless singleton; each call builds its own objects, so the two methods share no state and
 * can be called in any order.
 */
object MessageWrapperUtils {

    /**
     * 将消息转为 MessageDB，并写入数据库
     */
    fun transferMessageLiteRspToMessageDB(message: ProtobufMessage.MessageLiteReq): MessageDB {
        // The record starts empty, and only the fields of the matching event type below are
        // filled; fields for other types keep MessageDB's defaults.
        val item = MessageDB()
        item.messageId = message.msgId
        item.myUserId = AccountProvider.getInstance().userId
        item.targetId = message.targetId
        item.fromUserId = message.fromUserId
        item.messageType = message.eventType
        // createTime is the local clock at conversion time, while sendTime is copied from the
        // message, so the two can differ.
        item.createTime = System.currentTimeMillis()
        item.sendTime = message.sendTime
        item.sendTimeString = ""
        item.sendStatus = SendStatusConstants.SEND_STATUS_SENT
        item.status = RecordStatusConstants.RECORD_STATUS_NORMAL

        // A message counts as read only when it carries a sender equal to the logged-in user. For
        // example, with current user 100, fromUserId 100 gives MESSAGE_READ, while 200 or null
        // gives MESSAGE_UNREAD.
        if (item.fromUserId == null || item.fromUserId != AccountProvider.getInstance().userId) {
            item.readStatus = MessageReadStatusConstants.MESSAGE_UNREAD
        } else {
            item.readStatus = MessageReadStatusConstants.MESSAGE_READ
        }
        item.pushType = message.pushType
        // An event type with no branch here, including GroupInviteElem, still gets a row with only
        // the common fields set.
        if (message.eventType == EventType.TextMsg.type) {
            item.content = message.textMsg?.content
            // The at-list is stored as text, for example [12, 34] becomes "12,34".
            // transferMessageReq splits this same format back into longs.
            item.atUserIds = message.textMsg?.atUserIdsList?.joinToString(",")
        } else if (message.eventType == EventType.ImgMsg.type) {
            item.imgUrl = message.imgMsg?.imgUrl
            item.thumbnail = message.imgMsg?.thumbUrl
            item.width = message.imgMsg?.width
            item.height = message.imgMsg?.height
        } else if (message.eventType == EventType.SightMsg.type) {
            item.sightUrl = message.sightMsg.sightUrl
            item.snapshotUrl = message.sightMsg.snapshotUrl
            item.size = message.sightMsg.size
            item.duration = message.sightMsg.duration
            // The sight message's name and type go into videoFileName and videoFileType, not into
            // the fileName and fileType fields that file messages use.
            item.videoFileName = message.sightMsg?.name
            item.videoFileType = message.sightMsg?.type
        } else if (message.eventType == EventType.VcMsg.type) {
            item.voiceUrl = message.vcMsg.voiceUrl
            item.voiceDuration = message.vcMsg.duration
        } else if (message.eventType == EventType.FileMsg.type) {
            item.fileName = message.fileMsg.name
            item.fileUrl = message.fileMsg.fileUrl
            item.fileSize = message.fileMsg.size
            item.fileType = message.fileMsg.type
        } else if (message.eventType == EventType.RedPacketMsg.type) {
            item.redPacketId = message.redPacketMsg.redPacketId
            item.bestWishes = message.redPacketMsg.bestWishes
            item.cover = message.redPacketMsg.cover
        } else if (message.eventType == EventType.TransferMsg.type) {
            item.transferId = message.transferMsg.transferId
            item.transferDesc = message.transferMsg.transferDesc
            item.transferStatus = message.transferMsg.transferStatus
            item.transferAmount = message.transferMsg.amount
        } else if (message.eventType == EventType.ContactCardMsg.type) {
            item.cardUserId = message.contactCardMsg.userId
            item.cardNickname = message.contactCardMsg.nickName
            item.cardFaceUrl = message.contactCardMsg.faceUrl
            item.cardRegionName = message.contactCardMsg.regionName
            item.cardSign = message.contactCardMsg.sign
        } else if (message.eventType == EventType.GroupInviteElem.type) {
            //暂时不需要做
        }
        // The insert runs on the calling thread before returning, so the returned item is the same
        // object that was written.
        AppDatabase.get(App.getInstance()).messageDao().insert(item)
        return item
    }

    /**
     * 将MessageList 转为 发送消息请求
     */
    fun transferMessageReq(message: MessageList): ProtobufMessage.MessageLiteReq? {
        // Stays null for any event type the when below has no branch for, so callers must handle a
        // null result.
        var req: ProtobufMessage.MessageLiteReq? = null
        // 媒体消息尚未上传完成时不生成请求
        if (((message.messageType == EventType.ImgMsg.type || message.messageType == EventType.VcMsg.type
                    || message.messageType == EventType.FileMsg.type || message.messageType == EventType.SightMsg.type)
                    && message.sendStatus == SendStatusConstants.SEND_STATUS_WAITING_UPLOAD)
        ) {
            // Only image, voice, file and sight messages are held back. Text, red packet, transfer
            // and card messages pass this check whatever their sendStatus.
            return null
        }
        when (EventType.findType(message.messageType)) {
            EventType.TextMsg -> {
                //发送文本
                val base = ProtobufMessage.MessageLiteReq.newBuilder()
                // Unlike the other branches, the sender id comes from the user object, and the
                // not-null assertion throws if no user is logged in.
                val user = AccountProvider.getInstance().user!!
                base.fromUserId = user.userId
                // Each branch asserts targetId is not null, so a message without a target throws
                // instead of returning a request.
                base.targetId = message.targetId!!
                val textMsg = ProtobufMessage.TextMsgReq.newBuilder()
                textMsg.content = message.content
                // Blank pieces are dropped. For example "12,,34" splits into "12", "" and "34" and
                // keeps 12 and 34, and a null value becomes "" and yields an empty list.
                val tempList = message.atUserIds.orEmpty().split(",").filter { it.isNotBlank() }
                if (CollectionUtils.isNotEmpty(tempList)) {
                    for (userId in tempList) {
                        // toLong throws NumberFormatException if a stored piece is not numeric.
                        // Ids are added in their stored order.
                        textMsg.addAtUserIds(userId.toLong())
                    }
                }
                // The push type is copied from the message, as for the other types.
                base.pushType = message.pushType
                base.textMsg = textMsg.build()
                req = base.build()
            }
            EventType.ImgMsg -> {
                //发送图片请求
                val imgMsg = ProtobufMessage.ImgMsgReq.newBuilder()
                val base = ProtobufMessage.MessageLiteReq.newBuilder()
                base.fromUserId = AccountProvider.getInstance().userId
                base.targetId = message.targetId!!
                imgMsg.imgUrl = message.imgUrl
                imgMsg.thumbUrl = message.thumbnail
                imgMsg.width = message.width
                imgMsg.height = message.height
                base.pushType = message.pushType
                // The image, sight, voice and file branches copy the local message id into msgId.
                // The text, red packet, transfer and card branches leave it unset.
                base.msgId = message.id
                base.imgMsg = imgMsg.build()
                req = base.build()
            }
            EventType.SightMsg -> {
                //发送小视频请求
                val sightMsg = ProtobufMessage.SightMsgReq.newBuilder()
                val base = ProtobufMessage.MessageLiteReq.newBuilder()
                base.fromUserId = AccountProvider.getInstance().userId
                base.targetId = message.targetId!!
                sightMsg.sightUrl = message.sightUrl
                sightMsg.snapshotUrl = message.snapshotUrl
                // size and duration are asserted not null, so a sight message missing either
                // throws here.
                sightMsg.size = message.size!!
                sightMsg.duration = message.duration!!
                base.pushType = message.pushType
                base.msgId = message.id
                //发送文件信息
                sightMsg.name = message.fileName
                // When sending, the name and type come from fileName and fileType, the fields file
                // messages use.
                sightMsg.type = message.fileType
                base.sightMsg = sightMsg.build()
                req = base.build()
            }
            EventType.VcMsg -> {
                //发送音频请求
                val voiceMsg = ProtobufMessage.VcMsgReq.newBuilder()
                val base = ProtobufMessage.MessageLiteReq.newBuilder()
                base.fromUserId = AccountProvider.getInstance().userId
                base.targetId = message.targetId!!
                voiceMsg.voiceUrl = message.voiceUrl
                // The request field is an Int, so the stored duration is narrowed with toInt.
                voiceMsg.duration = message.duration.toInt()
                base.pushType = message.pushType
                base.msgId = message.id
                base.vcMsg = voiceMsg.build()
                req = base.build()
            }
            EventType.FileMsg -> {
                //发送文件请求
                val fileMsg = ProtobufMessage.FileMsgReq.newBuilder()
                val base = ProtobufMessage.MessageLiteReq.newBuilder()
                base.fromUserId = AccountProvider.getInstance().userId
                base.targetId = message.targetId!!
                fileMsg.fileUrl = message.fileUrl
                fileMsg.size = message.size!!
                fileMsg.name = message.fileName
                fileMsg.type = message.fileType
                base.pushType = message.pushType
                base.msgId = message.id
                base.fileMsg = fileMsg.build()
                req = base.build()
            }
            EventType.RedPacketMsg -> {
                //发送红包请求
                val redEnvPacketMsg = ProtobufMessage.RedPacketMsgReq.newBuilder()
                val base = ProtobufMessage.MessageLiteReq.newBuilder()
                base.fromUserId = AccountProvider.getInstance().userId
                base.targetId = message.targetId!!
                redEnvPacketMsg.bestWishes = message.bestWishes
                redEnvPacketMsg.cover = message.cover
                base.pushType = message.pushType
                // The red packet id must be present; a null id throws here.
                redEnvPacketMsg.redPacketId = message.redPacketId!!
                base.redPacketMsg = redEnvPacketMsg.build()
                req = base.build()
            }
            EventType.TransferMsg -> {
                //发送转账请求
                val transferMsg = ProtobufMessage.TransferMsgReq.newBuilder()
                val base = ProtobufMessage.MessageLiteReq.newBuilder()
                base.pushType = message.pushType
                base.fromUserId = AccountProvider.getInstance().userId
                base.targetId = message.targetId!!
                transferMsg.transferId = message.transferId!!
                transferMsg.transferDesc = message.transferDesc
                // The status is always the literal 1 here, rather than a value copied from the
                // message.
                transferMsg.transferStatus = 1
                transferMsg.amount = message.amount
                base.transferMsg = transferMsg.build()
                req = base.build()
            }
            EventType.ContactCardMsg -> {
                val cardMessage = ProtobufMessage.ContactCardMsgReq.newBuilder()
                cardMessage.userId = message.card_userId!!
                cardMessage.nickName = message.card_nickname
                cardMessage.faceUrl = message.card_face_url
                // Protobuf builder setters reject null, so a missing region is replaced with an
                // empty string. The other card strings are passed as they are.
                cardMessage.regionName = message.card_region_name ?: ""
                cardMessage.sign = message.card_sign
                // The card field is always set to the constant "6".
                cardMessage.card = "6"

                val baseObject = ProtobufMessage.MessageLiteReq.newBuilder()
                baseObject.fromUserId = AccountProvider.getInstance().userId
                baseObject.targetId = message.targetId!!
                baseObject.pushType = message.pushType
                baseObject.contactCardMsg = cardMessage.build()
                req = baseObject.build()
            }
            else -> {}
        }
        // Returns null for event types that no branch handles, and otherwise the request built by
        // the matching branch.
        return req
    }
}
