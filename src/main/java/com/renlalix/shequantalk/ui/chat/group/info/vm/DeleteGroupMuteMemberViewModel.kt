/*
 * Fetches a group's speak-user list over the socket and turns it into letter sections that hold
 * only members whose roleType is 0. It also sends add and delete requests for lists of user ids.
 * Both fetch methods make the same request except for one boolean flag, and both pass the response
 * through generateGroupList. That method posts the sorted letters to letterListResult and returns
 * the sections, which the caller posts to targetListResult. Fetch failures go to loadDataResult,
 * and add/delete outcomes go to addResult and deleteResult. Every update uses postValue, which
 * LiveData accepts from any thread.
 */
package com.renlalix.shequantalk.ui.chat.group.info.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.chat.group.model.GroupMuteUserInfoRspWrapperEntity
import com.renlalix.shequantalk.ui.chat.group.model.MuteListLetterGroupMemberWrapperEntity
import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.google.gson.Gson
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class DeleteGroupMuteMemberViewModel : BaseViewModel() {
    /**
     * Both fetch methods write here; a null or empty response still posts an empty list, so
     * observers always get an update.
     */
    val targetListResult = MutableLiveData<ArrayList<MuteListLetterGroupMemberWrapperEntity>>()
    /**
     * Set from inside generateGroupList, just before the matching sections are posted to
     * targetListResult.
     */
    var letterListResult = MutableLiveData<ArrayList<String>>()

    /**
     * Passes false as the flag and asks only for page 1 with size 100; no later pages are
     * requested.
     */
    fun getUnMuteMemberList(groupId: Long, nickname: String) {
        GroupSocketUtils.getMuteMemberList(
            groupId,
            1,
            100,
            false,
            nickname,
            object :
                AckClientCallback<ProtobufGroup.SpeakUserListRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(reqObject: ProtobufGroup.SpeakUserListRsp?) {
                    Log.e(
                        "ElevenTest",
                        "收到的未禁言的成员列表是: ${Gson().toJson(reqObject)}"
                    )
                    // The empty path still goes through generateGroupList, so letterListResult
                    // also gets an empty list.
                    if (reqObject == null || reqObject.speakUsersList.isEmpty()) {
                        targetListResult.postValue(generateGroupList(ArrayList()))
                        return
                    }
                    targetListResult.postValue(generateGroupList(reqObject.speakUsersList))
                }

                // Failures go to loadDataResult rather than targetListResult, so the last posted
                // sections stay as they were.
                override fun onError(ack: ProtobufPacket.Ack?) {
                    loadDataResult.postValue(
                        RspUtils.fail(ack?.msg)
                    )
                }
            }
        )
    }

    /**
     * Same request as getUnMuteMemberList except that the flag is true.
     */
    fun getMuteMemberList(groupId: Long, nickname: String) {
        GroupSocketUtils.getMuteMemberList(
            groupId,
            1,
            100,
            true,
            nickname,
            object :
                AckClientCallback<ProtobufGroup.SpeakUserListRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(reqObject: ProtobufGroup.SpeakUserListRsp?) {
                    Log.e(
                        "ElevenTest",
                        "收到的禁言的成员列表是: ${Gson().toJson(reqObject)}"
                    )
                    if (reqObject == null || reqObject.speakUsersList.isEmpty()) {
                        targetListResult.postValue(generateGroupList(ArrayList()))
                        return
                    }
                    targetListResult.postValue(generateGroupList(reqObject.speakUsersList))
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    loadDataResult.postValue(
                        RspUtils.fail(ack?.msg)
                    )
                }
            }
        )
    }

    /**
     * Copies the protobuf fields into a row and resets checked, so every fetched row starts
     * unselected.
     */
    private fun wrapWhiteUserInfoItem(item: ProtobufGroup.GroupSpeakUserInfoRsp): GroupMuteUserInfoRspWrapperEntity {
        val tempItem = GroupMuteUserInfoRspWrapperEntity()
        tempItem.userId = item.userId
        tempItem.nickName = item.nickName
        tempItem.initials = item.initials
        tempItem.faceUrl = item.faceUrl
        tempItem.roleType = item.roleType
        tempItem.checked = false
        return tempItem
    }

    /**
     * Example: roleType-0 members with initials B, A, B and a roleType-1 member with initials C
     * give letters [B, A], which are sorted to [A, B]. The result is section A with one row and
     * section B with two rows, and C is dropped.
     */
    private fun generateGroupList(
        list: List<ProtobufGroup.GroupSpeakUserInfoRsp>
    ): ArrayList<MuteListLetterGroupMemberWrapperEntity> {
        val targetList = ArrayList<MuteListLetterGroupMemberWrapperEntity>()
        // 仅保留 roleType 为 0 的成员
        val normalList = list.filter { it.roleType == 0 }
        val letterList = ArrayList<String>()
        val targetLetterList = ArrayList<String>()
        // Collects each distinct initials value once, in first-seen order.
        normalList.forEach { item ->
            if (!letterList.contains(item.initials)) {
                letterList.add(item.initials)
            }
        }
        letterList.forEach { letter ->
            if (targetLetterList.indexOf(letter) == -1) {
                targetLetterList.add(letter)
            }
        }
        // Uses natural String order, which compares char codes, so uppercase letters sort before
        // lowercase ones.
        targetLetterList.sort()
        letterListResult.postValue(targetLetterList)
        targetLetterList.forEach { letter ->
            val groupMemberGroupEntity = MuteListLetterGroupMemberWrapperEntity()
            groupMemberGroupEntity.letter = letter
            val normalList = ArrayList<GroupMuteUserInfoRspWrapperEntity>()
            // Scans the full unfiltered list for each letter, so the roleType check is repeated
            // here; the cost grows with letters × members.
            list.forEach { item ->
                if (item.initials == letter && item.roleType == 0) {
                    normalList.add(wrapWhiteUserInfoItem(item))
                }
            }
            groupMemberGroupEntity.userList = normalList
            targetList.add(groupMemberGroupEntity)
        }
        return targetList
    }

    /**
     * deleteResult and addResult take the outcome of deleteWhiteListMember and addMuteMember
     * respectively.
     */
    var deleteResult = MutableLiveData<GeneralRespInfo>()
    var addResult = MutableLiveData<GeneralRespInfo>()

    /**
     * On success, posts a fixed message and ignores the returned ack; on failure, it posts the
     * ack's msg, which may be null.
     */
    fun addMuteMember(groupId: Long, targetUserIds: ArrayList<Long>) {
        GroupSocketUtils.addMuteMember(
            groupId,
            targetUserIds,
            object :
                AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                override fun onSuccess(reqObject: ProtobufPacket.Ack?) {
                    addResult.postValue(
                        RspUtils.success(
                            "添加成功"
                        )
                    )
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    addResult.postValue(
                        RspUtils.fail(
                            ack?.msg
                        )
                    )
                }
            }
        )
    }

    /**
     * Calls deleteMuteMember despite the method's name; the outcome is posted to deleteResult in
     * the same way addMuteMember posts to addResult.
     */
    fun deleteWhiteListMember(groupId: Long, targetUserIds: ArrayList<Long>) {
        GroupSocketUtils.deleteMuteMember(
            groupId,
            targetUserIds,
            object :
                AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                override fun onSuccess(reqObject: ProtobufPacket.Ack?) {
                    deleteResult.postValue(
                        RspUtils.success(
                            "删除成功"
                        )
                    )
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    deleteResult.postValue(
                        RspUtils.fail(
                            ack?.msg
                        )
                    )
                }
            }
        )
    }

    /**
     * Receives only fetch failures. It is initialized during construction, so it exists before any
     * fetch callback can post to it.
     */
    var loadDataResult = MutableLiveData<GeneralRespInfo>()
}
