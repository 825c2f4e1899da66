/*
 * Reads a group's full member list from ChatDataHolder and publishes it through groupMemberList.
 * Ids of zero or below post nothing.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.BaseViewModel

class GroupMemberViewModel : BaseViewModel() {

    //当前群数据
    var groupMemberList: MutableLiveData<List<GroupMemberInfo>> = MutableLiveData()


    fun getGroupMemberList(groupId: Long) {
        if (groupId > 0) {
            val item: List<GroupMemberInfo>? = groupMemberList.value
            // Each call reads the holder again, whatever value is already held.
            item.let {
                val value = ChatDataHolder.getGroupMemberListByGroupId(groupId)
                groupMemberList.postValue(value)
            }
        }
    }

}
