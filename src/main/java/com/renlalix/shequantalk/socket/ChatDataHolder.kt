/*
 * Holds in-memory copies of conversations, contacts, groups, group members, friend requests,
 * search results, the blacklist and payments, each loaded from the local store through DBUtils or
 * LitePal or filled from protobuf responses, and writes changes back to that store. A sent message
 * goes through saveToDB or saveVideoToDB into updateChatListData(MessageList). That method reloads
 * conversations with getConversationList, finds or creates the conversation row and recounts its
 * unread messages from the store. Other screens learn of changes through EventBus posts and
 * NotificationUtils calls. Because getConversationList reloads contactList before filling in
 * names, lookups that read contactList see stored data only after one of the reload methods has
 * run.
 */
package com.renlalix.shequantalk.socket

import com.blankj.utilcode.util.CollectionUtils
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.constants.MessageReadStatusConstants
import com.renlalix.shequantalk.constants.RecordStatusConstants
import com.renlalix.shequantalk.constants.SendStatusConstants
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.ConversationList
import com.renlalix.shequantalk.db.FriendApplyDB
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.model.MessageSendEntity
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.contacts.model.ContactsBean
import com.renlalix.shequantalk.ui.contacts.utils.FriendsSocketUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType
import com.sq.chat.socket.model.protobuf.ProtobufFriend.UserFriendInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufMessage.MessageLiteReq
import com.sq.chat.socket.model.protobuf.ProtobufMessage.OffLineMsgListReq
import com.sq.chat.socket.model.protobuf.ProtobufMessage.SightMsgReq
import com.sq.chat.socket.model.protobuf.ProtobufMessage.TextMsgReq
import com.sq.chat.socket.model.protobuf.ProtobufPayment.UserPaymentInfoRsp
import com.google.gson.Gson
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

/**
 * Process-wide in-memory caches of chat, contact and group data, refreshed from the local database
 * and kept in step with it by the methods below. The socket thread and the main thread both rebuild
 * chatList and contactList: the methods that rebuild or walk them hold this object's lock.
 */
object ChatDataHolder {
    val msgList = ArrayList<MessageList>()
    /**
     * Rebuilt by getConversationList, sorted by time and then by pin. Its entries are the stored
     * row objects themselves, so the update methods change them in place and then write them back.
     */
    val chatList = ArrayList<ConversationList>()
    /**
     * Refilled in place from DBUtils.getAllFriends by getAllContactList. getContactListByName can
     * return this very list to callers.
     */
    var contactList = ArrayList<FriendInfo>()
    val groupList = ArrayList<ChatGroupInfo>()
    /**
     * Holds the members of only the group last passed to getGroupMemberListByGroupId.
     * getGroupMemberInfoByGroupId checks it before querying the store.
     */
    val groupMemberList = ArrayList<GroupMemberInfo>()
    /**
     * Assigned a new list on each generateContactsListData call, so a caller that kept the
     * previous reference keeps the previous sections.
     */
    var targetContactsList = ArrayList<ContactsBean>()
    val chatSyncInfoList = ArrayList<Map<ConversationList,Int>>()
    val friendApplyList = ArrayList<FriendApplyDB>()
    val userSearchList = ArrayList<UserFriendInfoRsp>()
    val blackList =  ArrayList<FriendInfo>()
    val paymentList = ArrayList<UserPaymentInfoRsp>()
    var newFriendApplyNum = 0
    /**
     * Written only by getConversationList, as the sum of unread counts over conversations that are
     * not muted.
     */
    var totalUnReadNum = 0
    var walletAmount:Float = 0F
    var isGroupChatting = false

    /**
     * Stores the count and also pushes it to NotificationUtils, so assigning the field directly
     * skips that notification.
     */
    fun updateNewFriendApplyNum(num :Int) {
        this.newFriendApplyNum = num
        NotificationUtils.notifyNewApplyNumber(num)
    }


    /**
     * Scans chatList in its current sorted order and returns the first match, or null when none
     * matches.
     */
    @Synchronized
    fun getConversationListByTargetId(targetId:Long):ConversationList? {
        // Matches on targetId alone, so sessionType plays no part in which conversation is
        // returned.
        val tempList = chatList.filter { it.targetId == targetId }
        if (!CollectionUtils.isEmpty(tempList)) {
            return tempList[0]
        }
        return null
    }

    /**
     * localId is narrowed with toInt(), which keeps only the low 32 bits of larger values.
     * CONVERSATIONLIST is posted as soon as the item is queued on App.messageLooper, before any
     * send result is known.
     */
    fun sendMessage(localId : Long,messageType: EventType,obj:MessageLiteReq) {
        val messageSendItem = MessageSendEntity(localId.toInt(),messageType,obj)
        App.messageLooper.sendMessage(messageSendItem)
        EventBus.getDefault().post(EventMessage(EventCode.CONVERSATIONLIST))
    }

    /**
     * Requests the friend-application list first. The contact and group sync then starts on a
     * timer thread 500 ms later through syncContactAndGroupList.
     */
    fun syncFriendApplyList() {
        println("11 ===>>> 开始同步好友申请列表")
        SocketUtils.getFriendsApplyList()
        println("11 ===>>> 开始同步通讯录和群组列表")
        this.syncContactAndGroupList()
    }

