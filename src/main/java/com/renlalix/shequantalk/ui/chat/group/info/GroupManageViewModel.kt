/*
 * Loads the current user, a group and that group's member list from ChatDataHolder, and publishes
 * each one through its own LiveData. Each loader ignores ids of zero or below and reads the holder
 * again on every call.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.BaseViewModel

class GroupManageViewModel : BaseViewModel() {

    //当前用户信息
    var userInfo: MutableLiveData<FriendInfo> = MutableLiveData()

    //当前群聊信息
    var groupInfo: MutableLiveData<ChatGroupInfo> = MutableLiveData()

    //当前群数据
    var groupMemberList: MutableLiveData<List<GroupMemberInfo>> = MutableLiveData()


    /**
     * 获取用户信息
     */
    fun getUserInfo(userId: Long) {
        // The let block never uses the current value, so each call replaces whatever was held
        // before.
        if (userId > 0) {
            val curUserInfo = userInfo.value
            curUserInfo.let {
                // The holder must know this user, because a null lookup throws at the !! here.
                userInfo.postValue(ChatDataHolder.getFriendInfoByUserId(userId)!!)
            }
        }
    }

    /**
     * 获取群信息
     */
    fun getGroupInfo(groupId: Long) {
        if (groupId > 0) {
            val gInfo = groupInfo.value
            gInfo.let {
                // Posts nothing if the group id is unknown to the holder.
                ChatDataHolder.getGroupInfoByGroupId(groupId)?.let { groupInfo.postValue(it) }
            }
        }
    }

    /**
     * 获取群成员列表
     */
    fun getGroupMemberList(groupId: Long) {
        if (groupId > 0) {
            groupMemberList.value.let {
                // The same precondition applies here: if the holder has no list for the group,
                // this throws instead of posting.
                groupMemberList.postValue(ChatDataHolder.getGroupMemberListByGroupId(groupId)!!)
            }
        }
    }

}
