/*
 * Lets a user rename a group. initData reads the group id from the intent and asks
 * GroupNameViewModel for the group, and the observer stores it and fills the editor. The
 * right-side button checks the text and sends the new name over the socket. Once the server
 * acknowledges it, the group is written back into ChatDataHolder and the screen closes.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityEditGroupNameBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class GroupNameActivity :
    NewBaseActivity<GroupNameViewModel, ActivityEditGroupNameBinding>() {

    override fun initView() {
        setTitle(getString(R.string.group_set_name))
        setBaseRightTV(getString(R.string.complete_tips))
    }

    /**
     * Only the observer sets this, and while it is null the rename request is never sent.
     */
    var curGroupInfo: ChatGroupInfo? = null

    override fun onBaseRightClick() {
        if (groupId > 0) {
            //更新群名称
            groupName = v.mGroupNameET.text.toString().trim()
            // Whitespace-only input is trimmed to empty and rejected here, before any state
            // changes.
            if (groupName.isNullOrEmpty()) {
                showToast("请输入群名称")
                return
            }

            // The name changes in memory first. The holder is updated only on success, and on
            // error the previous name is put back.
            val oldName = curGroupInfo?.groupName
            curGroupInfo?.groupName = groupName

            curGroupInfo?.groupId?.let {
                SocketUtils.editGroupName(
                    it,
                    groupName,
                    object :
                        AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                        override fun onSuccess(ack: ProtobufPacket.Ack?) {
                            // Only the in-memory holder is updated here. The member-name screen,
                            // by contrast, writes to the database.
                            ChatDataHolder.updateGroupInfo(curGroupInfo!!)
                            finish()
                        }

                        override fun onError(ack: ProtobufPacket.Ack?) {
                            println(ack?.msg)
                            runOnUiThread {
                                curGroupInfo?.groupName = oldName
                                // A fixed failure message is used when the ack or its message is
                                // null.
                                showToast(ack?.msg ?: "修改失败")
                            }
                        }

                    })
            }

        }

    }

    override fun initClick() {
        v.mClear.setOnClickListener {
            v.mGroupNameET.text.clear()
        }
    }

    var groupName: String? = null
    var user: UserBean? = null

    /**
     * This stays -1 when the intent has no id, which fails the button handler's groupId > 0 check.
     */
    var groupId = -1L
    override fun initData() {
        user = AccountProvider.getInstance().user
        groupId = intent.getLongExtra("groupId", -1L)
        vm.getGroupInfo(groupId)
    }

    override fun initVM() {
        vm.groupInfo.observe(this) {
            curGroupInfo = it
            v.mGroupNameET.setText(it.groupName)
        }
    }
}