    /**
     * Reloads contactList first, because single-chat rows with no avatar or title take them from a
     * matching friend there. Group rows take them from the stored group. When that group is not
     * stored, a request is sent and GroupInfoBackfillCallback handles the reply. The store's rows
     * then replace chatList wholesale.
     */
    @Synchronized
    fun getConversationList() {

        getAllContactList()
        val allChatList = DBUtils.getAllChatList()
        // Recomputed from zero on each call. Muted
        // conversations (muteNotice != 0) are left out of the total.
        this@ChatDataHolder.totalUnReadNum = 0
        // When the store has no conversations, totalUnReadNum stays 0 and chatList ends up empty.
        if(!allChatList.isNullOrEmpty()){
            allChatList.forEach {item ->
                if(item.headImg.isNullOrEmpty() || item.title.isNullOrEmpty()) {
                    if(item.sessionType == ChatCommonConstants.CONVERSATION_TYPE_SINGLE){
                        // 单聊 设置头像、昵称
                        val friendInfoList = contactList.filter { it.userId == item.targetId }
                        if (friendInfoList.isNotEmpty()) {
                            val friendInfo  = friendInfoList[0]
                            item.headImg = friendInfo.headImg
                            item.title = friendInfo.nickName
                            updateChatListData(item)
                        }
                    } else if (item.sessionType ==  ChatCommonConstants.CONVERSATION_TYPE_GROUP ){
                        // 群聊 设置头像、昵称
                        val groupInfo =  DBUtils.getGroupInfoByGroupId(item.targetId!!)
                        if (groupInfo != null) {
                            item.headImg = groupInfo.headImg
                            item.title = groupInfo.groupName
                            updateChatListData(item)
                        }else {
                            SocketUtils.getGroupInfo(item.targetId!!,GroupInfoBackfillCallback())
                        }
                    }
                }
                // Worked example: three conversations with unReadNum 2, 5 and 4, where the second
                // has muteNotice 1, give totalUnReadNum 2 + 4 = 6.
                if(item.muteNotice == 0){
                    this@ChatDataHolder.totalUnReadNum +=  item.unReadNum
                }
            }
        }
        this@ChatDataHolder.chatList.clear()
        this@ChatDataHolder.chatList.addAll(allChatList)
        // Two passes with the second relying on the first: sortWith is a stable sort, so entries
        // that ConversationListTopComparator treats as equal keep the order
        // ConversationListTimeComparator gave them. Merging the passes or swapping their order
        // changes the final order.
        if (this@ChatDataHolder.chatList.size > 1) {
            this@ChatDataHolder.chatList.sortWith(ConversationListTimeComparator())
        }
        if (this@ChatDataHolder.chatList.size > 1) {
            this@ChatDataHolder.chatList.sortWith(ConversationListTopComparator())
        }
    }


    /**
     * Only a MessageLiteReq.Builder is handled; any other argument returns null and nothing is
     * stored. The request is built once, and each type copies its own fields. Media types (image,
     * video, voice, file, red packet) are marked waiting-for-upload instead of waiting-to-send.
     * The user!! dereference throws when nobody is signed in.
     */
    fun <T> saveToDB(data : T, messageType : Int): MessageList? {
        if (data is MessageLiteReq.Builder) {
            val targetData = data.build()
            val messageItem = MessageList()
            messageItem.targetId = targetData.targetId
            messageItem.myUserId = AccountProvider.getInstance().user!!.userId
            messageItem.status = RecordStatusConstants.RECORD_STATUS_NORMAL
            messageItem.sendTime = Date().time
            messageItem.sendStatus = SendStatusConstants.SEND_STATUS_WAITING_SEND
            messageItem.status = RecordStatusConstants.RECORD_STATUS_NORMAL
            messageItem.readStatus = MessageReadStatusConstants.MESSAGE_READ
            messageItem.fromUserId = messageItem.myUserId
            messageItem.pushType = targetData.pushType
            // 消息类型
            messageItem.messageType = messageType

            // Message types not listed here are stored with only the common fields set above.
            when (messageType) {
                EventType.TextMsg.type -> {
                    // 文本消息，记录消息内容和@的用户id
                    val txtMsg: TextMsgReq = targetData.textMsg
                    messageItem.content = txtMsg.content
                    if (txtMsg.atUserIdsList.isNotEmpty()) {
                        // Joins the mentioned ids with commas and leaves the separator out after
                        // the last index. For example, [7, 9, 12] gives "7,9,12", which
                        // updateChatListData(MessageList) later splits again.
                        var tempIdsString = ""
                        txtMsg.atUserIdsList.forEachIndexed { i, jd ->
                            tempIdsString = tempIdsString +jd+ if(i == txtMsg.atUserIdsList.size -1 ) "" else ","
                        }
                        messageItem.atUserIds = tempIdsString
                    }
                    messageItem.save()
                }
                EventType.ImgMsg.type -> {
                    val imgMsg = targetData.imgMsg
                    messageItem.imgUrl = imgMsg.imgUrl
                    messageItem.thumbnail = imgMsg.thumbUrl
                    messageItem.sendStatus = SendStatusConstants.SEND_STATUS_WAITING_UPLOAD
                }
                EventType.SightMsg.type -> {
                    val sightMsg: SightMsgReq = targetData.sightMsg
                    messageItem.sightUrl = sightMsg.sightUrl
                    messageItem.size = sightMsg.size
                    messageItem.duration = sightMsg.duration
                    messageItem.sendStatus = SendStatusConstants.SEND_STATUS_WAITING_UPLOAD
                    messageItem.snapshotUrl = sightMsg.snapshotUrl
                }
                EventType.VcMsg.type -> {
                    val vcMsg = targetData.vcMsg
                    messageItem.voiceUrl = vcMsg.voiceUrl
                    messageItem.localPath = vcMsg.voiceUrl
                    messageItem.duration = vcMsg.duration.toLong()
                    messageItem.sendStatus = SendStatusConstants.SEND_STATUS_WAITING_UPLOAD
                }
                EventType.FileMsg.type -> {
                    // 文件消息
                    val fileMsg = targetData.fileMsg
                    messageItem.fileUrl = fileMsg.fileUrl
                    messageItem.localPath = fileMsg.fileUrl
                    messageItem.fileName = fileMsg.name
                    messageItem.size = fileMsg.size
                    messageItem.fileType = fileMsg.type
                    messageItem.sendStatus = SendStatusConstants.SEND_STATUS_WAITING_UPLOAD
                }
                EventType.RedPacketMsg.type -> {
                    // 红包消息
                    val redPacketMsgReq = targetData.redPacketMsg
                    messageItem.cover = redPacketMsgReq.cover
                    messageItem.bestWishes = redPacketMsgReq.bestWishes
                    messageItem.redPacketId = redPacketMsgReq.redPacketId
                    messageItem.sendStatus = SendStatusConstants.SEND_STATUS_WAITING_UPLOAD
                }
                EventType.ContactCardMsg.type -> {
                    // 名片消息
                    val contactCardMsgReq = targetData.contactCardMsg
                    messageItem.card_userId = contactCardMsgReq.userId
                    messageItem.card_nickname = contactCardMsgReq.nickName
                    messageItem.card_face_url = contactCardMsgReq.faceUrl
                    messageItem.card_region_name = contactCardMsgReq.regionName
                    messageItem.card_type = contactCardMsgReq.card
                    messageItem.card_sign = contactCardMsgReq.sign
                    messageItem.save()
                }
                else -> {

                }
            }
            // Every branch reaches this save, so the media types are stored here with their upload
            // status.
            messageItem.save()
            // received = false makes the conversation key the message's targetId, which is the
            // peer or the group. Without it the key would be fromUserId, which for a sent message
            // is the signed-in user.
            updateChatListData(messageItem,false)
            return messageItem

        } else {
            return null
        }
    }

