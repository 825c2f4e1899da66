/*
 * Shows a group's management screen: a five-column grid of members, switches for group settings,
 * and links to the member list, owner transfer and open-group settings. initData reads the group
 * id and asks the view model for the group info and member list. The observers in initVM store the
 * info in curGroupInfo, set the switches from it and rebuild memberList. Each switch changes its
 * icon and curGroupInfo before sending a socket request. On success the request pushes
 * curGroupInfo to ChatDataHolder, and on error it restores both. handleEvent reloads data or opens
 * screens in answer to bus events.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityGroupManageBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.adapter.GroupMemberAdapter
import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.ui.contacts.OpenGroupActivity
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.utils.ToastUtil
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import org.greenrobot.eventbus.EventBus

/**
 * 群管理
 */
class GroupManageActivity : NewBaseActivity<GroupManageViewModel, ActivityGroupManageBinding>() {
    /**
     * Stays -1 until initData reads the "groupId" extra, and stays -1 if that extra is absent.
     */
    var groupId = -1L
    /**
     * Null until the first groupInfo emission, and replaced by each later one; the switch handlers
     * change its flags in place.
     */
    var curGroupInfo: ChatGroupInfo? = null
    /**
     * Holds the server's members plus one or two empty GroupMemberInfo entries at the end, which
     * the adapter gets as its list.
     */
    var memberList = mutableListOf<GroupMemberInfo>()
    lateinit var groupMemberAdapter: GroupMemberAdapter
    /**
     * Set only in checkIsGroupOwner, so it is false until group info has arrived.
     */
    var isGroupOwner = false
    var isTop = false
    var isMute = false

    override fun initView() {
        setTitle(getString(R.string.group_manage_title))

        // 初始化群成员列表
        v.mGroupMemberRCV.layoutManager = GridLayoutManager(mContext, 5)
        // mutableListOf returns an ArrayList on the JVM, so this cast holds; the adapter is
        // lateinit and must be built here before initData sets curGroupId on it.
        groupMemberAdapter =
            GroupMemberAdapter(mContext as Activity, memberList as ArrayList<GroupMemberInfo>)
        v.mGroupMemberRCV.adapter = groupMemberAdapter
    }

    /**
     * Compares the group's myUserId with its creatorId, then passes the result to the adapter and
     * redraws every cell; it does nothing while curGroupInfo is null.
     */
    private fun checkIsGroupOwner() {
        curGroupInfo?.apply {
            val userId = this.myUserId
            isGroupOwner = userId == this.creatorId
            groupMemberAdapter.isGroupOwner = isGroupOwner
            groupMemberAdapter.notifyDataSetChanged()
        }
    }

