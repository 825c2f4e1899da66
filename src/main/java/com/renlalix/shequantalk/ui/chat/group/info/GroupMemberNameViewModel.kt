/*
 * Looks up one member of a group in ChatDataHolder and publishes the result, null included,
 * through groupMemberInfo.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel

class GroupMemberNameViewModel : BaseViewModel() {

    //当前群成员信息
    var groupMemberInfo: MutableLiveData<GroupMemberInfo> = MutableLiveData()


    fun getGroupMemberInfo(groupId: Long, userId: Long) {
        if (groupId > 0) {
            val item = groupMemberInfo.value
            item.let {
                val memberInfo = ChatDataHolder.getGroupMemberInfoByGroupId(groupId, userId)
                // A missing record is logged to stdout and to the socket log but is still posted,
                // so observers must accept null.
                if (memberInfo == null) {
                    println("获取到的群组组员信息为空")
                    SocketUtils.printLogByContent("获取到的群组组员信息为空")
                }
                groupMemberInfo.postValue(memberInfo)
            }

        }
    }
}