    /**
     * Same record as the SightMsg branch of saveToDB, built directly from the builder's fields
     * plus videoId. It is saved and its conversation updated as a sent message.
     */
    fun saveVideoToDB(sightMsg : MessageLiteReq.Builder,videoId:Long): MessageList {
        val messageItem = MessageList()
        messageItem.myUserId = sightMsg.fromUserId
        messageItem.targetId = sightMsg.targetId
        // The signed-in user's id replaces the fromUserId assigned just above, and is then copied
        // into fromUserId below.
        messageItem.myUserId = AccountProvider.getInstance().user!!.userId
        messageItem.status = RecordStatusConstants.RECORD_STATUS_NORMAL
        messageItem.messageType = EventType.SightMsg.type
        messageItem.pushType = sightMsg.pushType
        messageItem.sendStatus = SendStatusConstants.SEND_STATUS_WAITING_UPLOAD
        messageItem.sendTime = Date().time
        messageItem.sightUrl = sightMsg.sightMsg.sightUrl
        messageItem.size = sightMsg.sightMsg.size
        messageItem.duration = sightMsg.sightMsg.duration
        messageItem.snapshotUrl = sightMsg.sightMsg.snapshotUrl
        messageItem.readStatus = MessageReadStatusConstants.MESSAGE_READ
        messageItem.fromUserId = messageItem.myUserId
        messageItem.videoId = videoId
        messageItem.save()
        updateChatListData(messageItem,false)
        return messageItem
    }


    /**
     * For each id in order, every cached contact with that userId is added. Ids not in contactList
     * add nothing, and a repeated id adds its contact twice. The method reads contactList as it
     * stands and does not reload it.
     */
    fun getContactListByIds(ids : ArrayList<Long>):ArrayList<FriendInfo>{
        val userList = ArrayList<FriendInfo>()
        ids.forEach { id ->
            val tempUserList = contactList.filter {friend ->
                friend.userId == id
            }
            userList.addAll(tempUserList)
        }
        return userList
    }


    /**
     * Matches on the remark when it is not empty, otherwise on the nickname, using case-sensitive
     * String.contains. A null or empty name returns contactList itself rather than a copy.
     */
    fun getContactListByName(name : String?):ArrayList<FriendInfo>{
        if(!name.isNullOrEmpty()){
            val userList = ArrayList<FriendInfo>()
            contactList.forEach { friend ->
                val userName = if (friend.remark.isNullOrEmpty()) friend.nickName else friend.remark
                if (userName.contains(name)){
                    userList.add(friend)
                }
            }
            return userList
        }
        return contactList
    }



    /**
     * The response is stored through DBUtils first. A member sync is requested when syncUser is
     * set. The group's conversation row is then created or refreshed by the private ChatGroupInfo
     * overload before the list screens are told to redraw.
     */
    fun createGroupInfo(groupInfoRsp : ProtobufGroup.GroupInfoRsp) {
        val groupInfo = DBUtils.createOrUpdateGroupChatInfo(groupInfoRsp)
        if (groupInfoRsp.syncUser) {
            // 需要同步群成员信息
            SocketUtils.getGroupMemberInfoByGroupId(groupInfoRsp.groupId)
        }
        updateChatListData(groupInfo)
        NotificationUtils.notifyRefreshChatList()
    }


    /**
     * Clear plus addAll keeps the same list object, so any reference held elsewhere sees the new
     * contents.
     */
    @Synchronized
    fun getAllContactList() {
        this.contactList.clear()
        this.contactList.addAll(DBUtils.getAllFriends())
    }

    /**
     * Builds the alphabet sections of the contact screen. Distinct initials are collected in
     * first-seen order and sorted, and each one becomes a ContactsBean holding every contact with
     * that initial.
     */
    @Synchronized
    fun generateContactsListData() {
        targetContactsList = ArrayList()
        getAllContactList()
        val letterList = ArrayList<String>()
        val targetLetterList = ArrayList<String>()
        contactList.forEach { friend ->
            run {
                if (!letterList.contains(friend.initials)) {
                    letterList.add(friend.initials)
                }
            }
        }
        letterList.forEach { item ->
            run {
                if (targetLetterList.indexOf(item) == -1) {
                    targetLetterList.add(item)
                }
            }
        }
        // Natural String order puts "#" (0x23) before digits and letters. That is why a "#"
        // section can only ever be first and is moved by the check below. For example, initials W,
        // #, A sort to #, A, W and end up as sections A, W, #.
        targetLetterList.sort()
        targetLetterList.forEach { letter ->
            run {
                val contactsBean = ContactsBean()
                contactsBean.letter = letter
                contactsBean.userList = contactList.filter { item -> item.initials == letter }
                targetContactsList.add(contactsBean)
            }
        }
        // 把# 字母的列表放在最末尾
        if(targetContactsList.isNotEmpty() && targetContactsList[0].letter == "#"){
            val tempItem = targetContactsList[0]
            targetContactsList.removeAt(0)
            targetContactsList.add(targetContactsList.size,tempItem)
        }
    }

    /**
     * Logs the new contact count, then rebuilds the alphabet sections from the reloaded list.
     */
    @Synchronized
    fun refreshContacts() {
        this.contactList.clear()
        this.contactList.addAll(DBUtils.getAllFriends())
        SocketUtils.printLogByContent(String.format("内存中的联系人数据更新完成，当前联系人条数为:%s",contactList.size.toString()))
        generateContactsListData()
    }


    // 根据好友信息更新对应的会话
    @Synchronized
    fun updateChatListData(friendInfo: FriendInfo) {
        // Every conversation whose targetId equals the friend's userId is changed, whatever its
        // sessionType. The elvis operator only replaces a null remark, so an empty remark becomes
        // the title. Setting sendTime to now moves the row within the time order at the next sort.
        chatList.forEach { item ->
            run {
                if (item.targetId == friendInfo.userId) {
                    // 找到了对应id的会话，进行更新
                    item.title = friendInfo.remark ?: friendInfo.nickName
                    item.headImg = friendInfo.headImg
                    item.muteNotice = friendInfo.muteNotice
                    item.top = friendInfo.top
                    item.sendTime = Date().time
                    item.update(item.id)
                }
            }
        }
        EventBus.getDefault().post(EventMessage(EventCode.CONVERSATIONLIST))
    }

