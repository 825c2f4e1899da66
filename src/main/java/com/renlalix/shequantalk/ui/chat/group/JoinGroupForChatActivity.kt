/*
 * Shows a group invitation and lets the user join the group. It reads groupId and inviteUserId
 * from the intent and asks the view model for the invite details, which fill the views and
 * groupName. The join button calls joinGroup. Its result shows a toast and closes the screen. A
 * group-info result opens the chat for members, or reports a pending review. An EventBus
 * INVITEGROUP event also caches the group and opens its chat, using the groupName captured from
 * the details.
 */
package com.renlalix.shequantalk.ui.chat.group

import android.view.View.GONE
import android.view.View.VISIBLE
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityJoinGroupForChatBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.vm.JoinGroupForChatViewModel
import com.renlalix.shequantalk.utils.ChatJumpUtils
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import org.greenrobot.eventbus.Subscribe

/**
 * Describe : 群聊邀请
 **/
class JoinGroupForChatActivity :
    NewBaseActivity<JoinGroupForChatViewModel, ActivityJoinGroupForChatBinding>() {

    /**
     * -1 means the id was missing from the intent.
     */
    var groupId = -1L

    var inviteUserId = -1L

    /**
     * Set from the invite details; a null name is passed to the chat screen as an empty string.
     */
    var groupName: String? = ""

    var categoryId: Int = 0
    override fun initView() {
        setTitle(getString(R.string.group_jion_chat))
        groupId = intent.getLongExtra("groupId", -1)
        inviteUserId = intent.getLongExtra("inviteUserId", -1)
        // If either id is 0 or -1, no request is sent and the views keep their layout defaults.
        if (groupId > 0 && inviteUserId > 0) {
            getVm().getGroupInviteInfo(groupId, inviteUserId)
        }
    }

    override fun initClick() {
        v.mJoinGroupBtn.setOnClickListener {
            // Cleared by the joinGroupResult or joinQrCodeGroupInfoResult observer.
            showLoading()
            getVm().joinGroup(groupId, inviteUserId)
        }
    }

    override fun initData() {

    }

    /**
     * The base class handles each message first. An INVITEGROUP message must carry a GroupInfoRsp,
     * or the cast throws. It is cached with the flag false before the chat opens.
     */
    @Subscribe
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.INVITEGROUP -> {
                val groupInfoRsp = msg.obj as ProtobufGroup.GroupInfoRsp
                ChatDataHolder.updateGroupInfo(groupInfoRsp, false)
                ChatJumpUtils.goToGroupChat(mContext, groupId, groupName ?: "", null)
            }
            else -> {}
        }
    }

    /**
     * A member (groupUser true) is cached with the flag true and taken to the chat. A non-member
     * with auditStatus 1 sees a pending-review toast and the screen closes. Any other status
     * leaves the screen open.
     */
    private fun resolveGroupResult(groupInfoRsp: ProtobufGroup.GroupInfoRsp) {
        if (groupInfoRsp.groupUser) {
            ChatDataHolder.updateGroupInfo(groupInfoRsp, true)
            ChatJumpUtils.goToGroupChat(mContext, groupId, groupName ?: "", null)
        } else {
            if (groupInfoRsp.auditStatus == 1) {
                GlobalUtils.shortToast("申请成功，等待管理员审核")
                finish()
            }
        }
    }

    override fun initVM() {
        getVm().joinQrCodeGroupInfoResult.observe(this) {
            dismissLoading()
            resolveGroupResult(it)
        }

        getVm().joinGroupResult.observe(this) {
            dismissLoading()
            // The toast and finish are posted to the UI thread.
            runOnUiThread {
                GlobalUtils.shortToast(it.msg)
                finish()
            }
        }

        getVm().inviteDetailResult.observe(this) {
            GlideImageUtil.loadUserAvatar(
                mContext,
                it.faceUrl,
                R.mipmap.ic_group,
                v.mGroupAvaterIV
            )
            groupName = it.groupName
            v.mGroupNameTV.text = it.groupName
            v.mGroupDescTV.text = it.groupIntroduction
            v.mGroupDescContainerLL.visibility =
                if (it.groupIntroduction.isEmpty()) GONE else VISIBLE
            // An inviter viewing their own invite sees the tip instead of the join button. The
            // inviteStatus branch below can override this.
            v.mJoinGroupBtn.visibility =
                if (inviteUserId == AccountProvider.instance.getUserId()) GONE else VISIBLE
            v.mMyInviteTipsTV.visibility =
                if (inviteUserId == AccountProvider.instance.getUserId()) VISIBLE else GONE
            // For example, status 2 shows the join button even to the inviter, and 3 or 4 hide it
            // and show the accepted text. Other values keep the visibility set above.
            when (it.inviteStatus) {
                1 -> {
                    v.mMyInviteTipsTV.visibility =
                        if (inviteUserId == AccountProvider.instance.getUserId()) VISIBLE else GONE
                    v.mMyInviteTipsTV.text = "已发送该群聊邀请"
                }
                2 -> {
                    v.mJoinGroupBtn.visibility = VISIBLE
                    v.mMyInviteTipsTV.visibility = GONE
                }
                3, 4 -> {
                    v.mJoinGroupBtn.visibility = GONE
                    v.mMyInviteTipsTV.visibility = VISIBLE
                    v.mMyInviteTipsTV.text = "已接受该群聊邀请"
                }
            }
        }
    }
}