    override fun initClick() {
        // 跳转到群成员页
        v.groupMemberCountTV.setOnClickListener {
            // The key "groupId" is shared with every screen opened from here.
            val bd = Bundle()
            bd.putLong("groupId", groupId)
            openActivity(GroupMemberActivity::class.java, bd)
        }

        // 提示跳转到聊天历史记录界面(此监听会被下方的转让群监听替换)
        v.mGroupTransferOwner.setOnClickListener {
            ToastUtil.showToast(this, "跳转到聊天历史记录界面")
        }

        // 进群强认证
        v.mJoinGroupConfirmLayout.setOnClickListener {
            // The switch and curGroupInfo change before the server answers. ChatDataHolder is
            // updated only in onSuccess, and onError prints the message and restores the old value.
            v.mJoinGroupConfirmIV.isSelected = !v.mJoinGroupConfirmIV.isSelected
            // The new state is read from the icon after the flip, so the request sends the state
            // the user now sees.
            val approval = v.mJoinGroupConfirmIV.isSelected
            curGroupInfo?.inviteApproval = if (approval) 1 else 0
            curGroupInfo?.groupId?.let { groupId ->
                SocketUtils.inviteApproval(
                    groupId,
                    approval,object :AckClientCallback<ProtobufPacket.Ack,ProtobufPacket.Ack>(){
                        override fun onSuccess(t: ProtobufPacket.Ack) {
                            // Only a confirmed change reaches the shared ChatDataHolder copy.
                            ChatDataHolder.updateGroupInfo(curGroupInfo!!)
                        }

                        override fun onError(data: ProtobufPacket.Ack?) {
                            println(data?.msg)
                            runOnUiThread {
                                // Both the icon and the flag go back to the state before the tap,
                                // on the UI thread because the callback may not run there.
                                v.mJoinGroupConfirmIV.isSelected = !approval
                                curGroupInfo?.inviteApproval = if (approval) 0 else 1
                            }
                        }
                    }
                )
            }
        }

        //群开启红包权限
        v.mRedPacketRightsLayout.setOnClickListener {
            // Follows the same flip, send, then undo-on-error pattern as the invite switch, but
            // reports errors as a toast.
            v.mRedPacketTipsIV.isSelected = !v.mRedPacketTipsIV.isSelected
            val rights = v.mRedPacketTipsIV.isSelected
            curGroupInfo?.redPacketRights = if (rights) 1 else 0
            curGroupInfo?.groupId?.let {
                // The let only checks that groupId is non-null; the id itself is read again from
                // curGroupInfo.
                GroupSocketUtils.updateGroupRedPacketRights(curGroupInfo?.groupId!!,rights,object : AckClientCallback<ProtobufGroup.GroupCategoryListRsp, ProtobufPacket.Ack>(){
                    override fun onSuccess(rsp: ProtobufGroup.GroupCategoryListRsp?) {
                        ChatDataHolder.updateGroupInfo(curGroupInfo!!)
                    }

                    override fun onError(data: ProtobufPacket.Ack?) {
                        // The server's message is shown to the user, unlike the other switches,
                        // which print it.
                        NotificationUtils.notifyShowToast(data?.msg)
                        runOnUiThread {
                            v.mRedPacketTipsIV.isSelected = !rights
                            curGroupInfo?.redPacketRights = if (rights) 0 else 1
                        }
                    }

                })
            }
        }

        // 开启全群禁言
        v.mGroupMuteLayout.setOnClickListener {
            // A value of true means everyone is muted; the flag is stored as 1 or 0.
            v.mGroupMuteIV.isSelected = !v.mGroupMuteIV.isSelected
            val allNoSpace = v.mGroupMuteIV.isSelected
            curGroupInfo?.noSpeak = if (allNoSpace) 1 else 0
            // The chat input is told about the new state at once, before the server answers, and
            // is told again with the old state if the request fails.
            NotificationUtils.notifyRefreshChatInputEdit(allNoSpace)
            curGroupInfo?.groupId?.let {
                SocketUtils.allMemberNoSpeck(
                    it,
                    allNoSpace,object :AckClientCallback<ProtobufPacket.Ack,ProtobufPacket.Ack>(){
                        override fun onSuccess(t: ProtobufPacket.Ack) {
                            ChatDataHolder.updateGroupInfo(curGroupInfo!!)
                        }
                        override fun onError(data: ProtobufPacket.Ack?) {
                            println(data?.msg)
                            runOnUiThread {
                                v.mGroupMuteIV.isSelected = !allNoSpace
                                curGroupInfo?.noSpeak = if (allNoSpace) 0 else 1
                                NotificationUtils.notifyRefreshChatInputEdit(!allNoSpace)
                            }
                        }
                    }
                )
            }
        }

        // 开启全群添加好友限制
        v.mStintAddFriendLayout.setOnClickListener {
            // Uses the same optimistic pattern for the limit on adding friends inside the group.
            v.mStintAddFriendIV.isSelected = !v.mStintAddFriendIV.isSelected
            val limitFriend = v.mStintAddFriendIV.isSelected
            curGroupInfo?.limitFriend = if (limitFriend) 1 else 0
            curGroupInfo?.groupId?.let {
                SocketUtils.limitFriendGroup(
                    it,
                    limitFriend,object :AckClientCallback<ProtobufPacket.Ack,ProtobufPacket.Ack>(){
                        override fun onSuccess(t: ProtobufPacket.Ack) {
                            ChatDataHolder.updateGroupInfo(curGroupInfo!!)
                        }
                        override fun onError(data: ProtobufPacket.Ack?) {
                            println(data?.msg)
                            runOnUiThread {
                                v.mStintAddFriendIV.isSelected = !limitFriend
                                curGroupInfo?.limitFriend = if (limitFriend) 0 else 1
                            }
                        }
                    }

                )
            }
        }

        // 转让群
        v.mGroupTransferOwner.setOnClickListener {
            // This listener is set after the history-toast one on the same view, so a tap opens
            // owner transfer.
            val bd = Bundle()
            bd.putLong("groupId", groupId)
            openActivity(TransferGroupOwnerActivity::class.java, bd)
        }

        //开放群设置
        v.mGroupOpenContainerRL.setOnClickListener {
            val intent = Intent(mContext,OpenGroupActivity::class.java)
            // Does nothing if the group info has not been loaded yet, so the extras below are
            // always present.
            curGroupInfo ?: return@setOnClickListener
            println("当前的群组介绍内容为："+curGroupInfo!!.groupIntroduction)
            // OpenGroupActivity receives the id, the introduction, the category and the open flag
            // under these four keys.
            intent.putExtra("group_id",groupId)
            intent.putExtra("group_intro",curGroupInfo!!.groupIntroduction)
            intent.putExtra("category_id",curGroupInfo!!.categoryId)
            intent.putExtra("open_status",curGroupInfo!!.openGroup)
            startActivity(intent)
        }

    }