    /**
     * Reloads contactList from the store on every call. When the cached list has no match it
     * queries DBUtils directly, which may still return null.
     */
    @Synchronized
    fun getFriendInfoByUserId(userId : Long):FriendInfo? {
        getAllContactList()
        val friendList = contactList.filter { it.userId == userId }
        return if (friendList.isNotEmpty()) {
            friendList[0]
        } else{
            DBUtils.getFriendInfoByUserId(userId)
        }

    }

    fun getGroupList_2():List<ChatGroupInfo>{
        return DBUtils.getGroupList()
    }



    fun getGroupInfoByGroupId(groupId : Long):ChatGroupInfo? {
            return DBUtils.getGroupInfoByGroupId(groupId)
    }

    /**
     * Clears and refills the shared groupMemberList and returns that same object. A later call for
     * another group changes the list a caller is still holding.
     */
    fun getGroupMemberListByGroupId(groupId : Long): ArrayList<GroupMemberInfo> {
        groupMemberList.clear()
        groupMemberList.addAll( DBUtils.getGroupMemberListByGroupId(groupId))
        return groupMemberList
    }


    /**
     * Not synchronized, and it reads whatever group getGroupMemberListByGroupId last loaded. A
     * miss there, including a different group, falls through to the store.
     */
    fun getGroupMemberInfoByGroupId(groupId:Long,userId:Long) : GroupMemberInfo? {
        val memberList = groupMemberList.filter{ it.groupId ==  groupId  && it.userId == userId }
        return if (memberList.isNotEmpty()) {
            memberList[0]
        } else {
            DBUtils.getGroupMemberInfoByGroupId(groupId,userId)
        }
    }


    @Synchronized
    fun clearChatHistoryByUserId(userId:Long,pushType:Int) {
        DBUtils.clearChatHistoryByUserId(userId,pushType)
        //清空会话并发出刷新通知
        val conversationList = chatList.filter { it.targetId == userId && it.sessionType == pushType }
        if (conversationList.isNotEmpty()) {
            val item = conversationList[0]
            item.content = ""
            item.save()
        }
        val event = EventMessage(EventCode.CLEAR_CHAT_HISTORY, "", 0, 0,userId)
        EventBus.getDefault().post(event)

        notifyConversionListChange()
    }

    @Synchronized
    fun updateOrSaveFriendInfo(friendInfo: FriendInfo) {
        val friendsList =  contactList.filter { item -> item.userId ==  friendInfo.userId  }
        // The friend is added to the cache, at the front when pinned (top == 1), when no cached
        // entry exists or the cached one has an id of 0 or less. That add is in memory only.
        // Otherwise the incoming fields are copied onto the cached object, with updateTime set to
        // now, and written back by id.
        if(friendsList.isNullOrEmpty()||friendsList.isNotEmpty() && friendsList[0].id <= 0L){
            if(friendInfo.top == 1){
                contactList.add(0,friendInfo)
            }else{
                contactList.add(friendInfo)
            }
        }else{
            friendsList[0].id = friendInfo.id
            friendsList[0].muteNotice = friendInfo.muteNotice
            friendsList[0].top = friendInfo.top
            friendsList[0].userId = friendInfo.userId
            friendsList[0].alert = friendInfo.alert
            friendsList[0].area = friendInfo.area
            friendsList[0].background = friendInfo.background
            friendsList[0].black = friendInfo.black
            friendsList[0].createTime = friendInfo.createTime
            friendsList[0].updateTime = Date().time
            friendsList[0].email = friendInfo.email
            friendsList[0].headImg = friendInfo.headImg
            friendsList[0].initials = friendInfo.initials
            friendsList[0].isDelete = friendInfo.isDelete
            friendsList[0].isFriend = friendInfo.isFriend
            friendsList[0].mobile = friendInfo.mobile
            friendsList[0].myUserId = friendInfo.myUserId
            friendsList[0].mobile = friendInfo.mobile
            friendsList[0].openId = friendInfo.openId
            friendsList[0].qrCode = friendInfo.qrCode
            friendsList[0].remark = friendInfo.remark
            friendsList[0].sex = friendInfo.sex
            friendsList[0].sexValue = friendInfo.sexValue
            friendsList[0].status = friendInfo.status
            friendsList[0].sign = friendInfo.sign
            // The where clause uses the id just copied from friendInfo at the top of this block.
            friendsList[0].saveOrUpdate("id = ${friendsList[0].id}")
        }
        val event = EventMessage(EventCode.FRIEND_INFO_UPDATE, "", 0, 0,friendInfo)
        EventBus.getDefault().post(event)
    }

    fun notifyConversionListChange(){
        val event = EventMessage(EventCode.CONVERSATIONLIST, "")
        EventBus.getDefault().post(event)
    }


    /**
     * Round-tripping obj through Gson JSON turns whatever object the event carries into a
     * ConversationList or a MessageList. Codes other than CONVERSATIONLIST and TEXTMSG are
     * ignored, and a TEXTMSG is handled as a received message.
     */
    fun updateChatListData(msg: EventMessage) {
        if(msg.obj == null){
            println("收到的消息为空")
            return
        }
        if(msg.code == EventCode.CONVERSATIONLIST){
            val rspObject = Gson().fromJson(Gson().toJson(msg.obj), ConversationList::class.java)
            updateChatListData(rspObject)
        } else if(msg.code == EventCode.TEXTMSG){
            val rspObject = Gson().fromJson(Gson().toJson(msg.obj), MessageList::class.java)
            updateChatListData(rspObject)
        }

    }

    /**
     * Received group messages are keyed by the group (targetId), received single messages by their
     * sender, and sent messages by targetId. Example: friend 42 sends to user 7 with targetId 7
     * and fromUserId 42, giving key 42. The !! throws when the chosen id is null.
     */
    private fun getRealTargetId(msg: MessageList,received:Boolean = true) :Long{
        if(received) {
            val targetId = if(msg.pushType == TargetType.Group.type) msg.targetId else msg.fromUserId
            return targetId!!
        }
        return msg.targetId!!
    }

