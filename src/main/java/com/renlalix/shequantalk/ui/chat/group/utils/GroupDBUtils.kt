/*
 * Reads and writes the local LitePal database for group chats: member rows, group settings,
 * message read status, and reminder messages about group voice calls. The object holds no state of
 * its own. The current user is read from AccountProvider each time a method needs it. Lookups go
 * through DBUtils helpers or LitePal where clauses, and changes are stored with saveOrUpdate,
 * updateAll or save. The four call-reminder inserters build the same kind of MessageList row and
 * differ mainly in their content text.
 */
package com.renlalix.shequantalk.ui.chat.group.utils

import android.content.ContentValues
import com.renlalix.shequantalk.constants.MessageReadStatusConstants
import com.renlalix.shequantalk.constants.SendStatusConstants
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.RemindType
import com.github.yi.chat.socket.model.enums.TargetType
import org.litepal.LitePal
import java.util.Date

object GroupDBUtils {
    /**
     * Upserts the friend as a member of groupId. An existing row found by DBUtils is reused;
     * otherwise a new GroupMemberInfo is created. Profile fields are then copied from the friend,
     * and role and flags are set to fixed defaults.
     */
    fun addFriendToGroup(friendInfo: FriendInfo, groupId: Long){
        var groupMemberInfo = DBUtils.getGroupMemberInfoByGroupId(groupId,friendInfo.userId)
        if(groupMemberInfo==null){
            groupMemberInfo = GroupMemberInfo()
        }
        groupMemberInfo.groupId = groupId
        groupMemberInfo.userId = friendInfo.userId
        groupMemberInfo.headImg = friendInfo.headImg
        groupMemberInfo.nickname = friendInfo.nickName
        groupMemberInfo.remark = friendInfo.remark
        // The three timestamps come from separate Date() calls in epoch milliseconds, so they can
        // differ slightly.
        groupMemberInfo.sendTime = Date().time
        groupMemberInfo.createTime = Date().time
        groupMemberInfo.updateTime = Date().time
        // memberType is set to 1, and the top, mute, no-speak and status flags are set to 0.
        // Re-adding an existing member therefore overwrites any earlier values for these fields.
        groupMemberInfo.memberType = 1
        groupMemberInfo.isTop = 0
        groupMemberInfo.muteNotice = 0
        groupMemberInfo.noSpeak = 0
        groupMemberInfo.status = 0
        // LitePal's saveOrUpdate updates the rows that match the condition and inserts a new row
        // when none match.
        groupMemberInfo.saveOrUpdate("id = "+groupMemberInfo.id+" ")
    }

    /**
     * Changes the open status, category and introduction of a stored group. If the group is not
     * stored locally, the call does nothing.
     */
    fun updateGroupStatus(openStatus: Int,groupId: Long,categoryId: Int, intro: String){
        val chatGroupInfo = DBUtils.getGroupInfoByGroupId(groupId)
        if(chatGroupInfo!=null){
            chatGroupInfo.openGroup = openStatus
            chatGroupInfo.groupIntroduction = intro
            chatGroupInfo.categoryId = categoryId
            chatGroupInfo.saveOrUpdate("groupId= $groupId")
        }
    }

    /**
     * Sets every matching message to read. A message matches when it belongs to the current user,
     * has pushType equal to the group target type, and has the group as either targetId or
     * fromUserId.
     */
    fun updateGroupChatReadStatus(groupId: Long){
        LitePal.updateAll(MessageList::class.java, ContentValues().apply {
            put("readStatus", MessageReadStatusConstants.MESSAGE_READ)
        },"myUserId = ${AccountProvider.getInstance().user?.userId} and (targetId = $groupId or fromUserId = $groupId) and pushType=${TargetType.Group.type}")
    }

    /**
     * The keyword is wrapped in % and bound as a parameter, so "ab" becomes "%ab%" and matches any
     * group name containing it. Only groups with status 0 are returned. An empty keyword gives
     * "%%", which matches every status-0 group.
     */
    fun searchGroupByKeyword(keyword: String): List<ChatGroupInfo>{
        return LitePal.where("groupName like ? and status = 0", "%$keyword%").find(ChatGroupInfo::class.java)
    }

    /**
     * The group's members on its white list (whiteList = 1), in stored order.
     */
    fun getGroupWhiteList(groupId: Long): ArrayList<GroupMemberInfo> {
        return ArrayList(LitePal.where("groupId = ? and whiteList = 1", groupId.toString()).find(GroupMemberInfo::class.java))
    }

