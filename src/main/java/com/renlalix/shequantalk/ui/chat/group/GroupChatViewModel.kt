/*
 * ViewModel behind the group chat screen: it exposes MutableLiveData fields that the screen
 * observes and fills them from the local database, ChatDataHolder and socket callbacks. Outgoing
 * messages are built as protobuf MessageLiteReq builders and saved through ChatDataHolder; each
 * send then either hands the packet on or reloads the history through getHistoryChat. Every full
 * message list is posted through postChatList, which records it in postedList so updateChatList
 * can append to the newest list. Socket callbacks use postValue, so results reach observers on the
 * main thread later.
 */
package com.renlalix.shequantalk.ui.chat.group

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.group.utils.GroupDBUtils
import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.file.FileInfoUtils
import com.renlalix.shequantalk.utils.msg.MsgUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class GroupChatViewModel : BaseViewModel() {
    var groupInfo = MutableLiveData<ChatGroupInfo>()
    var messageList = MutableLiveData<ArrayList<MessageList>>()
    var msgList = arrayListOf<MessageList>()
    var collectionResult = MutableLiveData<String>()
    var checkRedPacketResult = MutableLiveData<ProtobufRedPacket.RedPacketRsp>()
    var openRedPacketResult = MutableLiveData<ProtobufRedPacket.RedPacketRsp>()

    var curSendingMessageItem = MutableLiveData<MessageList>() // 当前正在发送的数据

    var auditRemindResult = MutableLiveData<ProtobufGroup.GroupUserAuditRemindRsp>()

    // Last list handed to messageList.postValue; messageList.value may lag behind it.
    private var postedList: ArrayList<MessageList>? = null

    var userId: Long = -1 // 当前私聊对象的userId 或者 群聊的 groupId
    /**
     * Together with userId, this is set by getHistoryChat and read again by the send methods when
     * they reload the history, so getHistoryChat must run before them; until then it holds the
     * single-conversation default.
     */
    var pushType: Int = ChatCommonConstants.CONVERSATION_TYPE_SINGLE

    /**
     * Ids of zero or below are ignored. The network sync is started first, so the cached group (if
     * any) is usually posted before the fresh one, and observers can receive the group twice.
     */
    fun getGroupInfo(groupId: Long) {
        if (groupId <= 0) {
            return
        }
        syncGroupInfo(groupId)
        // 获取群信息
        val currentData = groupInfo.value
        val groupInfoData = ChatDataHolder.getGroupInfoByGroupId(groupId)
        // This posts the value already cached in ChatDataHolder; a group not yet cached is posted
        // once syncGroupInfo has stored it.
        groupInfoData?.let { groupInfo.postValue(it) }
    }

    private fun syncGroupInfo(groupId: Long) {
        SocketUtils.getGroupInfo(groupId,
            object : AckClientCallback<ProtobufGroup.GroupInfoRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(rsp: ProtobufGroup.GroupInfoRsp?) {
                    SocketUtils.printLogByContent("获取群组消息成功")
                    // The cache is updated only when the response says the current user belongs to
                    // the group, but the cached entry is re-posted either way, so a non-member
                    // sees the old cached data or nothing.
                    if (rsp != null && rsp.groupUser) ChatDataHolder.updateGroupInfo(rsp, true)
                    ChatDataHolder.getGroupInfoByGroupId(groupId)?.let { groupInfo.postValue(it) }
                    // 获取成员信息
                    SocketUtils.getGroupMemberInfoByGroupId(groupId)
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    SocketUtils.printLogByContent("获取群组消息失败")
                }

            })
    }

    /**
     * 发送名片消息
     */
    fun sendFriendCard(user: FriendInfo, targetId: Long) {
        val cardMessage = ProtobufMessage.ContactCardMsgReq.newBuilder()
        // The !! throws if the friend has no userId.
        cardMessage.userId = user.userId!!
        cardMessage.nickName = user.remark
        cardMessage.faceUrl = user.headImg
        cardMessage.regionName = user.area?:""
        cardMessage.sign = user.sign
        cardMessage.card = "6"
        val baseObject = ProtobufMessage.MessageLiteReq.newBuilder()
        baseObject.fromUserId = AccountProvider.instance.getUserId()
        baseObject.targetId = targetId
        baseObject.pushType = TargetType.Group.type
        baseObject.contactCardMsg = cardMessage.build()
            // 把消息缓存到数据库
        val messageItem = ChatDataHolder.saveToDB(baseObject, EventType.ContactCardMsg.type)
        if (messageItem == null) {
            SocketUtils.printLogByContent("插入消息失败，返回，不做任何处理")
            return
        }
        // The database row id becomes both the local messageId and the packet's msgId, tying the
        // stored row to the outgoing packet.
        messageItem.messageId = messageItem.id.toLong()
        baseObject.msgId = messageItem.id
        ChatDataHolder.sendMessage(messageItem.id, EventType.ContactCardMsg, baseObject.build())
        // Subscribers receive the saved row itself, so they can show the card without reloading
        // the history.
        val msg = EventMessage(EventCode.CONTACT_CARD_MSG,"", 0, 0, messageItem)
        EventBus.getDefault().post(msg)
    }

    /**
     * Besides loading the list, this rebinds userId and pushType, marks the conversation read and
     * asks the conversation list to refresh, so each send that calls it repeats all four steps.
     */
    fun getHistoryChat(userId: Long, pushType: Int) {
        this.userId = userId
        this.pushType = pushType
        val tempData = arrayListOf<MessageList>()

        // The cast throws ClassCastException if DBUtils returns a List that is not an ArrayList.
        val messageList = DBUtils.getChatLateHistoryBy(userId, pushType) as ArrayList
        println("获取到和${userId}的对话结论有${messageList.size}条")
        tempData.addAll(messageList)
        // msgList keeps the database list itself, while observers receive the copy in tempData, so
        // later changes to msgList do not change the posted list.
        msgList = messageList
        postChatList(tempData)
        // 更新一条会话消息
        ChatDataHolder.updateMessageReadStatusByUserId(userId,ChatCommonConstants.CONVERSATION_TYPE_GROUP)
        val msg = EventMessage(EventCode.CONVERSATIONLIST,"")
        EventBus.getDefault().post(msg)
    }

    /**
     * 更新本地消息
     */
    @Synchronized
    fun updateChatList(msg: MessageList) {
        val tempData = arrayListOf<MessageList>()
        // postValue applies later on the main thread, so the last posted list is used when
        // messageList.value does not show it yet.
        val current = postedList ?: messageList.value
        if (current != null) {
            tempData.addAll(current)
        }
        // Example: if m1 and m2 arrive back to back, the first call posts [..., m1]; the second
        // reads that list from postedList even though messageList.value is still older, and posts
        // [..., m1, m2].
        tempData.add(msg)
        postChatList(tempData)
    }

    /**
     * It locks the same instance monitor as updateChatList, so recording postedList and posting
     * can't interleave with an append in progress.
     */
    @Synchronized
    private fun postChatList(list: ArrayList<MessageList>) {
        postedList = list
        messageList.postValue(list)
    }

    /**
     * 发送图片消息
     */
    fun sendImgMsg(friendUserId: Long, imgPath: String?) {
        // The !! on the next lines throws if no width and height can be read from the path.
        val imgInfo = FileInfoUtils.getImageWidthHeight(imgPath)

        val imgMsg = ProtobufMessage.ImgMsgReq.newBuilder()

        val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
        baseMessage.fromUserId = AccountProvider.instance.getUserId()
        baseMessage.targetId = friendUserId

        // The local path fills both the full-image and the thumbnail fields.
        imgMsg.imgUrl = imgPath
        imgMsg.thumbUrl = imgPath
        imgMsg.width = imgInfo!!.first.toInt()
        imgMsg.height = imgInfo!!.second.toInt()
        baseMessage.pushType = TargetType.Group.type
        baseMessage.imgMsg = imgMsg.build()
        println("开始发送图片消息，封装好的数据是" + Gson().toJson(imgMsg))
        // 把消息缓存到数据库
        val messageItem = ChatDataHolder.saveToDB(baseMessage, EventType.ImgMsg.type)
        if (messageItem == null) {
            SocketUtils.printLogByContent("插入消息失败，返回，不做任何处理")
            return
        }
        messageItem.messageId = messageItem.id.toLong()
        baseMessage.msgId = messageItem.id
        // The history is reloaded for the stored userId and pushType, not for friendUserId, so the
        // screen shows the newly saved row.
        getHistoryChat(userId, pushType)
    }

    /**
     * 发送视频消息
     */
    fun sendVideoMsg(
        friendUserId: Long,
        media: LocalMedia
    ) {
        val videoMsg = ProtobufMessage.SightMsgReq.newBuilder()

        val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
        baseMessage.fromUserId = AccountProvider.instance.getUserId()
        baseMessage.targetId = friendUserId

        videoMsg.sightUrl = media.realPath
        videoMsg.snapshotUrl = ""
        videoMsg.duration = media.duration
        // With no file name, the current time in milliseconds becomes the name.
        videoMsg.name = media.fileName ?: "${System.currentTimeMillis()}"
        videoMsg.size = media.size.toDouble()
        videoMsg.type = media.mimeType
        baseMessage.pushType = TargetType.Group.type
        baseMessage.sightMsg = videoMsg.build()

        // 把消息缓存到数据库
        val messageItem = ChatDataHolder.saveVideoToDB(baseMessage, media.id)
        if (messageItem == null) {
            SocketUtils.printLogByContent("插入消息失败，返回，不做任何处理")
            return
        }
        messageItem.messageId = messageItem.id.toLong()
        baseMessage.msgId = messageItem.id
        getHistoryChat(userId, pushType)
    }

    /**
     * 发送语音消息
     */
    fun sendVoiceMsg(
        friendUserId: Long,
        duration: Int,
        voicePath: String
    ) {
        val vcMsg = ProtobufMessage.VcMsgReq.newBuilder()

        val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
        baseMessage.fromUserId = AccountProvider.instance.getUserId()
        baseMessage.targetId = friendUserId

        vcMsg.voiceUrl = voicePath
        vcMsg.duration = duration
        baseMessage.pushType = TargetType.Group.type
        baseMessage.vcMsg = vcMsg.build()

        // 把消息缓存到数据库
        val messageItem = ChatDataHolder.saveToDB(baseMessage, EventType.VcMsg.type)
        if (messageItem == null) {
            SocketUtils.printLogByContent("插入消息失败，返回，不做任何处理")
            return
        }
        messageItem.messageId = messageItem.id.toLong()
        baseMessage.msgId = messageItem.id

        getHistoryChat(userId, pushType)
    }

    /**
     * 发送文件消息
     */
    fun sendFileMsg(
        friendUserId: Long,
        filePath: String,
        fileName: String,
        size: Long,
        type: String
    ) {
        val fileMsg = ProtobufMessage.FileMsgReq.newBuilder()

        val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
        baseMessage.fromUserId = AccountProvider.instance.getUserId()
        baseMessage.targetId = friendUserId

        fileMsg.fileUrl = filePath
        fileMsg.name = fileName
        // The byte count becomes a Double because the protobuf size field is set as a floating
        // value.
        fileMsg.size = size.toDouble()
        fileMsg.type = type
        baseMessage.pushType = TargetType.Group.type
        baseMessage.fileMsg = fileMsg.build()

        // 把消息缓存到数据库
        val messageItem = ChatDataHolder.saveToDB(baseMessage, EventType.FileMsg.type)
        if (messageItem == null) {
            SocketUtils.printLogByContent("插入消息失败，返回，不做任何处理")
            return
        }
        messageItem.messageId = messageItem.id.toLong()
        baseMessage.msgId = messageItem.id

        getHistoryChat(userId, pushType)
    }

    /**
     * 检测红包是否可用
     */
    fun checkRedPacket(redPacketId: Long) {
        // A null response is dropped and errors are only printed, so checkRedPacketResult changes
        // only on a non-null success.
        SocketUtils.checkRedPacket(
            redPacketId,
            object : AckClientCallback<ProtobufRedPacket.RedPacketRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(redPacketRsp: ProtobufRedPacket.RedPacketRsp?) {
                    println(redPacketRsp)
                    if (redPacketRsp != null) {
                        checkRedPacketResult.postValue(redPacketRsp)
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    println(ack?.msg)
                }

            }
        )
    }

    // 红包检测之后，通过红包Id来更新一条消息状态
    fun updateMessageByRedpacketId(targetId: Long, redPacketId: Long, claimStatus: Int) {
        // Unlike getHistoryChat, this leaves userId and pushType alone and always reads group
        // history for targetId.
        var messageItem =
            DBUtils.getChatLateHistoryByRedPacketId(
                targetId,
                TargetType.Group.type,
                redPacketId
            )
        if (messageItem != null) {
            messageItem.claimStatus = claimStatus
        }
        // The row is written back by its id only when one was found; the list is reposted either
        // way.
        messageItem?.update(messageItem.id)
        val tempData = arrayListOf<MessageList>()
        val messageList = DBUtils.getChatLateHistoryBy(
            targetId,
            TargetType.Group.type
        ) as ArrayList
        tempData.addAll(messageList)
        postChatList(tempData)
    }

    // 收藏消息
    fun collectionMsg(message: MessageList,pageTitle: String?,targetId: Long) {
        // favType 收藏类型,pageTitle 页面标题，userId 对方的id，msgTime消息内容发出的时间
        val params = hashMapOf<String, Any?>()
        params.put("favSource",pageTitle)
        params.put("favType",MsgUtils.filterMsgType(message)) // 收藏内容类型
        params.put("msgType",message.messageType) // 消息类型
        val msg = hashMapOf<String,Any?>()
        msg.put("msgTime",message.sendTime)
        msg.put("msgType",message.messageType)
        msg.put("userId",targetId)
        // Types not listed here, such as contact cards, send only the common fields.
        when(message.messageType){
            EventType.TextMsg.type -> {
                msg.put("content",message.content)
            }
            EventType.ImgMsg.type -> {
                msg.put("imgUrl",message.imgUrl)
            }
            EventType.SightMsg.type -> {
                msg.put("sightUrl",message.sightUrl)
                msg.put("duration",message.duration)
                msg.put("name",message.fileName)
                msg.put("size",message.size)
                msg.put("snapshotUrl",message.snapshotUrl)
                msg.put("type",message.fileType)
            }
            EventType.FileMsg.type ->{
                msg.put("fileUrl",message.fileUrl)
                msg.put("name",message.fileName)
                msg.put("type",message.fileType)
                msg.put("size",message.size)
                msg.put("name",message.fileName)
            }
            EventType.VcMsg.type ->{
                msg.put("voiceUrl",message.voiceUrl)
                msg.put("duration",message.duration)
            }
        }
        params.put("fav",msg)
        val strEntity = Gson().toJson(params)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity)
        // The request runs through the base class launch, which is given collectionResult as its
        // LiveData.
        launch({
            httpUtil.collectionContent(body)
        }, collectionResult, false, true)
    }

    /**
     * 开红包
     */
    fun openRedPacket(authId: String,redPacketId: Long,timeStamp: Long) {
        // As in checkRedPacket, only a non-null success reaches openRedPacketResult; errors are
        // printed.
        SocketUtils.openRedPacket(authId = authId,redPacketId = redPacketId,timeStamp = timeStamp,object :
            AckClientCallback<ProtobufRedPacket.RedPacketRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(redPacketRsp: ProtobufRedPacket.RedPacketRsp?) {
                if (redPacketRsp != null) {
                    openRedPacketResult.postValue(redPacketRsp)
                }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                println(ack?.msg)
            }

        })
    }

    /**
     * 获取待审批列表
     */
    fun getAuditListRemind(groupId: Long) {
        // Failures are ignored, so auditRemindResult keeps its previous value on error.
        GroupSocketUtils.getAuditListRemind(groupId, object: AckClientCallback<ProtobufGroup.GroupUserAuditRemindRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(rsp: ProtobufGroup.GroupUserAuditRemindRsp?) {
                if (rsp != null) {
                    auditRemindResult.postValue(rsp)
                }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {

            }

        })
    }

    /**
     * 更新阅读状态
     */
    fun updateReadStatus(groupId: Long) {
        // The database read status is updated before the conversation data is refreshed, so the
        // refresh reads the new status.
        GroupDBUtils.updateGroupChatReadStatus(groupId = groupId)
        // 刷新会话消息
        ChatDataHolder.updateChatListDataByTargetId(groupId)
    }
}
