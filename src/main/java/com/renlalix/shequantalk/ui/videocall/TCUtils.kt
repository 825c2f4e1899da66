/*
 * Starts calls through TUICallingImpl and registers the signed-in user's profile with
 * UserModelManager. loginToTc places a one-to-one call, mapping callType 1 to audio and 2 to
 * video. beginGroupChat handles only callType 1, starting a group audio call and then recording
 * and announcing it. Both call methods read the current account from AccountProvider, while
 * setUserVideoInfo builds the local UserModel with a signature from GenerateTestUserSig.
 */
package com.renlalix.shequantalk.ui.videocall

import android.content.Context

import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.chat.group.utils.GroupDBUtils
import com.renlalix.shequantalk.ui.videocall.basic.UserModel
import com.renlalix.shequantalk.ui.videocall.basic.UserModelManager

object TCUtils {
    var callType = -1
    fun loginToTc(context: Context, targetUserId: Long, callType: Int) {
        var targetUserModel = UserModel()
        // friendInfo is null when no friend matches targetUserId. In that case userName and
        // userAvatar become null, and userId becomes the string "null", since toString on a null
        // value yields "null".
        val friendInfo = ChatDataHolder.getFriendInfoByUserId(targetUserId)
        targetUserModel.userName = friendInfo?.remark
        targetUserModel.userId = friendInfo?.userId.toString()
        targetUserModel.userAvatar = friendInfo?.headImg

        // The call targets a one-element array that holds the target's id as a string.
        var idList = arrayOf(targetUserId.toString())
        var userModel = UserModel()
        userModel.userId = AccountProvider.getInstance().userId.toString()
        userModel.userAvatar = AccountProvider.getInstance().getAvatar()
        userModel.userName = AccountProvider.getInstance().getNickName()
        // Any callType other than 1 or 2 starts no call.
        when (callType) {
            1 -> {
                TUICallingImpl.sharedInstance(context)
                    .call(idList, TUICalling.Type.AUDIO)
            }
            2 -> {
                TUICallingImpl.sharedInstance(context)
                    .call(idList, TUICalling.Type.VIDEO)
            }
        }

    }

    fun beginGroupChat(context: Context, callType: Int,otherList: ArrayList<GroupMemberInfo>,groupId: Long) {
        val userList = arrayListOf<UserModel>()
        // The array is preallocated to otherList.size and every slot is overwritten in the loop,
        // so idList and userList keep otherList's order.
        var idList = Array<String>(otherList.size) { "" }
        otherList.forEachIndexed { index, groupMemberInfo ->
            val targetUserModel = UserModel()
            targetUserModel.userName = groupMemberInfo.remark
            targetUserModel.userId = groupMemberInfo.userId.toString()
            targetUserModel.userAvatar = groupMemberInfo.headImg
            userList.add(targetUserModel)
            idList[index] = groupMemberInfo.userId.toString()
        }
        var userModel = UserModel()
        userModel.userId = AccountProvider.getInstance().userId.toString()
        userModel.userAvatar = AccountProvider.getInstance().getAvatar()
        userModel.userName = AccountProvider.getInstance().getNickName()
        // Only callType 1 is handled: it calls every member in idList, then records the call
        // through GroupDBUtils and posts the begin notification, in that order. Any other value
        // does nothing.
        when (callType) {
            1 -> {
                TUICallingImpl.sharedInstance(context)
                    .call(idList, TUICalling.Type.AUDIO)
                // This is passed the current user's id string and groupId to tie the record to
                // this group.
                GroupDBUtils.insertStartAudioCallingMessage("",AccountProvider.getInstance().userIdString,groupId)
                NotificationUtils.notifyBeginGroupChat()
            }
        }

    }

    fun setUserVideoInfo() {
        var userModel = UserModel()
        userModel.phone = AccountProvider.getInstance().mobile
        userModel.userId = AccountProvider.getInstance().userId.toString()
        userModel.userAvatar = AccountProvider.getInstance().getAvatar()
        userModel.userName = AccountProvider.getInstance().getNickName()
        // userSig is produced on the device by GenerateTestUserSig from the same user id string
        // used above.
        userModel.userSig = GenerateTestUserSig.genTestUserSig(AccountProvider.getInstance().userId.toString())
        val manager = UserModelManager.getInstance()
        // Stores the model in the shared UserModelManager instance, where later reads see the
        // phone, avatar, name and signature set here.
        manager.setUserModel(userModel)
    }

}
