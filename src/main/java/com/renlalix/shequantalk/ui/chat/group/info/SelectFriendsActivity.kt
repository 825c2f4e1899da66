/*
 * Lets the user pick friends to invite into a group. initData reads groupId and the group info
 * from the intent, resets the cached contacts' flags, requests the friend list and builds the tips
 * dialog. Every friendsList emission replaces the contents of friends, the same list object the
 * adapter holds. Completing gathers checked non-members into curIdList, rejects more than
 * maxCount, then either shows the confirmation dialog or invites at once. Success, or a JOINGROUP
 * event, refreshes the member list and closes the screen.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivitySelectFriendsBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.adapter.SelectFriendsAdapter
import com.renlalix.shequantalk.ui.chat.group.dialog.InviteJoinGroupTipsDialog
import com.renlalix.shequantalk.ui.chat.group.dialog.JoinGroupTipsDialogOperationCallback
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.ToastUtil
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import org.greenrobot.eventbus.Subscribe

class SelectFriendsActivity :
    NewBaseActivity<SelectFriendsViewModel, ActivitySelectFriendsBinding>(),
    JoinGroupTipsDialogOperationCallback {

    private lateinit var friendsAdapter: SelectFriendsAdapter
    var curGroupInfo: ChatGroupInfo? = null

    var tipsDialog: InviteJoinGroupTipsDialog? = null


    var friends: MutableList<FriendInfo> = mutableListOf()
    var groupId: Long = -1
    /**
     * The limit on new invitees per submission, matched by the hard-coded toast text.
     */
    var maxCount = 9
    var curIdList = arrayListOf<Long>()
    override fun initView() {

        setTitle(R.string.group_select_member)
        setBaseRightTV(getString(R.string.complete_tips))

        v.mFriendsRCV.layoutManager = LinearLayoutManager(this)
        // The adapter gets the friends instance itself, so the clear and addAll in initVM change
        // its data in place.
        friendsAdapter = SelectFriendsAdapter(this, friends as ArrayList<FriendInfo>)
        v.mFriendsRCV.adapter = friendsAdapter
    }

    override fun initClick() {
        v.mSearchET.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every text change requests the list again for this group, filtered by the
                // current search text.
                vm.getFriendsList(groupId,s.toString())
            }
        })
        v.mCancleTV.setOnClickListener { finish() }
    }

    override fun onBaseRightClick() {

        // Cleared on each click so IDs from an earlier attempt do not pile up.
        curIdList.clear()

        // Collect checked friends who are not yet group members
        friends.forEach {
            if (it.checked && !it.isGroupMember) {
                curIdList.add(it.userId)
            }
        }

        // For example, 10 checked non-members give a size of 10, which is more than 9, so a toast
        // shows and nothing is sent.
        if (curIdList.size > maxCount) {
            GlobalUtils.shortToast("最多不能超过9个哦~")
            return
        }

        // The dialog is shown only when invite approval is 1 and the current user is not the
        // creator; the dialog's confirm then calls inviteJoinGroup.
        if (curGroupInfo?.inviteApproval == 1 && curGroupInfo?.creatorId != AccountProvider.getInstance().userId) {
            showTipsDialog()
        } else {
            inviteJoinGroup()
        }
    }

    private fun showTipsDialog() {
       // tipsDialog is created in initDialog, which runs from initData.
       tipsDialog!!.showDialog()
    }

    override fun initData() {
        groupId = intent.getLongExtra("groupId", -1)
        // The "groupInfo" extra must be present, since the cast is to a non-null type.
        curGroupInfo = intent.getSerializableExtra("groupInfo") as ChatGroupInfo
        // The list's friends are the shared cached ones: an earlier opening's ticks and member marks are cleared.
        ChatDataHolder.contactList.forEach { it.checked = false; it.isGroupMember = false }
        vm.getFriendsList(groupId,"")


        initDialog()
    }

    private fun initDialog() {
        tipsDialog =
            InviteJoinGroupTipsDialog(this, object : JoinGroupTipsDialogOperationCallback{
                override fun onConfirm() {
                    inviteJoinGroup()
                }
            })
    }

    override fun initVM() {
        vm.friendsList.observe(this){

            friends.clear()
            friends.addAll(it)
            friendsAdapter.notifyDataSetChanged()

        }
    }

    @Subscribe
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {

            // A JOINGROUP event also refreshes the member list and closes, the same as a
            // successful invite.
            EventCode.JOINGROUP -> {

                NotificationUtils.notifyRefreshGroupMemberList()
                finish()

            }

            else -> {}
        }
    }

    /**
     * Confirming through this callback also goes straight to the invite request.
     */
    override fun onConfirm() {
        inviteJoinGroup()
    }

    private fun inviteJoinGroup() {

        // An empty selection sends nothing and leaves the screen open.
        if (curIdList.size > 0) {
            SocketUtils.joinGroup(
                groupId,
                curIdList,
                object :
                    AckClientCallback<ProtobufGroup.GroupInfoRsp, ProtobufPacket.Ack>() {
                    override fun onSuccess(rsp: ProtobufGroup.GroupInfoRsp) {
                        NotificationUtils.notifyRefreshGroupMemberList()
                        finish()
                    }

                    override fun onError(error: ProtobufPacket.Ack?) {
                        // The server's error message is shown on the UI thread, and the screen
                        // stays open.
                        runOnUiThread {
                            ToastUtil.showToast(mContext, error?.msg)
                        }
                    }

                })

        }

    }
}