    /** Marks the group's members on its white list (whiteList = 1) and the others off it (0). */
    fun updateGroupWhiteList(groupId: Long, userIds: List<Long>) {
        // Clears the flag for the whole group first, then sets it for each listed user. For
        // example, with members 1, 2 and 3 and userIds [2], member 2 ends at 1 and members 1 and 3
        // end at 0. An empty list leaves everyone at 0. A listed id that is not in the group
        // matches no row.
        LitePal.updateAll(GroupMemberInfo::class.java, ContentValues().apply { put("whiteList", 0) }, "groupId = ?", groupId.toString())
        for (userId in userIds) {
            LitePal.updateAll(GroupMemberInfo::class.java, ContentValues().apply { put("whiteList", 1) },
                "groupId = ? and userId = ?", groupId.toString(), userId.toString())
        }
    }

    /**
     * The query filters on userId only, so the returned row may belong to any group. It is the
     * first match in stored order, or null when there is none.
     */
    fun getGroupMemberById(userId: Long): GroupMemberInfo?{
        val tempList = LitePal.where("userId = $userId").find(GroupMemberInfo::class.java)
        return if(tempList.isNotEmpty()){
            tempList[0]
        }else{
            null
        }
    }

    /**
     * Saves a reminder row for the current user, marked as read and sent, whose text names the
     * caller as inviting them to the group voice call. callerId is parsed with toLong, which
     * throws NumberFormatException for non-numeric input.
     */
    fun insertBeAudioCalledMessage(caller: String,callerId: String, groupId: Long){
        val messageList = MessageList()
        messageList.targetId = groupId
        messageList.fromUserId = callerId.toLong()
        messageList.messageType = EventType.RemindMsg.type
        messageList.content = "$caller 邀请你加入群语音通话"
        messageList.ext = ""
        messageList.remindId = -1L
        messageList.remindType = RemindType.TextRemind.type
        messageList.remindType = 2
        messageList.createTime = Date().time
        messageList.myUserId = AccountProvider.getInstance().userId
        messageList.readStatus = MessageReadStatusConstants.MESSAGE_READ
        messageList.sendTime = Date().time
        messageList.sendStatus = SendStatusConstants.SEND_STATUS_SENT
        messageList.pushType = 2
        messageList.save()
    }

    /**
     * Builds the same kind of row as the invite reminder, with fixed text saying the user started
     * a group voice call.
     */
    fun insertStartAudioCallingMessage(caller: String,callerId: String, groupId: Long){
        val messageList = MessageList()
        messageList.targetId = groupId
        messageList.fromUserId = callerId.toLong()
        messageList.messageType = EventType.RemindMsg.type
        messageList.content = "你发起了群聊语音通话"
        messageList.ext = ""
        messageList.remindId = -1L
        messageList.remindType = RemindType.TextRemind.type
        messageList.remindType = 2
        messageList.createTime = Date().time
        messageList.myUserId = AccountProvider.getInstance().userId
        messageList.readStatus = MessageReadStatusConstants.MESSAGE_READ
        messageList.sendTime = Date().time
        messageList.sendStatus = SendStatusConstants.SEND_STATUS_SENT
        messageList.pushType = 2
        messageList.save()
    }

    /**
     * Builds the same kind of row, with fixed text saying the user ended the group voice call.
     */
    fun insertEndAudioCallMessage(caller: String,callerId: String, groupId: Long){
        val messageList = MessageList()
        messageList.targetId = groupId
        messageList.fromUserId = callerId.toLong()
        messageList.messageType = EventType.RemindMsg.type
        messageList.content = "你结束了群语音通话"
        messageList.ext = ""
        messageList.remindId = -1L
        messageList.remindType = RemindType.TextRemind.type
        messageList.remindType = 2
        messageList.createTime = Date().time
        messageList.myUserId = AccountProvider.getInstance().userId
        messageList.readStatus = MessageReadStatusConstants.MESSAGE_READ
        messageList.sendTime = Date().time
        messageList.pushType = 2
        messageList.sendStatus = SendStatusConstants.SEND_STATUS_SENT
        messageList.save()
    }

    /**
     * Builds the same kind of row, with fixed text saying the user left the group voice call.
     */
    fun insertQuitGroupAudioCallMessage(caller: String,callerId: String, groupId: Long){
        val messageList = MessageList()
        messageList.targetId = groupId
        messageList.fromUserId = callerId.toLong()
        messageList.messageType = EventType.RemindMsg.type
        messageList.content = "你退出了群语音通话"
        messageList.ext = ""
        messageList.remindId = -1L
        messageList.remindType = RemindType.TextRemind.type
        messageList.remindType = 2
        messageList.createTime = Date().time
        messageList.myUserId = AccountProvider.getInstance().userId
        messageList.readStatus = MessageReadStatusConstants.MESSAGE_READ
        messageList.sendTime = Date().time
        messageList.pushType = 2
        messageList.sendStatus = SendStatusConstants.SEND_STATUS_SENT
        messageList.save()
    }

}
