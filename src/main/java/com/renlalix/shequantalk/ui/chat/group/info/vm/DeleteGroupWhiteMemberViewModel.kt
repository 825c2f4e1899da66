/*
 * Loads a group's white list or non-white list over the socket, regroups the returned users into
 * sections for display, and adds or removes selected users. Both list fetches go through
 * generateGroupList and post to targetListResult, so whichever request answers last sets the shown
 * list. generateGroupList also posts the sorted section letters to letterListResult as a side
 * effect. Fetch errors go to generalRespInfo, while add and delete each report on their own
 * LiveData. Every result is posted with postValue, so callbacks can run off the main thread.
 */
package com.renlalix.shequantalk.ui.chat.group.info.vm

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.db.GroupMemberInfo
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.group.model.GroupWhiteUserInfoRspWrapperEntity
import com.renlalix.shequantalk.ui.chat.group.model.WhiteListLetterGroupMemberWrapperEntity
import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class DeleteGroupWhiteMemberViewModel : BaseViewModel(){


    val whiteListResult = MutableLiveData<ArrayList<GroupMemberInfo>>()
    val nonWhiteListResult = MutableLiveData<ArrayList<GroupMemberInfo>>()

    val generalRespInfo = MutableLiveData<GeneralRespInfo>()
    /**
     * Holds the sectioned list: index 0 is always the manager section with letter " ", followed by
     * one section per sorted initial.
     */
    val targetListResult = MutableLiveData<ArrayList<WhiteListLetterGroupMemberWrapperEntity>>()
    var realGroupMemberListResult: MutableLiveData<ArrayList<GroupMemberInfo>> = MutableLiveData()
    /**
     * Sorted, de-duplicated initials of roleType 0 users, posted on every generateGroupList call,
     * including an empty list when there are no such users.
     */
    var letterListResult: MutableLiveData<ArrayList<String>> = MutableLiveData()

    var deleteResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()
    var addResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()


    fun getWhiteList(groupId: Long, nickname: String){

        // Passes 1 where getNonWhiteList passes 0. An empty or null response posts an empty list,
        // so observers clear the previous list.
        GroupSocketUtils.getWhiteList(groupId, 1, nickname, 1, 100, object:
            AckClientCallback<ProtobufGroup.GroupWhiteUserListRsp, ProtobufPacket.Ack>(){

            override fun onSuccess(reqObject: ProtobufGroup.GroupWhiteUserListRsp?) {
                reqObject?.let {

                    if (it.whiteUsersList.isNotEmpty()) {
                        targetListResult.postValue(generateGroupList(it.whiteUsersList))
                        return
                    }
                }

                targetListResult.postValue(generateGroupList(arrayListOf()))

            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                generalRespInfo.postValue(RspUtils.fail(ack?.msg))
            }
        })
    }

    /**
     * Same request as getWhiteList but with 0 as the second argument. Because both methods share
     * targetListResult, they overwrite each other's output. An empty or null response yields a
     * list holding only an empty manager section.
     */
    fun getNonWhiteList(groupId: Long, nickname: String){

        GroupSocketUtils.getWhiteList(groupId, 0, nickname, 1, 100, object:
            AckClientCallback<ProtobufGroup.GroupWhiteUserListRsp, ProtobufPacket.Ack>(){

            override fun onSuccess(reqObject: ProtobufGroup.GroupWhiteUserListRsp?) {

                reqObject?.let {

                    if (it.whiteUsersList.isNotEmpty()) {

                        targetListResult.postValue(generateGroupList(it.whiteUsersList))
                        return
                    }
                }

                targetListResult.postValue(generateGroupList(arrayListOf()))

            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                generalRespInfo.postValue(RspUtils.fail(ack?.msg))
            }
        })
    }

    /**
     * Copies the display fields from the protobuf item into a wrapper with checked set to false,
     * so every freshly loaded user starts unselected.
     */
    private fun wrapWhiteUserInfoItem(item: ProtobufGroup.GroupWhiteUserInfoRsp): GroupWhiteUserInfoRspWrapperEntity {

        val tempItem = GroupWhiteUserInfoRspWrapperEntity()

        tempItem.userId = item.userId

        tempItem.nickName = item.nickName

        tempItem.initials = item.initials

        tempItem.faceUrl = item.faceUrl

        tempItem.roleType = item.roleType

        tempItem.checked = false

        return tempItem
    }

    /**
     * Builds the sections in two passes. roleType 2 users are inserted at index 0 and roleType 1
     * users are appended, so in the first section later roleType 2 entries precede earlier ones
     * and all of them precede roleType 1. Users with any roleType other than 0, 1 or 2 appear in
     * no section. For example, [A(1), B(2), C(2), D(0,"M"), E(0,"B")] gives " ": [C, B, A], then
     * "B": [E], then "M": [D].
     */
    private fun generateGroupList(list: MutableList<ProtobufGroup.GroupWhiteUserInfoRsp>): ArrayList<WhiteListLetterGroupMemberWrapperEntity>{

        val targetList = arrayListOf<WhiteListLetterGroupMemberWrapperEntity>()

        val managerList = WhiteListLetterGroupMemberWrapperEntity()
        managerList.letter = " "
        val tempList = arrayListOf<GroupWhiteUserInfoRspWrapperEntity>()
        list.forEach {

            if (it.roleType == 2) {

                tempList.add(0, wrapWhiteUserInfoItem(it))

            } else if (it.roleType == 1){

                tempList.add(wrapWhiteUserInfoItem(it))
            }
        }

        managerList.userList = tempList

        // Added even when empty, so the result always has at least one section and index 0 is the
        // manager section.
        targetList.add(managerList)


        val normalList = list.filter {

            it.roleType == 0
        }

        val letterList = arrayListOf<String>()
        val targetLetterList = arrayListOf<String>()

        normalList.forEach {
            if (!letterList.contains(it.initials)) {

                letterList.add(it.initials)
            }

        }

        letterList.forEach {
            if (targetLetterList.indexOf(it) == -1) {

                targetLetterList.add(it)
            }
        }

        // Uses natural String ordering, so sections follow the code-point order of the initials
        // strings.
        targetLetterList.sort()

        this@DeleteGroupWhiteMemberViewModel.letterListResult.postValue(targetLetterList)

        targetLetterList.forEach {

            val groupMemberGroupEntity = WhiteListLetterGroupMemberWrapperEntity()
            groupMemberGroupEntity.letter = it

            val normalList = arrayListOf<GroupWhiteUserInfoRspWrapperEntity>()

            // Scans the full input once per letter, so cost grows with letters times users. Only
            // roleType 0 users go into letter sections, matching how the letters were collected.
            list.forEach { groupMember ->

                if (groupMember.initials == it && groupMember.roleType == 0) {

                    normalList.add(wrapWhiteUserInfoItem(groupMember))
                }
            }

            groupMemberGroupEntity.userList = normalList

            targetList.add(groupMemberGroupEntity)
        }

        return targetList


    }

    fun deleteWhiteListMember(groupId: Long, selectedUserList: ArrayList<Long>){

        GroupSocketUtils.deleteWhiteListMember(groupId, selectedUserList, object:
            AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>(){
            // Posts a fixed success message without reading the returned ack.
            override fun onSuccess(reqObject: ProtobufPacket.Ack?) {
                deleteResult.postValue(RspUtils.success("操作成功"))
            }

            // ack may be null, in which case fail receives a null message.
            override fun onError(ack: ProtobufPacket.Ack?) {
                deleteResult.postValue(RspUtils.fail(ack?.msg))
            }
        })
    }

    /**
     * Mirrors deleteWhiteListMember but reports on addResult, so a screen can observe adds and
     * deletes separately.
     */
    fun addWhiteListMember(groupId: Long, selectedUserList: ArrayList<Long>){

        GroupSocketUtils.addWhiteList(groupId, selectedUserList, object :
            AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>(){
            override fun onSuccess(reqObject: ProtobufPacket.Ack?) {
                addResult.postValue(RspUtils.success("操作成功"))
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                addResult.postValue(RspUtils.fail(ack?.msg))
            }

        })
    }
}