    /**
     * Reloads conversations (and with them contacts) first, then looks the conversation up by key
     * and pushType. For a group with no stored info, a server request is sent with
     * ChatListGroupMsgCallback(msg). A stored group with no members gets a member sync instead. An
     * unknown single-chat sender is requested only for received messages.
     */
    @Synchronized
    fun updateChatListData(msg: MessageList,received :Boolean = true) {
        getConversationList()
        val tmpTargetId = getRealTargetId(msg,received)
        val tempList = chatList.filter { it.targetId == tmpTargetId &&  it.sessionType ==  msg.pushType }
        val friendList = contactList.filter { it.userId ==  tmpTargetId }
        // These empty objects are the fallback when no friend or group is found, so titles and
        // avatars then come from their unset fields. groupInfo becomes null when the store has no
        // such group.
        var friendUserInfo = FriendInfo()
        var groupInfo:ChatGroupInfo? = ChatGroupInfo()
        if (msg.pushType == ChatCommonConstants.CONVERSATION_TYPE_GROUP ) {
            groupInfo = DBUtils.getGroupInfoByGroupId(msg.targetId!!)
            if (groupInfo == null) {
                SocketUtils.getGroupInfo(msg.targetId!!,ChatListGroupMsgCallback(msg))
            }else{
                val memberList =  DBUtils.getGroupMemberListByGroupId(msg.targetId!!)
                if (memberList.isNullOrEmpty()) {
                    SocketUtils.getGroupMemberInfoByGroupId(msg.targetId!!)
                }
            }
        }else{
            if (friendList.isNotEmpty()) {
                friendUserInfo = friendList[0]
            } else {
                if(received) {
                    FriendsSocketUtils.getFriendInfoById(msg.fromUserId!!,FriendInfoCallback())
                }
            }
        }
        if (tempList.isNotEmpty()) {
            // This loop updates every entry with the key's targetId. The pushType check was made
            // only by the tempList filter above.
            chatList.forEach { item ->
                if (item.targetId == tmpTargetId) {
                    // 找到了id一样的会话，更新记录
                    item.content = msg.content
                    item.sendTime = msg.sendTime
                    item.myUserId = AccountProvider.getInstance().user?.userId
                    item.sessionType = msg.pushType
                    item.messageType = msg.messageType
                    if(!msg.atUserIds.isNullOrEmpty()){
                        val atUserIds = msg.atUserIds
                        val ids = atUserIds.split(",")
                        println("当前的消息的atIds为${msg.atUserIds}")
                        // 检查当前消息是否@了自己
                        val temList = ids.filter { it.isNotEmpty() && it.toLong() == AccountProvider.getInstance().userId }
                        if(!CollectionUtils.isEmpty(temList) && msg.readStatus == MessageReadStatusConstants.MESSAGE_UNREAD){
                            item.showAt = true
                        }
                    } else {
                        item.showAt = false
                    }
                    if(msg.pushType ==  ChatCommonConstants.CONVERSATION_TYPE_SINGLE) {
                        item.title = friendUserInfo.remark ?: friendUserInfo.nickName
                    } else if(msg.pushType == ChatCommonConstants.CONVERSATION_TYPE_GROUP) {
                        item.title = groupInfo?.groupName
                    }
                    // 查询当前的未读消息条数
                    val unreadCount = DBUtils.getUnReadMessageCountByTargetIdAndPushType(tmpTargetId,item.sessionType)
                    item.unReadNum = unreadCount
                    // The write is keyed by targetId only.
                    item.saveOrUpdate("targetId = ?", "${tmpTargetId}")
                }
            }
        } else {
            // No in-memory conversation exists for this key and pushType. A stored row with the
            // same key is reused so that it keeps its id and is updated rather than duplicated.
            // Otherwise a fresh row is filled in.
            var item = ConversationList()

            // 之前聊天记录存在，重新获取一下获现有的消息条数
            val conversationList = DBUtils.getConversationItemByTargetIdAndPushType(tmpTargetId,msg.pushType)
            if (conversationList != null) {
                item = conversationList
            }

            val unreadCount = DBUtils.getUnReadMessageCountByTargetIdAndPushType(tmpTargetId,msg.pushType)
            if(msg.pushType ==  1) {
                item.headImg = friendUserInfo.headImg ?: ""
                item.title = friendUserInfo.remark ?: friendUserInfo.nickName
                item.top = friendUserInfo.top
                item.muteNotice = friendUserInfo.muteNotice
                // 填充背景地址
                item.background = friendUserInfo.background
            } else if(msg.pushType ==  2) {
                item.headImg = groupInfo?.headImg ?: ""
                item.title = groupInfo?.groupName?:""
                item.top = groupInfo?.isTop?:0
                item.muteNotice = groupInfo?.muteNotice ?: 0
                // 填充背景地址
                item.background = groupInfo?.background
            }
            item.status = RecordStatusConstants.RECORD_STATUS_NORMAL
            item.content = msg.content
            item.unReadNum = unreadCount
            item.sessionType = msg.pushType
            item.redMark = 0
            // A new or reused conversation starts without a red mark; it is muted as its friend or group is.
            item.targetId = getRealTargetId(msg,received)
            item.sendTime = msg.sendTime
            item.myUserId = AccountProvider.getInstance().user?.userId

            item.messageType = msg.messageType
            if(!msg.atUserIds.isNullOrEmpty()){
                val atUserIds = msg.atUserIds
                val ids = atUserIds.split(",")
                val temList = ids.filter { it.isNotEmpty() && it.toLong() == AccountProvider.getInstance().userId }
                if(!CollectionUtils.isEmpty(temList) && msg.readStatus == MessageReadStatusConstants.MESSAGE_UNREAD){
                    item.showAt = true
                }
            }
            // An id of 0 means the row was never stored, so save inserts it. The row is not added
            // to chatList here; the next getConversationList picks it up from the store.
            if (item.id !=  0L)  {
                item.saveOrUpdate("id = ${item.id}")
            }else{
                item.save()
            }

        }
    }


    @Synchronized
    fun topItem(chatItem: ConversationList, originalPosition: Int) {
        updateChatListData(chatItem)
        chatList.remove(chatItem)
        chatList.add(0, chatItem)
    }

    @Synchronized
    fun cancelTopItem(chatItem: ConversationList) {
        updateChatListData(chatItem)
        if (chatList.size > 1) {
            chatList.sortWith(CancelTopItemComparator())
        }
    }

    /**
     * Matching is by targetId and sessionType, and matched rows are written with update(id).
     * unReadNum and showAt are not copied. An unmatched item is only appended to chatList and is
     * not written to the store here.
     */
    @Synchronized
    fun updateChatListData(chatItem: ConversationList) {
        val tempList = chatList.filter { it.targetId == chatItem.targetId && it.sessionType ==  chatItem.sessionType }
        if (tempList.isNotEmpty()) {
            tempList.forEach { item ->
                if (item.targetId == chatItem.targetId) {
                    // 找到了id一样的会话，更新记录
                    item.content = chatItem.content
                    item.headImg = chatItem.headImg
                    item.sendTime = chatItem.sendTime
                    item.myUserId = AccountProvider.getInstance().user?.userId
                    item.background = chatItem.background
                    item.muteNotice = chatItem.muteNotice
                    item.redMark = chatItem.redMark
                    item.sessionType = chatItem.sessionType
                    item.top = chatItem.top
                    item.title = chatItem.title
                    item.messageType = chatItem.messageType
                    item.update(item.id)
                }
            }
        } else {
            chatList.add(chatItem)
        }
    }

