/*
 * Holds the group info for its screens, loaded from ChatDataHolder by group ID and published
 * through the groupInfo LiveData.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.BaseViewModel

class GroupNameViewModel : BaseViewModel() {

    var groupInfo = MutableLiveData<ChatGroupInfo>()

    /**
     * A groupId of zero or less does nothing, so observers keep whatever value they already had.
     */
    fun getGroupInfo(groupId: Long) {
        if (groupId > 0) {
            val value = groupInfo.value
            val communikitGroupInfo = ChatDataHolder.getGroupInfoByGroupId(groupId)
            groupInfo.postValue(communikitGroupInfo)
        }
    }
}
