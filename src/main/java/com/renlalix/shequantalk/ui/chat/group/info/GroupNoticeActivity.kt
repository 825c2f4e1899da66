/*
 * Shows a group's notice and lets only the group creator edit and submit it. initData reads
 * groupId from the intent and asks the view model to load the group info. The observer in initVM
 * stores that info in curGroupInfo and chooses between the read-only layout and the editable one.
 * The right-hand click writes the trimmed text into curGroupInfo and sends it through
 * SocketUtils.editGroupNotice. On success the updated info goes to ChatDataHolder and the screen
 * closes.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import android.view.View
import android.widget.Toast
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityEditGroupNoticeBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.utils.CustomCoinNameFilter
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class GroupNoticeActivity :
    NewBaseActivity<GroupInfoViewModel, ActivityEditGroupNoticeBinding>() {

    var user: UserBean? = null
    var curGroupInfo: ChatGroupInfo? = null
    var notice: String? = null
    var groupId: Long = -1

    override fun initView() {
        setTitle(getString(R.string.group_notice_tips))
        // Typed text passes through CustomCoinNameFilter, created with the value 1000.
        v.mGroupNoticeET.filters = arrayOf(CustomCoinNameFilter(1000))
    }

    override fun onBaseRightClick() {
        notice = v.mGroupNoticeET.text.toString().trim()

        val notice = notice
        val oldNotice = curGroupInfo?.groupNotice
        // The notice is changed locally before the server answers, so oldNotice is kept to put it
        // back if the edit fails.
        curGroupInfo?.groupNotice = notice

        // If the group info has not arrived yet, curGroupInfo is null and nothing is sent.
        curGroupInfo?.groupId?.let {
            SocketUtils.editGroupNotice(
                it,
                this.notice,
                object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                    override fun onSuccess(rsp: ProtobufPacket.Ack) {
                        ChatDataHolder.updateGroupInfo(curGroupInfo!!)
                        finish()
                    }

                    override fun onError(error: ProtobufPacket.Ack?) {
                        // Errors are shown and the previous notice is restored; the screen stays open with the typed text.
                        println(error?.msg)
                        // The rollback and the Toast are posted to the UI thread.
                        runOnUiThread {
                            curGroupInfo?.groupNotice = oldNotice
                            error?.msg?.let { msg ->
                                Toast.makeText(this@GroupNoticeActivity, msg, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                })
        }
    }

    override fun initClick() {
        v.mClear.setOnClickListener { v.mGroupNoticeET.text.clear() }
    }

    override fun initData() {
        user = AccountProvider.getInstance().user
        groupId = intent.getLongExtra("groupId", -1)
        vm.getGroupInfo(groupId)
    }

    override fun initVM() {
        vm.groupInfo.observe(this) {
            curGroupInfo = it

            // Only the group creator may edit the notice; others just view it
            if (it!!.creatorId != AccountProvider.getInstance().userId) {

                // Non-creators see the empty layout when there is no notice, otherwise the notice
                // text.
                if (it.groupNotice.isNullOrEmpty()) {
                    v.mGroupNoticeView.visibility = View.GONE
                    v.mGroupEmptyLayout.visibility = View.VISIBLE

                } else {
                    v.mGroupEmptyLayout.visibility = View.GONE
                    v.mGroupNoticeView.visibility = View.VISIBLE

                    v.mGroupNoticeTV.text = it.groupNotice

                }

            } else {
                // For the creator, the right-hand text is set to the complete label and the input
                // shows the current notice ready to edit.
                setBaseRightTV(getString(R.string.complete_tips))
                v.mGroupInputView.visibility = View.VISIBLE
                v.mGroupNoticeET.setText(it.groupNotice)

            }

        }
    }
}
