/*
 * Lets the current user edit their own display name within one group. initData asks
 * GroupMemberNameViewModel for the member record, and the observer fills the editor with the
 * remark, or the nickname if the remark is empty. Tapping the right-side button sends the new name
 * over the socket. On acknowledgement it saves the member record to the database and closes the
 * screen.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import android.widget.Toast
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityModifyNicknameBinding
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.utils.db.DBUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class GroupMemberNameActivity :
    NewBaseActivity<GroupMemberNameViewModel, ActivityModifyNicknameBinding>() {

    //当前群组备注
    var nickName: String? = null

    var user: UserBean? = null

    //当前群聊的ID
    var groupId = -1L

    //当前群组成员信息
    var curGroupMemberInfo: GroupMemberInfo? = null

    override fun initView() {
        setTitle(getString(R.string.user_info_set_nickname))
        setBaseRightTV(getString(R.string.complete_tips))
    }

    override fun onBaseRightClick() {
        if (groupId > 0) {
            // Blank input falls back to the account nickname instead of clearing the remark.
            nickName = v.mNickNameET.text.toString().trim()
            if (nickName.isNullOrEmpty()) {
                nickName = AccountProvider.getInstance().nickName
            }

            // The remark changes in memory before the server answers. It is only written to the
            // database on success, and on error the previous remark is restored.
            val oldRemark = curGroupMemberInfo?.remark
            curGroupMemberInfo?.remark = nickName
            // The request is only sent once the observer has stored a member record with a userId.
            // Until then, a tap only changes nickName.
            curGroupMemberInfo?.userId?.let {
                SocketUtils.editGroupMemberName(
                    groupId,
                    nickName,
                    object :
                        AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                        override fun onSuccess(ack: ProtobufPacket.Ack?) {
                            //更新群成员信息
                            DBUtils.updateChatMemberInfo(curGroupMemberInfo!!)
                            finish()
                        }

                        override fun onError(ack: ProtobufPacket.Ack?) {
                            // The rollback and the toast run through runOnUiThread, so both happen
                            // on the main thread.
                            println(ack?.msg)
                            runOnUiThread {
                                curGroupMemberInfo?.remark = oldRemark
                                Toast.makeText(
                                    this@GroupMemberNameActivity,
                                    ack?.msg.orEmpty(),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                    })
            }


        }

    }

    override fun initClick() {
        v.mClear.setOnClickListener {
            v.mNickNameET.text.clear()
        }
    }

    override fun initData() {
        user = AccountProvider.getInstance().user
        groupId = intent.getLongExtra("groupId", -1L)
        vm.getGroupMemberInfo(groupId, AccountProvider.getInstance().userId)
    }

    override fun initVM() {
        vm.groupMemberInfo.observe(this) {
            // Null posts, which happen when the holder has no record, are ignored here.
            if (it != null) {
                curGroupMemberInfo = it
                // The editor is prefilled with the group remark when one is set, and with the
                // member's own nickname otherwise.
                v.mNickNameET.setText(if (it.remark.isNullOrEmpty()) it.nickname else it.remark)
            }
        }
    }
}
