/*
 * View model for a one-to-one chat screen: it loads the stored conversation, holds the displayed
 * message list in LiveData, stores outgoing card, image, video, voice and file messages, and
 * checks rights and checks or opens red packets over the socket. Every change to the displayed
 * list goes through postChatList, which records what it posts in lastPostedList so that
 * updateChatList can build on a value whose postValue has not reached the main thread yet. Socket
 * callbacks and the favourite HTTP request report back by posting to the MutableLiveData fields.
 * Outgoing messages are first saved to the database, given their local id as message id, and then
 * announced to other screens over EventBus.
 */
package com.renlalix.shequantalk.ui.chat.demo

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.utils.ChatSocketUtils
import com.renlalix.shequantalk.ui.chat.utils.SingleChatDBUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.file.FileInfoUtils
import com.renlalix.shequantalk.utils.msg.MsgUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class SingleChatViewModel : BaseViewModel() {

    /**
     * Set only by getHistoryChat, to the list loaded from the database; updateChatList and
     * updateMessageByRedpacketId never change it, so it lags behind messageList once messages are
     * appended.
     */
    var msgList: ArrayList<MessageList> = arrayListOf()

    var messageList = MutableLiveData<ArrayList<MessageList>>()
    /**
     * The newest list handed to postValue. postValue only schedules delivery, so messageList.value
     * can still hold an older list; this field is null until the first post, and then
     * updateChatList falls back to messageList.value.
     */
    private var lastPostedList: ArrayList<MessageList>? = null
    var uploadFileResult = MutableLiveData<Any>()
    var collectionResult = MutableLiveData<String>()
    var checkRedPacketResult = MutableLiveData<ProtobufRedPacket.RedPacketRsp>()
    var openRedPacketResult = MutableLiveData<ProtobufRedPacket.RedPacketRsp>()
    var checkRightsResult = MutableLiveData<GeneralRespInfo>()

    fun checkRights(targetId: Long) {
        // Any non-null ack on success counts as having rights, and a null ack on success posts a
        // failure. onError posts a failure carrying the server message, which is null when the ack
        // itself is null.
        ChatSocketUtils.checkRights(targetId,
            object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                override fun onSuccess(ack: ProtobufPacket.Ack?) {
                    ack?.let {
                        checkRightsResult.postValue(RspUtils.success("有权限"))
                    } ?: kotlin.run {
                        checkRightsResult.postValue(RspUtils.fail("没有权限"))
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    checkRightsResult.postValue(RspUtils.fail(ack?.msg))
                }
            })
    }

    /**
     * 获取和某个用户的对话
     */
    fun getHistoryChat(targetId: Long) {
        // A separate copy is posted so that msgList and the LiveData value are different objects;
        // later appends copy the posted list and leave msgList untouched.
        val tempData = ArrayList<MessageList>()
        // The "as" cast throws ClassCastException if the database helper returns a List that is
        // not an ArrayList.
        val messageList = DBUtils.getChatLateHistoryBy(
            targetId,
            ChatCommonConstants.CONVERSATION_TYPE_SINGLE
        ) as ArrayList<MessageList>
        println("获取到和${targetId}的对话结论有${messageList.size}条")
        msgList = messageList
        tempData.addAll(messageList)
        postChatList(tempData)

        //更新消息已读状态
        ChatDataHolder.updateMessageReadStatusByUserId(
            targetId,
            ChatCommonConstants.CONVERSATION_TYPE_SINGLE
        )
        //通知会话列表刷新
        val msg: EventMessage = com.renlalix.shequantalk.event.EventMessage(
            EventCode.CONVERSATIONLIST, ""
        )
        // Posted after the read status is updated, so the conversation list refreshes against
        // messages already marked read.
        EventBus.getDefault().post(msg)
    }

    /**
     * Appends to a copy of the last posted value, including a postValue that hasn't been
     * dispatched to the main thread yet.
     */
    @Synchronized
    fun updateChatList(msg: MessageList) {
        // Example: after [a, b] is posted, adding c posts [a, b, c] and stores it in
        // lastPostedList. If d arrives before that post is dispatched, the copy starts from
        // lastPostedList rather than the stale [a, b], giving [a, b, c, d] instead of losing c.
        val tempData = ArrayList<MessageList>()
        val current = lastPostedList ?: messageList.value
        if (current != null) {
            tempData.addAll(current)
        }
        // No duplicate check is made; the same message added twice appears twice.
        tempData.add(msg)
        postChatList(tempData)
    }

    /**
     * Shares the instance lock with updateChatList, so reading the last list and posting the new
     * one happen as one step. The lock is reentrant, so the nested call from updateChatList does
     * not block.
     */
    @Synchronized
    private fun postChatList(list: ArrayList<MessageList>) {
        lastPostedList = list
        messageList.postValue(list)
    }

    fun sendFriendCard(user: FriendInfo, targetId: Long) {
        val cardMessage = ProtobufMessage.ContactCardMsgReq.newBuilder()
        // The !! throws NullPointerException when the friend has no user id; a null area becomes
        // an empty string instead.
        cardMessage.userId = user.userId!!.toLong()
        cardMessage.nickName = user.nickName
        cardMessage.faceUrl = user.headImg
        cardMessage.regionName = user.area ?: ""
        cardMessage.sign = user.sign
        cardMessage.card = "6"

        val baseObject = ProtobufMessage.MessageLiteReq.newBuilder()
        baseObject.fromUserId = AccountProvider.instance.userId
        baseObject.targetId = targetId
        baseObject.pushType = TargetType.Single.type
        baseObject.contactCardMsg = cardMessage.build()

        // Returns the stored row, or null when the insert fails; in that case nothing is sent and
        // no event is posted.
        val messageItem =
            ChatDataHolder.saveToDB(baseObject, EventType.ContactCardMsg.type)
        if (messageItem == null) {
            SocketUtils.printLogByContent("插入消息失败，返回，不做任何处理")
            return
        }

        // 使用本地消息id作为发送消息id
        messageItem.messageId = messageItem.id.toLong()
        // The id must be set on the builder before build() on the next line, so the sent packet
        // carries the local id.
        baseObject.msgId = messageItem.id
        // This method hands the built packet to ChatDataHolder.sendMessage itself, and only then
        // posts the CONTACT_CARD_MSG event with the stored row.
        ChatDataHolder.sendMessage(messageItem.id, EventType.ContactCardMsg, baseObject.build())
        val msg: EventMessage = com.renlalix.shequantalk.event.EventMessage(
            EventCode.CONTACT_CARD_MSG,
            "",
            0,
            0,
            messageItem
        )
        EventBus.getDefault().post(msg)
    }

    fun sendImgMsg(friendUserId: Long, imgPath: String?) {
        // The first and second values of the returned pair are stored as the width and height.
        val imgInfo = FileInfoUtils.getImageWidthHeight(imgPath)
        val imgMsg = ProtobufMessage.ImgMsgReq.newBuilder()
        val baseObject = ProtobufMessage.MessageLiteReq.newBuilder()
        baseObject.fromUserId = AccountProvider.instance.userId
        baseObject.targetId = friendUserId
        baseObject.pushType = TargetType.Single.type
        // The local path is stored as both the thumbnail and the full image URL.
        imgMsg.thumbUrl = imgPath
        imgMsg.imgUrl = imgPath
        imgMsg.width = imgInfo.first
        imgMsg.height = imgInfo.second
        baseObject.imgMsg = imgMsg.build()

        val messageItem = ChatDataHolder.saveToDB(baseObject, EventType.ImgMsg.type)
        if (messageItem == null) {
            SocketUtils.printLogByContent("插入消息失败，返回，不做任何处理")
            return
        }
        // 使用本地消息id作为发送消息id
        messageItem.messageId = messageItem.id.toLong()
        baseObject.msgId = messageItem.id
        val msg: EventMessage =
            com.renlalix.shequantalk.event.EventMessage(EventCode.IMGMSG, "", 0, 0, messageItem)
        EventBus.getDefault().post(msg)
    }

    fun sendVideoMsg(friendUserId: Long, media: LocalMedia) {
        val messageReq = ProtobufMessage.MessageLiteReq.newBuilder()
        val videoMsg = ProtobufMessage.SightMsgReq.newBuilder()
        messageReq.fromUserId = AccountProvider.instance.userId
        messageReq.targetId = friendUserId
        videoMsg.sightUrl = media.realPath
        videoMsg.snapshotUrl = ""
        videoMsg.duration = media.duration
        // If the media has no file name, the current time in milliseconds becomes the name.
        videoMsg.name = media.fileName ?: System.currentTimeMillis().toString()
        // The protobuf size field is a double, so the byte count from the media is converted.
        videoMsg.size = media.size.toDouble()
        videoMsg.type = media.mimeType

        messageReq.pushType = TargetType.Single.type
        messageReq.sightMsg = videoMsg.build()
        // Video rows are stored through saveVideoToDB with the media's id, not through saveToDB
        // with an event type.
        val messageItem = ChatDataHolder.saveVideoToDB(
            messageReq,
            media.id
        )
        if (messageItem == null) {
            SocketUtils.printLogByContent("插入消息失败，返回，不做任何处理")
            return
        }
        // 使用本地消息id作为发送消息id
        messageItem.messageId = messageItem.id.toLong()
        messageReq.msgId = messageItem.id
        val msg: EventMessage =
            com.renlalix.shequantalk.event.EventMessage(EventCode.SIGHTMSG, "", 0, 0, messageItem)
        EventBus.getDefault().post(msg)
    }

    fun sendVoiceMsg(friendUserId: Long, duration: Int, voicePath: String?) {
        val vcMsg = ProtobufMessage.VcMsgReq.newBuilder()
        val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
        baseMessage.fromUserId = AccountProvider.instance.userId
        baseMessage.targetId = friendUserId

        vcMsg.voiceUrl = voicePath
        // The duration is stored exactly as the caller passes it, with no unit conversion.
        vcMsg.duration = duration
        baseMessage.pushType = TargetType.Single.type
        baseMessage.vcMsg = vcMsg.build()

        val messageItem = ChatDataHolder.saveToDB(baseMessage, EventType.VcMsg.type)
        if (messageItem == null) {
            SocketUtils.printLogByContent("插入消息失败，返回，不做任何处理")
            return
        }
        // 使用本地消息id作为发送消息id
        messageItem.messageId = messageItem.id.toLong()
        baseMessage.msgId = messageItem.id
        val msg: EventMessage =
            com.renlalix.shequantalk.event.EventMessage(EventCode.VCMSG, "", 0, 0, messageItem)
        EventBus.getDefault().post(msg)
    }

    fun sendFileMsg(friendUserId: Long, filePath: String, fileName: String, size: Long, type: String) {
        val fileMsg = ProtobufMessage.FileMsgReq.newBuilder()
        val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()

        baseMessage.fromUserId = AccountProvider.instance.userId
        baseMessage.targetId = friendUserId

        fileMsg.fileUrl = filePath
        fileMsg.name = fileName
        // The Long byte count is converted to double for the protobuf field.
        fileMsg.size = size.toDouble()
        fileMsg.type = type
        baseMessage.pushType = TargetType.Single.type
        baseMessage.fileMsg = fileMsg.build()

        val messageItem = ChatDataHolder.saveToDB(baseMessage, EventType.FileMsg.type)
        if (messageItem == null) {
            SocketUtils.printLogByContent("插入消息失败，返回，不做任何处理")
            return
        }
        // 使用本地消息id作为发送消息id
        messageItem.messageId = messageItem.id.toLong()
        baseMessage.msgId = messageItem.id
        val msg: EventMessage =
            com.renlalix.shequantalk.event.EventMessage(EventCode.FILEMSG, "", 0, 0, messageItem)
        EventBus.getDefault().post(msg)
    }

    fun checkRedPacket(redPacketId: Long) {
        SocketUtils.checkRedPacket(redPacketId,
            object : AckClientCallback<ProtobufRedPacket.RedPacketRsp, ProtobufPacket.Ack>() {
                // A null response is printed and then ignored, so observers of
                // checkRedPacketResult receive nothing.
                override fun onSuccess(redPacketRsp: ProtobufRedPacket.RedPacketRsp?) {
                    println(redPacketRsp.toString())
                    redPacketRsp?.let {
                        checkRedPacketResult.postValue(it)
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    // Errors are only printed; no LiveData is posted on failure.
                    println(ack?.msg)
                }
            })
    }

    fun updateMessageByRedpacketId(targetId: Long, redPacketId: Long, claimStatus: Int) {
        val messageItem = DBUtils.getChatLateHistoryByRedPacketId(
            targetId,
            TargetType.Single.type,
            redPacketId
        )
        // If no message matches the red packet id, the safe calls skip the update, but the list
        // below is still reloaded and posted.
        messageItem?.claimStatus = claimStatus
        messageItem?.update(messageItem.id)
        //更新状态
        val tempData = ArrayList<MessageList>()
        val messageList = DBUtils.getChatLateHistoryBy(
            targetId,
            TargetType.Single.type
        ) as ArrayList<MessageList>
        tempData.addAll(messageList)
        // Posting the full database list replaces the displayed list, including entries that were
        // added through updateChatList.
        postChatList(tempData)
    }

    /**
     * The request body has the form {favSource, favType, msgType, fav}. Here fav always holds the
     * send time, message type and targetId, plus type-specific fields for text, image, video, file
     * and voice messages; any other type sends only those three common fields.
     */
    fun collectionMsg(message: MessageList, pageTitle: String?, targetId: Long) {
        val params = HashMap<String, Any?>()
        params["favSource"] = pageTitle
        params["favType"] = MsgUtils.filterMsgType(message)
        params["msgType"] = message.messageType

        val msg = HashMap<String, Any?>()
        msg["msgTime"] = message.sendTime
        msg["msgType"] = message.messageType
        msg["userId"] = targetId

        val messageType = message.messageType
        when {
            messageType == EventType.TextMsg.type -> {
                msg["content"] = message.content
            }
            messageType == EventType.ImgMsg.type -> {
                msg["imgUrl"] = message.imgUrl
            }
            messageType == EventType.SightMsg.type -> {
                msg["sightUrl"] = message.sightUrl
                msg["duration"] = message.duration
                msg["name"] = message.fileName
                msg["size"] = message.size
                msg["snapshotUrl"] = message.snapshotUrl
                msg["type"] = message.fileType
            }
            messageType == EventType.FileMsg.type -> {
                msg["fileUrl"] = message.fileUrl
                msg["name"] = message.fileName
                msg["type"] = message.fileType
                msg["size"] = message.size
                msg["name"] = message.fileName
            }
            messageType == EventType.VcMsg.type -> {
                msg["voiceUrl"] = message.voiceUrl
                msg["duration"] = message.duration
            }
        }

        params["fav"] = msg
        // With default Gson settings, map entries whose value is null, such as a missing
        // pageTitle, are left out of the JSON.
        val strEntity = Gson().toJson(params)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity)
        // The response is delivered through collectionResult by BaseViewModel's launch.
        launch({ httpUtil.collectionContent(body) }, collectionResult, false, true)
    }

    fun openRedPacket(authId: String, redPacketId: Long, timeStamp: Long) {
        SocketUtils.openRedPacket(authId, redPacketId, timeStamp,
            object : AckClientCallback<ProtobufRedPacket.RedPacketRsp, ProtobufPacket.Ack>() {
                // As in checkRedPacket, a null response is dropped without posting to
                // openRedPacketResult.
                override fun onSuccess(redPacketRsp: ProtobufRedPacket.RedPacketRsp?) {
                    redPacketRsp?.let {
                        openRedPacketResult.postValue(it)
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    println(ack?.msg)
                }
            })
    }

    fun updateReadStatus(targetId: Long) {
        // The read status is written to the database first, then ChatDataHolder refreshes its chat
        // list data for this target. Neither step changes messageList.
        SingleChatDBUtils.updateSingleChatReadStatus(targetId)
        ChatDataHolder.updateChatListDataByTargetId(targetId)
    }

}