    override fun initData() {
        // A missing extra leaves -1, which is still passed to both loads below.
        groupId = intent.getLongExtra("groupId", -1L)
        vm.getGroupInfo(groupId)
        vm.getGroupMemberList(groupId)
        // The adapter needs the group id for the actions its cells start.
        groupMemberAdapter.curGroupId = groupId
    }

    override fun initVM() {
        vm.groupInfo.observe(this) {
            curGroupInfo = it
            // Each setting is on only when its field equals 1; any other value shows it as off.
            v.mJoinGroupConfirmIV.isSelected = it.inviteApproval == 1
            v.mGroupMuteIV.isSelected = it.noSpeak == 1
            v.mStintAddFriendIV.isSelected = it.limitFriend == 1
            // The open-status label changes here only, so REFRESH_GROUP_OPEN_STATUS must reload
            // the info to update it.
            v.mGroupOPenStatusTV.text = if(it.openGroup == 1) "打开" else  "关闭"
            v.mRedPacketTipsIV.isSelected = it.redPacketRights == 1
            // Runs after curGroupInfo is set, because checkIsGroupOwner reads it.
            checkIsGroupOwner()
        }
        vm.groupMemberList.observe(this) {
            if (it != null) {
                // The list is refilled in place, not replaced, and a null emission is ignored.
                memberList.clear()
                memberList.addAll(it)
                // The count uses the server's size before the placeholder cells are added: with 3
                // members and an owner, the label shows 3 and the grid holds 5 cells.
                v.groupMemberCountTV.text = "共${it.size}人"
                // 添加群成员按钮
                memberList.add(GroupMemberInfo())
                // 若为群主,还需要添加一个删除按钮
                if (isGroupOwner){
                    memberList.add(GroupMemberInfo())
                }
                // Other screens hear that this group's member list changed after every reload.
                groupMemberAdapter.notifyDataSetChanged()
                EventBus.getDefault().post(EventMessage(EventCode.GROUP_MEMBER_INFO_UPDATE, obj = groupId))
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        // Taps in the member screen opened from here are that screen's to answer.
        if ((msg.code == EventCode.SELECTFRIENDS || msg.code == EventCode.TOGROUPMEMBERINFO) && !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        // SELECTFRIENDS and TOGROUPMEMBERINFO are handled only while this screen is resumed; the
        // other codes are handled in any state.
        when (msg.code) {
            EventCode.SELECTFRIENDS -> {
                val bd = Bundle()
                bd.putLong("groupId", groupId)
                // Ignored if SELECTFRIENDS arrives before the group info is observed.
                bd.putSerializable("groupInfo", curGroupInfo ?: return)
                openActivity(SelectFriendsActivity::class.java, bd)
            }
            EventCode.REFRESHGROUPMEMBER,EventCode.GROUP_MEMBER_DELETED -> {
                // Adding or removing members reloads the list from the view model, which rebuilds
                // the placeholder cells through the observer.
                vm.getGroupMemberList(groupId)
            }
            EventCode.TOGROUPMEMBERINFO -> {
                val bd = Bundle()
                bd.putLong("groupId", groupId)
                // The member's id comes as text in msg.msg and is turned into a Long for the user
                // card.
                bd.putLong("userId", msg.msg.toLong())
                openActivity(UserCardActivity::class.java, bd)
            }
            EventCode.TRANSFERGROUPOWNER -> {//退出此界面
                // After ownership moves, this owner screen closes.
                finish()
            }
            EventCode.REFRESH_GROUP_OPEN_STATUS -> {//更新打开状态
                // The open state is changed in OpenGroupActivity, so it is read back by loading
                // the group info again.
                vm.getGroupInfo(groupId)
            }
            else -> {}
        }

    }
}
