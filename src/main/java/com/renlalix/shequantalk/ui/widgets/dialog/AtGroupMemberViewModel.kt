/*
 * Loads a group's members from the local database and groups them by initial letter. It posts the
 * sorted distinct letters to letterResult and posts one bean per letter, holding that letter's
 * members, to memberListResult. If the group has no members, neither LiveData is posted.
 */
package com.renlalix.shequantalk.ui.widgets.dialog

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.widgets.dialog.model.AtGroupMemberBean
import com.renlalix.shequantalk.utils.db.DBUtils

class AtGroupMemberViewModel: BaseViewModel() {

    var memberListResult = MutableLiveData<List<AtGroupMemberBean>>()
    var targetContactsList = ArrayList<AtGroupMemberBean>()
    var letterResult = MutableLiveData<List<String>>()

    fun getGroupMembers(groupId: Long) {
        getGroupMemberListByGroup(groupId)
    }

    private fun getGroupMemberListByGroup(groupId: Long) {
        val userList: List<GroupMemberInfo> = DBUtils.getGroupMemberListByGroupId(groupId)
        if (CollectionUtils.isNotEmpty(userList)) {
            val letterList = ArrayList<String>()
            val targetLetterList = ArrayList<String>()
            userList.forEach {
                if (!letterList.contains(it.initials)) {
                    letterList.add(it.initials)
                }
            }

            // letterList is already distinct, so this pass copies it unchanged in the same order.
            letterList.forEach {
                if (targetLetterList.indexOf(it) == -1) {
                    targetLetterList.add(it)
                }
            }

            if (targetLetterList.isNotEmpty()) {
                // Natural string order, e.g. ["C","A","B"] becomes ["A","B","C"].
                targetLetterList.sort()
            }
            letterResult.postValue(targetLetterList)

            // A fresh list, so repeated calls don't add to the previous sections.
            targetContactsList = ArrayList()
            targetLetterList.forEach { letter ->
                val bean = AtGroupMemberBean()
                bean.letter = letter
                // With initials A,B,A the letters are [A,B]; bean A gets two members and bean B
                // gets one.
                val list = userList.filter { it.initials == letter }
                bean.userList = list
                targetContactsList.add(bean)
                // Each post sends the same growing list object, so observers end up with all
                // sections.
                memberListResult.postValue(targetContactsList)
            }
        }
    }

}
