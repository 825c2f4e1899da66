/*
 * Lists a group's muted members in a five-column grid and drives a mute-all checkbox. For a
 * positive groupId, initView loads the cached group info from ChatDataHolder, requests the muted
 * members and sets the box from noSpeak. Toggling the box writes the new noSpeak locally and calls
 * muteAll, and a failed muteAllResult reverts both. Each list result builds and attaches a fresh
 * adapter, and a REFRESH_MUTE_MEMBER_LIST event repeats the request.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import androidx.recyclerview.widget.GridLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityGroupMuteMemberListBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.adapter.GroupMuteMemberAdapter
import com.renlalix.shequantalk.ui.chat.group.info.vm.GroupMuteMemberViewModel
import com.renlalix.shequantalk.utils.GlobalUtils
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupSpeakUserInfoRsp

/**
 * 群禁言成员列表
 */
class GroupMuteMemberListActivity : NewBaseActivity<GroupMuteMemberViewModel, ActivityGroupMuteMemberListBinding>() {


    var groupId: Long = -1L
    lateinit var groupMemberAdapter: GroupMuteMemberAdapter

    var curGroupInfo: ChatGroupInfo? = null

    override fun initView() {
        title = getString(R.string.mute_member_page_title)
        groupId = intent.getLongExtra("groupId", -1L)

        if (groupId > 0) {

            curGroupInfo = ChatDataHolder.getGroupInfoByGroupId(groupId)
            getVm().getMuteMemberList(groupId, "", 1, 100, true)

            // noSpeak == 1 means checked; a null group info compares false and leaves the box
            // unchecked.
            getV().mMuteAllCB.isChecked = curGroupInfo?.noSpeak == 1
        }

        groupMemberAdapter = GroupMuteMemberAdapter(mContext, arrayListOf())
    }

    override fun initClick() {

        getV().mMuteAllCB.setOnCheckedChangeListener { buttonView, isChecked ->
            val targetValue = if (isChecked) 1 else 0
            // Acts only when the box differs from the stored noSpeak, so when the failure handler
            // restores noSpeak first and then resets the box, this check matches and muteAll is
            // not sent again. It needs curGroupInfo, which is set only for a positive groupId.
            if (targetValue != curGroupInfo!!.noSpeak) {
                // Written before the request so that the next toggle compares against the new
                // value.
                curGroupInfo?.noSpeak = targetValue
                getVm().muteAll(curGroupInfo!!.groupId, isChecked)
            }
        }
    }

    override fun initData() {

    }

    override fun initVM() {
        getVm().muteAllResult.observe(this) {
            // A failure shows the message and puts noSpeak and the box back to the previous state.
            if (!it.success) {
                GlobalUtils.shortToast(it.msg)
                // The box still shows the rejected value, so its inverse is the state before the
                // toggle, e.g. a box left true after a failed mute gives previousChecked false.
                val previousChecked = !getV().mMuteAllCB.isChecked
                curGroupInfo?.noSpeak = if (previousChecked) 1 else 0
                getV().mMuteAllCB.isChecked = previousChecked
            }
        }
        getVm().loadDataResult.observe(this) {
            GlobalUtils.shortToast(it.msg)
        }
        getVm().muteMemberListResult.observe(this) {
            //成功返回
            val currentDataList = arrayListOf<GroupSpeakUserInfoRsp>()

            // The label uses the response's speakUsersCount field rather than the list size,
            // substituted for %s in the string resource.
            getV().mMuteMemberCountTipsTV.text = getString(R.string.mute_member_count).replace("%s", "${it.speakUsersCount}")

            for (item in it.speakUsersList) {
                currentDataList.add(item)
            }

            val addMember: GroupSpeakUserInfoRsp = GroupSpeakUserInfoRsp .newBuilder().run {
                setUserId(-88)
                build()
            }
            currentDataList.add(addMember)

            // After the -88 entry is added, a size above 1 means at least one muted member came
            // back; only then is the -99 entry appended.
            if (currentDataList.size > 1) {
                val delMember: GroupSpeakUserInfoRsp = GroupSpeakUserInfoRsp .newBuilder().run {
                    setUserId(-99)
                    build()
                }
                currentDataList.add(delMember)
            }

            groupMemberAdapter.setList(currentDataList)


            getV().mMuteListRV.run {
                layoutManager = GridLayoutManager(mContext, 5)
            }

            // A new adapter replaces the previous one on every result, so curGroupId has to be set
            // on it again each time.
            groupMemberAdapter = GroupMuteMemberAdapter(mContext, currentDataList)
            groupMemberAdapter.curGroupId = curGroupInfo?.groupId!!
            getV().mMuteListRV.adapter = groupMemberAdapter
        }

    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        // Repeats the same request as initView with the stored groupId; other codes get only the
        // base class handling.
        when(msg.code) {
            EventCode.REFRESH_MUTE_MEMBER_LIST -> {
                //刷新禁言成员列表
                getVm().getMuteMemberList(groupId, "", 1, 100, true)
            }
            else -> {}
        }
    }


}
