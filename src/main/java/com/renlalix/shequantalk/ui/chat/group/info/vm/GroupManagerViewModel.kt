/*
 * Backs the group admin screens: it asks the socket layer for member lists and for admin changes,
 * and hands the results to the UI through LiveData. Both list requests post to targetListResult
 * after their builders have posted the sorted section letters to letterListResult, so observers
 * see the letter index before the sections. The admin list is grouped by initials only. The
 * non-admin list puts the owner and admins into one leading section and groups plain members
 * (roleType 0) by initials. Add and delete send only the selected users' ids and report through
 * their own LiveData, while list failures go to generalRespInfo.
 */
package com.renlalix.shequantalk.ui.chat.group.info.vm

import androidx.lifecycle.MutableLiveData

import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.group.info.model.GroupAdminMemberListWrapperEntity
import com.renlalix.shequantalk.ui.chat.group.info.model.GroupAdminUserInfoRspWrapperEntity
import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class GroupManagerViewModel : BaseViewModel() {

    /**
     * Receives only list-load failures from the two list requests; admin add and delete outcomes
     * go to deleteResult and addResult instead.
     */
    val generalRespInfo = MutableLiveData<GeneralRespInfo>()

    /**
     * Shared by getManagerList and getNonManagerList, so it holds whichever response arrived last;
     * an empty or null response posts an empty list rather than nothing.
     */
    val targetListResult = MutableLiveData<ArrayList<GroupAdminMemberListWrapperEntity>>()
    /**
     * Holds the sorted, distinct initials of the sections just built; it is not posted when the
     * response list is empty, so it keeps its previous value in that case.
     */
    var letterListResult: MutableLiveData<ArrayList<String>> = MutableLiveData()

    var deleteResult = MutableLiveData<GeneralRespInfo>()
    var addResult = MutableLiveData<GeneralRespInfo>()


    /**
     * 获取我的管理员群成员列表
     */
    fun getManagerList(groupId: Long, nickname: String) {

        GroupSocketUtils.getManagerList(
            groupId,
            nickname,
            object :
                AckClientCallback<ProtobufGroup.GroupAdminUserListRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(reqObject: ProtobufGroup.GroupAdminUserListRsp?) {
                    reqObject?.run {
                        if (this.groupUsersList.isNotEmpty()) {
                            targetListResult.postValue(generateGroupManagerList(this.groupUsersList))
                        } else {
                            targetListResult.postValue(arrayListOf())
                        }
                    } ?: kotlin.run {
                        targetListResult.postValue(arrayListOf())
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    generalRespInfo.postValue(RspUtils.fail(ack?.msg))
                }
            });
    }

    /**
     * 获取非管理员群成员
     */
    fun getNonManagerList(groupId: Long, nickname: String) {
        GroupSocketUtils.getNonManagerList(
            groupId,
            nickname,
            object :
                AckClientCallback<ProtobufGroup.GroupAdminUserListRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(reqObject: ProtobufGroup.GroupAdminUserListRsp?) {
                    reqObject?.run {
                        if (this.groupUsersList.isNotEmpty()) {
                            targetListResult.postValue(generateGroupList(this.groupUsersList))
                        } else {
                            targetListResult.postValue(arrayListOf())
                        }
                    } ?: kotlin.run {
                        targetListResult.postValue(arrayListOf())
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    generalRespInfo.postValue(RspUtils.fail(ack?.msg))
                }
            });
    }

    /**
     * Copies one protobuf member into a UI wrapper; checked always starts false, so any selection
     * is lost each time a list is rebuilt.
     */
    private fun wrapWhiteUserInfoItem(content: ProtobufGroup.GroupAdminUserInfoRsp): GroupAdminUserInfoRspWrapperEntity {
        val tempItem = GroupAdminUserInfoRspWrapperEntity().apply {
            this.userId = content.userId
            this.nickName = content.nickName
            this.initials = content.initials
            this.faceUrl = content.faceUrl
            this.roleType = content.roleType
            this.checked = false
        }
        return tempItem
    }


    /**
     * Groups every member by initials, with one section per distinct initial and each section
     * keeping members in response order. Example: initials B, A, B give section A with the 2nd
     * user and section B with the 1st and 3rd.
     */
    private fun generateGroupManagerList(list: MutableList<ProtobufGroup.GroupAdminUserInfoRsp>): ArrayList<GroupAdminMemberListWrapperEntity> {
        val targetList = arrayListOf<GroupAdminMemberListWrapperEntity>()

        val letterList = arrayListOf<String>()
        val targetLetterList = arrayListOf<String>()

        list.forEach {
            if (!letterList.contains(it.initials)) {
                letterList.add(it.initials)
            }
        }

        letterList.forEach {
            if (targetLetterList.indexOf(it) == -1) {
                targetLetterList.add(it)
            }
        }
        // Plain String ordering compares char codes, so for example a # initial sorts before A.
        targetLetterList.sort()

        // Posted here, before the caller posts the sections, so the letter index goes out first.
        letterListResult.postValue(targetLetterList)

        //生成
        targetLetterList.forEach {
            val groupMemberGroupEntity = GroupAdminMemberListWrapperEntity()
            groupMemberGroupEntity.letter = it
            val normalList = arrayListOf<GroupAdminUserInfoRspWrapperEntity>()
            // Rescans the whole response for each letter, so cost grows with the number of letters
            // times the number of members.
            list.forEach {
                if (it.initials == groupMemberGroupEntity.letter) {
                    normalList.add(wrapWhiteUserInfoItem(it))
                }
            }
            groupMemberGroupEntity.userList = normalList
            targetList.add(groupMemberGroupEntity)
        }
        return targetList
    }

    /**
     * Builds the non-admin view: a first section with a single-space letter holding the owner and
     * admins, then one section per initial of plain members.
     */
    private fun generateGroupList(list: MutableList<ProtobufGroup.GroupAdminUserInfoRsp>): ArrayList<GroupAdminMemberListWrapperEntity> {
        val targetList = arrayListOf<GroupAdminMemberListWrapperEntity>()

        val managerList = GroupAdminMemberListWrapperEntity()
        managerList.letter = " "
        val tempList = arrayListOf<GroupAdminUserInfoRspWrapperEntity>()
        for (groupMemberInfo in list) {
            when {
                // Inserting at index 0 keeps the owner ahead of the admins whatever the response
                // order; for example, roles 1, 2, 1 give owner, first admin, second admin.
                groupMemberInfo.roleType == 2 -> {
                    // 群主
                    tempList.add(0, wrapWhiteUserInfoItem(groupMemberInfo))
                }
                groupMemberInfo.roleType == 1 -> {
                    // 管理员
                    tempList.add(wrapWhiteUserInfoItem(groupMemberInfo))
                }
            }
        }
        managerList.userList = tempList
        // This section is added even when empty, so the result of this builder always has at least
        // one entry.
        targetList.add(managerList)

        // 普通成员
        val res = list.filter {
            it.roleType == 0
        }

        val letterList = arrayListOf<String>()
        val targetLetterList = arrayListOf<String>()

        res.forEach {
            if (!letterList.contains(it.initials)) {
                letterList.add(it.initials)
            }
        }

        letterList.forEach {
            if (targetLetterList.indexOf(it) == -1) {
                targetLetterList.add(it)
            }
        }
        targetLetterList.sort()

        // The letters cover plain members only; the leading space section is not in this index.
        letterListResult.postValue(targetLetterList)

        //生成
        targetLetterList.forEach {
            val groupMemberGroupEntity = GroupAdminMemberListWrapperEntity()
            groupMemberGroupEntity.letter = it
            val normalList = arrayListOf<GroupAdminUserInfoRspWrapperEntity>()
            list.forEach {
                // The roleType check is needed because this scans the full response, not res;
                // without it, an admin sharing an initial would also appear in a letter section.
                if (it.initials == groupMemberGroupEntity.letter && it.roleType == 0) {
                    normalList.add(wrapWhiteUserInfoItem(it))
                }
            }
            groupMemberGroupEntity.userList = normalList
            targetList.add(groupMemberGroupEntity)
        }
        return targetList
    }

    /**
     * Sends the selected users' ids in selection order to remove their admin role, keeping any
     * duplicates and sending an empty id list for an empty selection; the outcome goes to
     * deleteResult, carrying the ack message on failure.
     */
    fun deleteGroupAdmin(
        groupId: Long,
        selectedUserList: ArrayList<GroupAdminUserInfoRspWrapperEntity>
    ) {
        val ids = arrayListOf<Long>()
        selectedUserList.forEach {
            ids.add(it.userId)
        }
        GroupSocketUtils.deleteGroupAdmin(groupId,ids, object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
            override fun onSuccess(reqObject: ProtobufPacket.Ack?) {
                deleteResult.postValue(RspUtils.success("操作成功"))
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                deleteResult.postValue(RspUtils.fail( ack?.msg))
            }

        })
    }

    /**
     * Works like deleteGroupAdmin but grants the admin role, and reports to addResult.
     */
    fun addGroupAdmin(
        groupId: Long,
        selectedUserList: ArrayList<GroupAdminUserInfoRspWrapperEntity>
    ) {
        val ids = arrayListOf<Long>()
        selectedUserList.forEach {
            ids.add(it.userId)
        }
        GroupSocketUtils.addGroupAdmin(groupId,ids, object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
            override fun onSuccess(reqObject: ProtobufPacket.Ack?) {
                addResult.postValue(RspUtils.success("操作成功"))
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                addResult.postValue(RspUtils.fail( ack?.msg))
            }

        })
    }
}