    /**
     * Removes the stored rows only; chatList is left as it is until the next reload. The numeric
     * values are placed straight into the where string.
     */
    fun deleteChatList(chatItem: ConversationList) {
        LitePal.deleteAll(ConversationList::class.java,"targetId = ${chatItem.targetId} and sessionType = ${chatItem.sessionType}")
    }

    private fun deleteChatList(targetId : Long,sessionType: Int) {
        LitePal.deleteAll(ConversationList::class.java,"targetId = $targetId and sessionType = $sessionType")
    }


    @Synchronized
    private fun updateChatListData(groupInfo: ChatGroupInfo) {
        val conversationList = chatList.filter { it.targetId == groupInfo.groupId && it.sessionType == ChatCommonConstants.CONVERSATION_TYPE_GROUP }
        // 获取当前的未读消息条数
        val unreadCount = DBUtils.getUnReadMessageCountByTargetIdAndPushType(groupInfo.groupId!!,ChatCommonConstants.CONVERSATION_TYPE_GROUP)
        var item : ConversationList
        if (conversationList.isEmpty()) {
            item = ConversationList()
            item.headImg = groupInfo.headImg ?: ""
            item.status = RecordStatusConstants.RECORD_STATUS_NORMAL
            item.title = groupInfo.groupName
            item.top = groupInfo.isTop
            item.unReadNum = unreadCount
            item.sessionType = ChatCommonConstants.CONVERSATION_TYPE_GROUP
            item.redMark = 0
            item.muteNotice = ChatCommonConstants.UN_MUTE_VALUE
            item.targetId = groupInfo.groupId
            item.sendTime = Date().time
            item.myUserId = AccountProvider.getInstance().user?.userId

            item.saveOrUpdate("targetId = ?",groupInfo.groupId.toString())
        } else{
            item = conversationList[0]
            item.headImg = groupInfo.headImg ?: ""
            item.status = RecordStatusConstants.RECORD_STATUS_NORMAL
            item.title = groupInfo.groupName
            item.top = groupInfo.isTop
            item.unReadNum = unreadCount
            item.sessionType = ChatCommonConstants.CONVERSATION_TYPE_GROUP
            item.redMark = 0
            item.muteNotice = ChatCommonConstants.UN_MUTE_VALUE
            item.sendTime = Date().time
            item.myUserId = AccountProvider.getInstance().user?.userId
            item.saveOrUpdate("id = ${item.id}")
        }

    }

    @Synchronized
    fun updateMessageReadStatusByUserId(userId:Long,pushType : Int) {
        val  messageList =  MessageList()
        messageList.readStatus  = MessageReadStatusConstants.MESSAGE_READ
        // Single-chat messages received by the user carry the user's own id as targetId, so that
        // id is used instead of the peer's, and only the peer's own messages are marked.
        val targetId =   if(pushType == ChatCommonConstants.CONVERSATION_TYPE_SINGLE) AccountProvider.getInstance().user?.userId else userId
        // Worked examples with signed-in user 7. Single chat with friend 42: targetId 7 and
        // fromUserId 42 are matched, so only 42's messages to the user are marked. Group 500:
        // targetId 500, and the second clause holds through pushType != single, so every message
        // not sent by user 7 is marked.
        messageList.updateAll("targetId = ? and pushType = ? and fromUserId != ? and (pushType != ? or fromUserId = ?)", "$targetId", "$pushType",
            "${AccountProvider.getInstance().user?.userId}", "${ChatCommonConstants.CONVERSATION_TYPE_SINGLE}", "$userId")

        // Every in-memory conversation with this targetId, of any session type, is zeroed and
        // saved. totalUnReadNum is not recomputed until the next getConversationList.
        chatList.forEach {item ->
            if(item.targetId == userId){
                // 找到对应的对话
                item.unReadNum = 0
                item.saveOrUpdate("targetId = ?", "$userId")
            }
        }
    }


    /**
     * The group is stored first. Then its conversation row is refreshed and its groupList entry is
     * replaced when one exists, and the list screens are told to redraw.
     */
    fun updateGroupInfo(groupInfo : ChatGroupInfo) {
        groupInfo.saveOrUpdate("groupId = ${groupInfo.groupId}")
        updateChatListData(groupInfo)
        updateGroupListData(groupInfo)
        NotificationUtils.notifyRefreshChatList()
    }

    // 更新内存中的群组列表
    private fun updateGroupListData(groupInfo: ChatGroupInfo) {
        // The last matching index wins. A group not already in groupList is not added.
        var targetPosition:Int = -1
        groupList.forEachIndexed { index, item ->
            run {
                if (item.groupId == groupInfo.groupId) {
                    targetPosition = index
                }
            }
        }
        if(targetPosition >= 0 && targetPosition < groupList.size) {
            groupList.set(targetPosition,groupInfo)
        }
    }



