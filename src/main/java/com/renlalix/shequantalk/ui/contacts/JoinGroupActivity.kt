/*
 * Shows an invitation to join a group identified by intent extras, and completes the join.
 * `initData` requests the group's info. The response arrives either through the `groupInfoResult`
 * LiveData or through a `GROUPINFO` EventBus event. If the user is already a member, the screen
 * opens `GroupChatActivity` and finishes. Otherwise it shows the avatar, name and introduction,
 * and stores `groupName` and `categoryId` for later use. The join button takes one of two paths.
 * For channel shares it calls `joinGroupByCircle`, whose result shows a toast and closes the page.
 * For other shares it calls `SocketUtils.inviteGroup`, whose success path, like the `INVITEGROUP`
 * event, caches the group info and opens the chat.
 */
package com.renlalix.shequantalk.ui.contacts

import android.content.Intent
import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.constants.ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE
import com.renlalix.shequantalk.constants.ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE
import com.renlalix.shequantalk.constants.ChatCommonConstants.CHAT_DETAIL_TARGET_ID
import com.renlalix.shequantalk.databinding.ActivityJoinGroupBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.GroupChatActivity
import com.renlalix.shequantalk.ui.contacts.vm.JoinGroupViewModel
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack
import com.google.gson.Gson
import org.greenrobot.eventbus.Subscribe

class JoinGroupActivity : NewBaseActivity<JoinGroupViewModel, ActivityJoinGroupBinding>() {
    /**
     * Defaults to -1 when the intent carries no "groupId" extra.
     */
    var groupId: Long = -1
    var inviteUserId = -1L
    /**
     * Selects which join path the button uses.
     */
    var isForCircle = false
    /**
     * Starts from the intent extra, but a later group-info response overwrites it.
     */
    var categoryId = 0
    /**
     * Stays empty until group info arrives. A join completed before that opens the chat with an
     * empty title.
     */
    var groupName = ""

    override fun initView() {
        setTitle(getString(R.string.group_jion_chat))
    }

    override fun initClick() {
        v.mJionGroupBtn.setOnClickListener {
            if (isForCircle) {
                vm.joinGroupByCircle(groupId, categoryId)
            } else {
                SocketUtils.inviteGroup(
                    groupId,
                    inviteUserId,
                    object : AckClientCallback<GroupInfoRsp, Ack>() {
                        // A null response skips the cache update but still opens the chat.
                        override fun onSuccess(data: GroupInfoRsp?) {
                            data?.let {
                                ChatDataHolder.updateGroupInfo(data, false)
                            }
                            val intent =
                                Intent(this@JoinGroupActivity.mContext, GroupChatActivity::class.java)
                            intent.putExtra(CHAT_DETAIL_TARGET_ID, groupId)
                            intent.putExtra(CHAT_DETAIL_PAGE_TITLE, groupName)
                            intent.putExtra(CHAT_DETAIL_PUSH_TYPE, 2)
                            this@JoinGroupActivity.mContext.startActivity(intent)
                            finish()
                        }

                        // Only a non-null error is shown. The toast is posted with `runOnUiThread`
                        // so the callback's thread does not matter.
                        override fun onError(err: Ack?) {
                            err?.let {
                                println(err.msg)
                                runOnUiThread {
                                    showToast(err.msg)
                                }
                            }
                        }
                    })
            }

        }
    }

    override fun initData() {
        // `groupId` must be read before `getGroupInfo` uses it.
        groupId = intent.getLongExtra("groupId", -1)
        inviteUserId = intent.getLongExtra("inviteUserId", -1)//分享者id
        vm.getGroupInfo(groupId)
        isForCircle = intent.getBooleanExtra("is_for_circle", false)//频道分享
        categoryId = intent.getIntExtra("category_id", 0)//频道分类id
    }

    @Subscribe
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.GROUPINFO -> {
                // Here the payload is JSON text in `msg.msg`. A null parse result ends handling.
                val groupInfoRsp =
                    Gson().fromJson(msg.msg, GroupInfoRsp::class.java) ?: return
                // Members go straight to the chat, and the early return skips filling this page.
                if (groupInfoRsp.groupUser) {
                    //已经在群聊中
                    val intent = Intent(mContext, GroupChatActivity::class.java)
                    intent.putExtra(CHAT_DETAIL_TARGET_ID, groupId)
                    intent.putExtra(CHAT_DETAIL_PAGE_TITLE, groupInfoRsp.groupName)
                    intent.putExtra(CHAT_DETAIL_PUSH_TYPE, 2)
                    mContext.startActivity(intent)
                    finish()

                    return
                }
                GlideImageUtil.loadUserAvatar(
                    mContext,
                    groupInfoRsp.groupHeadImg,
                    R.mipmap.ic_group,
                    v.mGroupAvaterIV
                )
                groupName = groupInfoRsp.groupName
                v.mGroupNameTV.text = groupInfoRsp.groupName

            }
            EventCode.INVITEGROUP -> {
                // This branch expects `msg.obj` to already be a `GroupInfoRsp`. It caches the info
                // and opens the chat titled with the stored `groupName`.
                val data = msg.obj as GroupInfoRsp
                ChatDataHolder.updateGroupInfo(data, false)
                val intent =
                    Intent(this@JoinGroupActivity.mContext, GroupChatActivity::class.java)
                intent.putExtra(CHAT_DETAIL_TARGET_ID, groupId)
                intent.putExtra(CHAT_DETAIL_PAGE_TITLE, groupName)
                intent.putExtra(CHAT_DETAIL_PUSH_TYPE, 2)
                this@JoinGroupActivity.mContext.startActivity(intent)
                finish()
            }
            else -> {}
        }

    }

    override fun initVM() {
        // Every join result shows its message and then closes the page, whatever the outcome.
        vm.joinGroupResult.observe(this) {
            runOnUiThread {
                showToast(it.msg)
                finish()
            }
        }

        vm.groupInfoResult.observe(this) { groupInfoRsp ->
            if (groupInfoRsp.groupUser) {
                // For members, the group info is cached in `ChatDataHolder` before the chat is
                // opened.
                ChatDataHolder.updateGroupInfo(groupInfoRsp, false)
                //已经在群聊中
                val intent = Intent(mContext, GroupChatActivity::class.java)
                intent.putExtra(CHAT_DETAIL_TARGET_ID, groupId)
                intent.putExtra(CHAT_DETAIL_PAGE_TITLE, groupInfoRsp.groupName)
                intent.putExtra(CHAT_DETAIL_PUSH_TYPE, 2)
                mContext.startActivity(intent)
                finish()
            }
            GlideImageUtil.loadUserAvatar(
                mContext,
                groupInfoRsp.groupHeadImg,
                R.mipmap.ic_group,
                v.mGroupAvaterIV
            )
            // Overwrites the intent's category, so a channel join uses the category from the
            // response.
            categoryId = groupInfoRsp.categoryId
            groupName = groupInfoRsp.groupName
            v.mGroupNameTV.text = groupInfoRsp.groupName
            v.mGroupDescTV.text = groupInfoRsp.groupIntroduction
            // With an empty introduction, the whole description container is hidden rather than
            // left blank.
            v.mGroupDescContainerLL.visibility =
                if (groupInfoRsp.groupIntroduction.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
