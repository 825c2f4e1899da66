/*
 * Lets the user pick one group member as the new group owner. initData reads the group id and asks
 * the view model for the group info and the member list. initVM copies each posted list into
 * members, which the adapter shares, and then restores or sets the selection. Typing in the search
 * box requests the list again, filtered by the text. The right title button opens a confirmation
 * dialog whose callback sends the transfer over the socket, and TransferOwnerAckCallback handles
 * the reply.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivitySelectFriendsBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.adapter.SelectGroupMemberAdapter
import com.renlalix.shequantalk.ui.chat.group.dialog.OnTransferGroupCallback
import com.renlalix.shequantalk.ui.chat.group.dialog.TransferGroupDialog

class TransferGroupOwnerActivity :
    NewBaseActivity<TransferGroupOwnerViewModel, ActivitySelectFriendsBinding>() {
    var curGroupInfo: ChatGroupInfo? = null
    /**
     * -1 stands for no id. The view model ignores ids that are not positive, so a missing extra
     * leaves the list empty.
     */
    var groupId: Long = -1

    var members: MutableList<GroupMemberInfo> = mutableListOf()
    private lateinit var memberAdapter: SelectGroupMemberAdapter
    private var transferGroupDialog: TransferGroupDialog? = null

    override fun initView() {
        setTitle(R.string.group_select_new_owner)
        setBaseRightTV(getString(R.string.complete_tips))
        v.mFriendsRCV.layoutManager = LinearLayoutManager(this)
        // The adapter gets this same list object, so the clear and addAll calls in initVM change
        // what it shows.
        memberAdapter = SelectGroupMemberAdapter(this, members as ArrayList)
        v.mFriendsRCV.adapter = memberAdapter
    }

    override fun initClick() {
        v.mSearchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                vm.getGroupMemberList(groupId, s.toString())
            }
        })


        v.mCancleTV.setOnClickListener {
            this@TransferGroupOwnerActivity.finish()
        }
    }

    override fun onBaseRightClick() {
        showTransferGroupDialog()
    }

    override fun initData() {
        groupId = intent.getLongExtra("groupId", -1)
        vm.getGroupInfo(groupId)
        vm.getGroupMemberList(groupId, "")
    }

    override fun initVM() {
        vm.groupInfo.observe(this) {
            curGroupInfo = it
        }
        vm.groupMemberList.observe(this) {
            // Keeps the selection by user id rather than by position. For example, if index 3
            // holds id 42 and filtering moves id 42 to index 0, the selection becomes 0; if the
            // member is gone, indexOfFirst gives -1.
            val selectedId = members.getOrNull(memberAdapter.selection)?.userId
            members.clear()
            members.addAll(it)
            memberAdapter.selection = members.indexOfFirst { m -> m.userId == selectedId }
            // Preselect the current group owner
            for (i in members.indices) {
                // This only matches once the groupInfo observer has set curGroupInfo, and when the
                // owner is in the list it overrides the kept selection.
                if (members[i].userId == curGroupInfo?.creatorId) {
                    memberAdapter.selection = i
                }
            }
            memberAdapter.notifyDataSetChanged()
        }
    }

    private fun showTransferGroupDialog() {
        // A selection of -1, or one past the end, shows no dialog.
        if (memberAdapter.selection !in members.indices) return
        var userName = members[memberAdapter.selection].nickname
        // The dialog is built once and reused, and only the name is updated before each show.
        if (transferGroupDialog == null) {
            transferGroupDialog =
                TransferGroupDialog(mContext, object : OnTransferGroupCallback {
                    override fun onCallback() {
                        // The member picked when the dialog was last shown, not when it was built.
                        val userId = members.getOrNull(memberAdapter.selection)?.userId ?: return
                        curGroupInfo?.groupId?.let {
                            SocketUtils.transferGroupOwner(
                                groupId,
                                userId,
                                TransferOwnerAckCallback(this@TransferGroupOwnerActivity, userId)
                            )
                        }
                    }
                })
        }
        transferGroupDialog?.setName(userName)
        transferGroupDialog?.showDialog()
    }
}
