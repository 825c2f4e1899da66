/*
 * Holds one group's members for the member-removal screen. loadContactData reads them from the
 * database into contactsList, and getContactsData copies that into contactsBaseList, which the
 * screen displays.
 */
package com.renlalix.shequantalk.ui.chat.group

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.utils.db.DBUtils

class DeleteGroupMemberViewModel : BaseViewModel() {
    var contactsList = MutableLiveData<List<GroupMemberInfo>>()
    var contactsBaseList = MutableLiveData<List<GroupMemberInfo>>()
    var letterList = MutableLiveData<ArrayList<String>>()

    // 用于存储所有的联系人
    fun getContactsData() {
        val baseList = arrayListOf<GroupMemberInfo>()
        // A null contactsList still posts, which gives an empty list.
        contactsList.value?.let {
            baseList.addAll(it)
        }
        contactsBaseList.postValue(baseList)
    }

    fun loadContactData(groupId: Long) {
        //生成聊天所需要的数据
        ChatDataHolder.generateContactsListData()
        //重新组织数据
        val memberList = DBUtils.getGroupMemberListByGroupId(groupId)
        // An empty or missing member list posts nothing, so observers keep the previous value.
        if (CollectionUtils.isNotEmpty(memberList)){
            contactsList.postValue(memberList)
        }
    }

}