    /**
     * The group is rebuilt from the server response and stored by groupId, with createTime and
     * updateTime both set to now on every call. needUpdateChatList = false skips the conversation
     * update and the redraw signal. A member sync request is sent after the save whenever
     * isSyncUser is set.
     */
    fun updateGroupInfo(groupInfoRsp : ProtobufGroup.GroupInfoRsp,needUpdateChatList:Boolean = true) {
        val groupInfo = ChatGroupInfo()
        groupInfo.accountId = groupInfoRsp.accountId
        groupInfo.groupId = groupInfoRsp.groupId
        groupInfo.groupName = groupInfoRsp.groupName
        groupInfo.qrCode = groupInfoRsp.groupQrCode
        groupInfo.groupNotice = groupInfoRsp.groupNotice
        groupInfo.creatorId = groupInfoRsp.leaderUserId
        groupInfo.inviteApproval = groupInfoRsp.inviteApproval
        groupInfo.noSpeak = groupInfoRsp.noSpeak
        groupInfo.createTime = Date().time
        groupInfo.headImg = groupInfoRsp.groupHeadImg
        groupInfo.myUserId = AccountProvider.getInstance().user?.userId
        groupInfo.updateTime = Date().time
        groupInfo.limitFriend = groupInfoRsp.limitFriend
        groupInfo.groupUserNum = groupInfoRsp.groupUserNum
        groupInfo.isGroupUser = groupInfoRsp.groupUser
        groupInfo.status = groupInfoRsp.status
        groupInfo.openGroup = groupInfoRsp.openGroup
        groupInfo.categoryId = groupInfoRsp.categoryId
        groupInfo.groupIntroduction = groupInfoRsp.groupIntroduction
        groupInfo.redPacketRights = groupInfoRsp.redPacketRights
        groupInfo.isSyncUser = groupInfoRsp.syncUser
        // Pin and mute are the user's own settings, so a stored group keeps them.
        val storedGroupInfo = DBUtils.getGroupInfoByGroupId(groupInfoRsp.groupId)
        groupInfo.isTop = storedGroupInfo?.isTop ?: ChatCommonConstants.UN_TOP_VALUE
        groupInfo.muteNotice = storedGroupInfo?.muteNotice ?: ChatCommonConstants.UN_MUTE_VALUE
        groupInfo.saveOrUpdate("groupId = ?", groupInfo.groupId.toString())
        // 更新群组同步时间
        DBUtils.saveOrUpdateSyncInfoByTargetId(-1,ChatCommonConstants.SYNC_TYPE_GROUP,Date().time)
        if (needUpdateChatList) {
            updateChatListData(groupInfo)
            NotificationUtils.notifyRefreshChatList()
        }
        if(groupInfo.isSyncUser) {
            // 需要同步群成员信息
            SocketUtils.getGroupMemberInfoByGroupId(groupInfo.groupId!!)
        }
    }

    /**
     * The request resumes after the newest offline message id stored locally.
     * OfflineMessageListCallback handles the reply, and nothing is sent while App.imController is
     * null.
     */
    fun syncOfflineMessage() {
        // 获取本地最后一条离线消息的id
        val lastOfflineId = DBUtils.getLastOfflineId()
        println("当前进行同步离线消息，取到的lastOffLineId为："+lastOfflineId)
        var req = OffLineMsgListReq.newBuilder()
        req.lastOffLineId = lastOfflineId
        App.imController?.sendSystemMessage(EventType.OffLineMsgList,req.build(),OfflineMessageListCallback())
    }

    /**
     * The per-user group settings in the member response (background, mute, pin, save-to-contacts,
     * last pull time) are written onto the stored group. The member's type is set to one value for
     * the group's creator and another for everyone else. Nothing is written when the group is not
     * stored.
     */
    fun updateGroupMemberInfo(memberInfo : GroupMemberInfo, serverGroupInfo : ProtobufGroup.GroupUserInfoRsp) {
        val groupId = memberInfo.groupId!!
        val groupInfo = DBUtils.getGroupInfoByGroupId(groupId)
        if (groupInfo!= null) {
            groupInfo.background = serverGroupInfo.background
            groupInfo.muteNotice = serverGroupInfo.muteNotice
            groupInfo.isTop = serverGroupInfo.stickyOnTop
            groupInfo.saveToContacts = serverGroupInfo.toContacts
            groupInfo.lastUserPullTime = serverGroupInfo.sendTime
            groupInfo.update(groupInfo.id.toLong())
            memberInfo.memberType = if (groupInfo.creatorId == memberInfo.userId) 3 else 1
            DBUtils.updateChatMemberInfo(memberInfo)
        }
    }

    // 删除好友
    fun deleteFriends(friendId:Long) {
        // 清空当前的聊天记录
        DBUtils.clearChatHistoryByUserId(friendId,ChatCommonConstants.CONVERSATION_TYPE_SINGLE)
        // 删除会话列表
        DBUtils.deleteConversationByTargetIdAndPushType(friendId,ChatCommonConstants.CONVERSATION_TYPE_SINGLE)
        // The conversation was deleted straight from the store, so chatList is reloaded before the
        // refresh event is posted. The friend record itself is deleted afterwards, and the contact
        // sections are then rebuilt without it.
        this@ChatDataHolder.getConversationList()
        EventBus.getDefault().post(EventMessage(EventCode.CONVERSATIONLIST,""))
        // 删除对应的好友
        DBUtils.deleteFriends(friendId)
        this@ChatDataHolder.generateContactsListData()
    }

    // 静音好友通知
    fun muteFriends(userInfo: FriendInfo) {
        // The friend cache and store are updated first, so the conversation rows receive the new
        // mute value from the same FriendInfo.
        updateOrSaveFriendInfo(userInfo)
        updateChatListData(userInfo)
    }


    // 置顶好友
    fun topFriends(userInfo: FriendInfo) {
        // Same order as muteFriends, carrying the new pin value into the conversation rows.
        updateOrSaveFriendInfo(userInfo)
        updateChatListData(userInfo)
    }

    /**
     * Only group messages are checked. When the sender is not a stored member of a stored group,
     * that member's info is requested. The request passes the group's last pull time, or 0 when
     * none is recorded.
     */
    fun updateGroupMemberInfoByMsgItem(msgItem: MessageList) {
        if (msgItem.pushType == ChatCommonConstants.CONVERSATION_TYPE_GROUP) {
            val groupMemberInfo = DBUtils.getGroupMemberInfoByGroupId(msgItem.targetId!!,msgItem.fromUserId!!)
            val groupInfo = DBUtils.getGroupInfoByGroupId(msgItem.targetId!!)
            if(groupInfo == null) {
                println("群组信息为空")
                SocketUtils.printLogByContent("群组信息也为空")
                return
            }
            if (groupMemberInfo == null) {
                // 本地数据库中不存在群成员，需要重新获取群成员信息
                SocketUtils.getSingleGroupMemberInfo(groupInfo.groupId!!,groupInfo.lastUserPullTime ?: 0L)
            }
        }
    }


    fun getFriendApplyList_2() {
        friendApplyList.clear()
        friendApplyList.addAll(DBUtils.getFriendApplyList())
    }

    /**
     * The store is cleared first, so the reload leaves the cache empty before FRIEND_APPLY_LIST is
     * posted. The server-side clear is requested last.
     */
    fun clearFriendApplyList() {
        DBUtils.clearFriendApplyList()
        //清空申请列表并执行刷新
        this@ChatDataHolder.getFriendApplyList_2()
        EventBus.getDefault().post(EventMessage(EventCode.FRIEND_APPLY_LIST))
        SocketUtils.clearFriendApplyList()
    }

