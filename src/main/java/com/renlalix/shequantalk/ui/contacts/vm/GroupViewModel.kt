/*
 * Reads the joined groups and keyword search results from the local database and posts them as
 * LiveData for observers.
 */
package com.renlalix.shequantalk.ui.contacts.vm

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.group.utils.GroupDBUtils
import com.renlalix.shequantalk.utils.db.DBUtils

class GroupViewModel : BaseViewModel() {

    var groupList = MutableLiveData<List<ChatGroupInfo>>()

    var groupMemberInfo = MutableLiveData<GroupMemberInfo>()

    var searchGroupListResult = MutableLiveData<ArrayList<ChatGroupInfo>>()

    fun getGroupList_2() {
        groupList.value
        val valueData = DBUtils.getGroupList()
        // A null result from DBUtils throws here instead of being posted.
        groupList.postValue(valueData!!)
    }

    fun searchGroupList(str: String) {
        val tempList = GroupDBUtils.searchGroupByKeyword(str)
        // A null or empty match posts an empty list, so observers clear the previous search result.
        if (!tempList.isNullOrEmpty()) {
            // Copies the matches into an ArrayList to fit the type of searchGroupListResult.
            val targetList = arrayListOf<ChatGroupInfo>()
            tempList.forEach {
                targetList.add(it)
            }
            searchGroupListResult.postValue(targetList)
        } else {
            searchGroupListResult.postValue(arrayListOf())
        }
    }
}
