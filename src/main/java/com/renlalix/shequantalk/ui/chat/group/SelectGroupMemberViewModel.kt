/*
 * Supplies group member lists to the member picker. loadContactData regenerates ChatDataHolder,
 * reads the group's members through DBUtils and posts them to contactsList. getContactsData copies
 * the current contactsList into a new list for contactsBaseList.
 */
package com.renlalix.shequantalk.ui.chat.group

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.utils.db.DBUtils

class SelectGroupMemberViewModel : BaseViewModel() {
    var contactsBaseList: MutableLiveData<List<GroupMemberInfo>> =
        MutableLiveData()

    var contactsList: MutableLiveData<List<GroupMemberInfo>> =
        MutableLiveData()

    var letterList: MutableLiveData<ArrayList<String>> = MutableLiveData()

    fun getContactsData(){
        // A new list is built, so contactsBaseList never shares an instance with contactsList. If
        // contactsList is unset, an empty list is posted.
        val tempList = ArrayList<GroupMemberInfo>()
        contactsList.value?.let{
            tempList.addAll(it)
        }
        contactsBaseList.postValue(tempList)
    }

    fun loadContactData(groupId: Long){
        ChatDataHolder.generateContactsListData()
        val memberList = DBUtils.getGroupMemberListByGroupId(groupId)
        // A null or empty result posts nothing, so contactsList keeps its previous value.
        if(CollectionUtils.isNotEmpty(memberList)){
            contactsList.postValue(memberList)
        }
    }
}