    fun searchUserByKeyword(keyword:String) {
        SocketUtils.searchFriends(keyword)
    }

    /**
     * Replaces the previous results completely before SEARCH_FRIEND_RESULT is posted.
     */
    fun updateSearchResultList(userList:List<UserFriendInfoRsp>) {
        userSearchList.clear()
        userSearchList.addAll(userList)
       EventBus.getDefault().post(EventMessage(EventCode.SEARCH_FRIEND_RESULT))
    }

    /**
     * A null list leaves the cached payments as they were and posts nothing; an empty list clears
     * them.
     */
    fun updatePaymentList(payments:List<UserPaymentInfoRsp>?) {
        if(payments != null) {
            paymentList.clear()
            paymentList.addAll(payments)
            EventBus.getDefault().post(EventMessage(EventCode.PAYMENT_LIST))
        }
    }


    /**
     * Refills and returns the same shared list object on every call.
     */
    fun getBlackList_2():List<FriendInfo> {
        blackList.clear()
        blackList.addAll(DBUtils.getAllBlackList())
        return this.blackList
    }

    /**
     * Only when DBUtils returns the updated friend does USERFRIENDINFO go out and the conversation
     * titles change to the new remark.
     */
    fun updateFriendRemark(userId:Long,remark:String) {
        val item =  DBUtils.updateFriendRemark(userId,remark)
        if (item != null) {
            EventBus.getDefault().post(EventMessage(EventCode.USERFRIENDINFO))
            updateChatListData(item)
        }
    }

    /**
     * Returns the stored member count in parentheses, for example groupUserNum 12 gives "(12)". A
     * group that is not stored gives "(0)".
     */
    fun getGroupMemberCountByGroupId(groupId:Long):String {
        val memberInfo = ChatDataHolder.getGroupInfoByGroupId(groupId)
        return "(${memberInfo?.groupUserNum?:0})"
    }

    /**
     * Each call creates its own Timer thread, which runs SyncContactAndGroupListTask once after
     * 500 ms. The finally block cancels the timer even when the task throws, so the thread does
     * not linger.
     */
    fun syncContactAndGroupList() {
        println("开始同步通讯录以及群组消息=====>>>>>>>>")
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    SyncContactAndGroupListTask().run()
                } finally {
                    timer.cancel()
                }
            }
        },500)
    }

    /**
     * The amount arrives in WalletAmountCallback; walletAmount is not assigned here.
     */
    fun getUserWalletAmount() {
        SocketUtils.getWalletAmount(WalletAmountCallback())
    }


    /**
     * The member's pull time is recorded per group before the member is stored, so it is kept even
     * when updateGroupMemberInfo finds no stored group and writes nothing.
     */
    fun resolveGroupMemberInfo(memberInfo : ProtobufGroup.GroupUserInfoRsp) {
        val groupMemberInfo = GroupMemberInfo()
        groupMemberInfo.groupId = memberInfo.groupId
        groupMemberInfo.createTime = Date().time
        groupMemberInfo.updateTime = Date().time
        groupMemberInfo.headImg = memberInfo.headImg
        groupMemberInfo.nickname = memberInfo.nickName
        groupMemberInfo.userId = memberInfo.userId
        groupMemberInfo.remark = memberInfo.remark
        groupMemberInfo.noSpeak = memberInfo.noSpeak
        groupMemberInfo.sendTime = memberInfo.sendTime
        groupMemberInfo.status = memberInfo.status
        groupMemberInfo.initials = memberInfo.initials

        val groupId = memberInfo.groupId
        DBUtils.saveOrUpdateSyncInfoByTargetIdSessionTypeAndPullType(groupId,ChatCommonConstants.SYNC_TYPE_GROUP,ChatCommonConstants.SYNC_TYPE_PULL_TYPE_GROUP_MEMBER_INFO,memberInfo.sendTime)
        updateGroupMemberInfo(groupMemberInfo, memberInfo)
    }

    /**
     * The group, its conversations and its members are removed from the store. chatList is not
     * changed here; the redraw signal is sent afterwards.
     */
    fun deleteGroupAndRemoveChatList(groupId:Long){
        DBUtils.deleteGroup(groupId)
        DBUtils.deleteChatListByTargetId(groupId)
        DBUtils.deleteGroupMemberByTargetId(groupId)

        deleteChatList(groupId,ChatCommonConstants.CONVERSATION_TYPE_GROUP)

        NotificationUtils.notifyRefreshChatList()
    }

    @Synchronized
    fun updateChatListDataByTargetId(targetId : Long){
        chatList.forEach {
            if (it.targetId ==  targetId) {
                it.showAt = false
            }
        }
    }

    @Synchronized
    fun deleteChatListItemByTargetId(groupId:Long) {
        var targetPosition = -1
        DBUtils.deleteChatListByTargetId(groupId)
        chatList.forEachIndexed { index, item ->
            if(item.targetId == groupId) {
                targetPosition = index
            }
        }
        if(targetPosition >= 0) {
            chatList.removeAt(targetPosition)
        }
    }

    fun deleteChatItem(t: MessageList) {
       DBUtils.deleteChatItem(t)
    }

    // The invoice screen's extra details, kept while the invoice form and its details screen are open.
    var invoiceMoreInfo = com.renlalix.shequantalk.ui.user.help.InvoiceMoreInformationEntity()


    /** Tells the list screens to redraw the conversation list, reloaded from the store first unless [reload] is false. */
    fun refreshChatListForUI(reload: Boolean = true) {
        if (reload) getConversationList()
        NotificationUtils.notifyRefreshChatList()
    }

    /** Account disposal: the signed-in user's stored conversations with their messages, friends and groups go. */
    @Synchronized
    fun deleteAllDataByUserId() {
        // Works from the store, not the caches. Each conversation's messages go before its row,
        // friends and blacklisted users are both deleted, and each group is deleted with its
        // members. The in-memory lists are emptied last.
        DBUtils.getAllChatList().forEach {
            DBUtils.clearChatHistoryByUserId(it.targetId, it.sessionType)
            deleteChatList(it)
        }
        (DBUtils.getAllFriends() + DBUtils.getAllBlackList()).forEach { DBUtils.deleteFriends(it.userId) }
        DBUtils.getGroupList().forEach {
            DBUtils.deleteGroup(it.groupId)
            DBUtils.deleteGroupMemberByTargetId(it.groupId)
        }
        chatList.clear()
        contactList.clear()
        blackList.clear()
        groupList.clear()
        msgList.clear()
    }
}
