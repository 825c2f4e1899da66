/*
 * Reads group info and group members from ChatDataHolder and posts them as LiveData; member lists
 * can be narrowed by a keyword.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.BaseViewModel

class TransferGroupOwnerViewModel : BaseViewModel() {
    var groupInfo: MutableLiveData<ChatGroupInfo?> = MutableLiveData()
    var groupMemberList: MutableLiveData<List<GroupMemberInfo>> = MutableLiveData()

    fun getGroupInfo(groupId: Long) {
        // Ids of zero or below post nothing, so observers keep their last value.
        if (groupId > 0) {
            val groupInfo = groupInfo.value
            val curGroupInfo = ChatDataHolder.getGroupInfoByGroupId(groupId)

            this.groupInfo.postValue(curGroupInfo)
        }
    }

    fun getGroupMemberList(groupId: Long, keyword: String?) {
        if (groupId > 0) {
            val members = ChatDataHolder.getGroupMemberListByGroupId(groupId)
            // A null or empty keyword posts the full member list.
            if (!keyword.isNullOrEmpty()) {
                val searchedList = mutableListOf<GroupMemberInfo>()
                // Match against the remark when set, otherwise the nickname
                for (member in members) {
                    val userName =
                        if (member.remark.isNullOrEmpty()) member.nickname else member.remark
                    // The match is case-sensitive, so keyword "An" matches "Ann" but not "ann".
                    if (userName.contains(keyword))
                        searchedList.add(member)
                }
                // Replaces the contents of the list returned by ChatDataHolder with the matches
                // before posting it.
                members.clear()
                members.addAll(searchedList)
            }

            groupMemberList.postValue(members)

        }
    }


}
