/*
 * Supplies a friend picker for a group: friend contacts whose name matches are loaded, those
 * already in the group are flagged, and the result is published through LiveData, while chosen
 * user ids are then added to the group one at a time.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.group.utils.GroupDBUtils

class SelectFriendsViewModel : BaseViewModel() {
    var friendsList = MutableLiveData<List<FriendInfo>>()

    /**
     * Matching is by userId against the group's current members, and the result goes out through
     * postValue, so this can be called off the main thread; a null contact list is posted as null.
     */
    fun getFriendsList(groupId: Long, name: String) {
        val groupMembers = ChatDataHolder.getGroupMemberListByGroupId(groupId)
        val list = ChatDataHolder.getContactListByName(name)
        // Friends who are already in the group are shown as checked group members
        list?.let {
            for (friend in it) {
                for (member in groupMembers) {
                    if (friend.userId == member.userId){
                        friend.checked = true
                        friend.isGroupMember = true
                        break
                    }
                }
            }
        }
        friendsList.postValue(list)
    }

    fun inviteFriendsToGroup(ids: ArrayList<Long>, groupId: Long) {
        // Ids with no friend record are skipped, and a repeated id is passed on each time it
        // appears.
        for (userId in ids) {
            val friend = ChatDataHolder.getFriendInfoByUserId(userId)
            if (friend != null) {
                GroupDBUtils.addFriendToGroup(friend, groupId)
            }
        }
    }

}
