/*
 * Shows and edits one chat group's details, with the group id taken from the launching intent. The
 * view model's groupInfo, groupMemberInfo and uploadHeadResult feed the screen. The groupInfo
 * observer also stores curGroupInfo and decides isGroupOwner, and the click handlers read both of
 * these. Pin and mute toggles, avatar edits, exit and disband each go through a SocketUtils call.
 * A success ack persists or broadcasts the change, and an error ack rolls the local state back and
 * shows a toast. Both group requests are sent from initData and again on every onResume, so edits
 * made in child screens appear when the user returns.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityGroupInfoBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.base.PermissionGrantedCallback
import com.renlalix.shequantalk.ui.chat.group.approval.InviteApprovalListActivity
import com.renlalix.shequantalk.ui.chat.group.dialog.DisbandGroupDialog
import com.renlalix.shequantalk.ui.chat.group.dialog.ExitGroupDialog
import com.renlalix.shequantalk.ui.chat.group.dialog.OnDisbandGroupCallback
import com.renlalix.shequantalk.ui.chat.group.dialog.OnExitGroupCallback
import com.renlalix.shequantalk.ui.discover.report.ReportArticleActivity
import com.renlalix.shequantalk.ui.history.ChatHistorySearchEntranceActivity
import com.renlalix.shequantalk.utils.ImageVideoPicker
import com.renlalix.shequantalk.utils.SysUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.renlalix.shequantalk.utils.glide.ImageVideoPickerCallback
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.github.yi.chat.socket.model.enums.MsgType
import com.github.yi.chat.socket.model.enums.TargetType
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupInfoActivity: BaseActivity<GroupInfoViewModel, ActivityGroupInfoBinding>() {

    /**
     * Replaced on each groupInfo emission; the pin, mute and avatar handlers change its fields in
     * place before the server answers and undo them on error.
     */
    var curGroupInfo: ChatGroupInfo? = null

    /**
     * Set only by the groupInfo observer; it gates the avatar and group-name click handlers, so it
     * stays false until the first emission arrives.
     */
    var isGroupOwner = false

    var isTop = false
    var isMute = false
    /**
     * Stays -1 until initData reads the "groupId" extra, and it is also -1 when that extra is
     * missing; every child screen and request receives this value.
     */
    var groupId: Long = -1

    var memberList: MutableList<GroupMemberInfo> = mutableListOf()
    /**
     * Local path of the last picked image, which is handed to vm.uploadHead.
     */
    private var headPath = ""
    override fun initView() {

        // Pushes the back view down by the status bar height so it is not drawn under the status
        // bar.
        val lp = v.mBackView.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin = SysUtils.getStatusBarHeight(mContext as Activity)
        v.mBackView.layoutParams = lp

    }

    override fun initClick() {
        v.apply {

            mGroupReportTV.setOnClickListener {

                // A group report reuses the article report screen, with report_type 2 and the
                // group id passed as article_id.
                val intent = Intent(mContext, ReportArticleActivity::class.java)
                intent.putExtra("article_id" , groupId)
                intent.putExtra("report_type" , 2)
                mContext.startActivity(intent)

            }
            mBackView.setOnClickListener {
                finish()

            }
            // Only the owner can change the avatar: the "albums" permission is requested first,
            // the gallery opens once it is granted, and a denial does nothing.
            mGroupAvaterIV.setOnClickListener {
                //修改头像
                if (isGroupOwner) {
                    requestPermission("albums", object : PermissionGrantedCallback {
                        override fun onGranted() {
                            openRxGallery()
                        }

                        override fun onDenied() {
                        }
                    })
                }
            }
            // Renaming is owner-only; for other members the tap is silently ignored.
            mGroupNameView.setOnClickListener {
                if (isGroupOwner) {
                    val bd = Bundle()
                    bd.putLong("groupId", groupId)
                    openActivity(GroupNameActivity::class.java, bd)
                }
            }
            mGroupNoticeView.setOnClickListener {
                val bd = Bundle()
                bd.putLong("groupId", groupId)
                openActivity(GroupNoticeActivity::class.java, bd)

            }
            mGroupQrcodeView.setOnClickListener {
                val bd = Bundle()
                bd.putLong("groupId", groupId)

                openActivity(GroupQrCodeActivity::class.java, bd)

            }
            mGroupManageTV.setOnClickListener {


                val bd = Bundle()
                bd.putLong("groupId", groupId)
                openActivity(GroupManageActivity::class.java, bd)

            }
            mGroupMemberTV.setOnClickListener {

                val bd = Bundle()
                bd.putLong("groupId", groupId)


                openActivity(GroupMemberActivity::class.java, bd)

            }

            // Uses the same "groupId" key as the Bundle-based screens, but puts it directly on the
            // Intent.
            mApproveListTV.setOnClickListener {
                val intent = Intent(this@GroupInfoActivity, InviteApprovalListActivity::class.java)
                intent.putExtra("groupId" , groupId)
                startActivity(intent)
            }


            //备注群内名称
            mGroupUserNameTV.setOnClickListener {

                val bd = Bundle()
                bd.putLong("groupId", groupId)
                openActivity(GroupMemberNameActivity::class.java, bd)

            }


            // Optimistic toggle: the view and isTop flip first, then the request is sent. On
            // success the updated info is pushed to ChatDataHolder; on error both are reverted,
            // with the view change posted to the UI thread. Example: isTop 0, tap, view selected,
            // isTop 1; an error ack sets isTop back to 0 and deselects the view. If no group info
            // is loaded yet, the view still flips but no request is sent.
            mGroupTopTV.setOnClickListener {
                mGroupTopTV.isSelected = !mGroupTopTV.isSelected
                val b = mGroupTopTV.isSelected

                curGroupInfo?.isTop = if(b) 1 else 0

                curGroupInfo?.groupId?.let {
                    SocketUtils.topFriend(it, MsgType.Group, if(b) 1 else 0 ,object :
                        AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                        override fun onSuccess(ack: ProtobufPacket.Ack) {
                            ChatDataHolder.updateGroupInfo(curGroupInfo!!)
                        }

                        override fun onError(ack: ProtobufPacket.Ack?) {
                            println(ack?.msg)
                            curGroupInfo?.isTop = if(b) 0 else 1
                            this@GroupInfoActivity.runOnUiThread { mGroupTopTV.isSelected = !b }
                            NotificationUtils.notifyShowToast(ack?.msg)
                        }

                    })
                }
            }
            // Same optimistic pattern as pinning, applied to muteNotice: flip first, then persist
            // on success or revert the field and view on error.
            mGroupMuteTV.setOnClickListener {
                mGroupMuteTV.isSelected = !mGroupMuteTV.isSelected
                val b = mGroupMuteTV.isSelected

                curGroupInfo?.muteNotice = if(b) 1 else 0
                curGroupInfo?.groupId?.let {
                    SocketUtils.muteFriend(it,  MsgType.Group,if(b) 1 else 0, object :
                        AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                        override fun onSuccess(ack: ProtobufPacket.Ack) {
                            ChatDataHolder.updateGroupInfo(curGroupInfo!!)
                        }

                        override fun onError(ack: ProtobufPacket.Ack?) {
                            println(ack?.msg)
                            curGroupInfo?.muteNotice = if(b) 0 else 1
                            this@GroupInfoActivity.runOnUiThread { mGroupMuteTV.isSelected = !b }
                            NotificationUtils.notifyShowToast(ack?.msg)
                        }

                    })
                }
            }

            // Both dialogs open only once group info with a non-null groupId has been loaded.
            mDisbandGroupTV.setOnClickListener {
                curGroupInfo?.groupId?.let { showDisbandGroupDialog() }
            }
            mExitGroupTV.setOnClickListener {
                curGroupInfo?.groupId?.let { showExitGroupDialog() }
            }

            mGroupChatHistoryTV.setOnClickListener {
                // The history search is scoped to this group by passing the target id, the group
                // name and the Group chat type.
                startActivity(Intent(this@GroupInfoActivity , ChatHistorySearchEntranceActivity::class.java)
                    .putExtra("targetId" , groupId)
                    .putExtra("targetName" , curGroupInfo?.groupName).putExtra("chatType" , TargetType.Group.type))
            }
        }

    }

    /**
     * The group id must be set before either request, because both view model calls and every
     * child screen use it.
     */
    override fun initData() {
        groupId = intent.getLongExtra("groupId", -1)

        vm.getGroupInfo(groupId)

        // Loads the current user's own member record in this group, which supplies the display
        // name shown in mGroupUserNameTV.
        vm.getGroupMemberInfo(groupId, AccountProvider.getInstance().userId)


    }

    override fun initVM() {
        vm.apply {
            groupInfo.observe(this@GroupInfoActivity) {
                it?.let {
                    curGroupInfo = it

                    GlideImageUtil.loadUserAvatar(mContext, it.headImg, R.mipmap.ic_group, v.mGroupAvaterIV)

                    v.mGroupNameTV.text = it.groupName

                    v.mGroupIDTV.text = "群ID："+it.accountId

                    // The user is owner only when creatorId equals the current user id, and a null
                    // creatorId counts as not owner. Owners see the camera, the edit icon, manage,
                    // disband and approvals, while other members see the member list and exit
                    // instead.
                    if (it.creatorId == null || it.creatorId != AccountProvider.getInstance().userId) {
                        isGroupOwner = false
                        v.mGroupCamera.visibility = View.GONE
                        v.mEditGroupNameIV.visibility = View.GONE

                        v.mGroupManageTV.visibility = View.GONE
                        v.mGroupMemberTV.visibility = View.VISIBLE

                        v.mDisbandGroupTV.visibility = View.GONE
                        v.mExitGroupTV.visibility = View.VISIBLE


                        v.mApproveListTV.visibility = View.GONE
                    } else {
                        isGroupOwner = true
                        v.mGroupCamera.visibility = View.VISIBLE
                        v.mEditGroupNameIV.visibility = View.VISIBLE
                        v.mGroupManageTV.visibility = View.VISIBLE

                        v.mGroupMemberTV.visibility = View.GONE

                        v.mDisbandGroupTV.visibility = View.VISIBLE
                        v.mExitGroupTV.visibility = View.GONE
                        v.mApproveListTV.visibility = View.VISIBLE
                    }

                    // Toggle states mirror the stored flags, where 1 means on; this overwrites any
                    // optimistic flip that is still pending when a fresh emission arrives.
                    v.mGroupTopTV.isSelected = it.isTop==1
                    v.mGroupMuteTV.isSelected = it.muteNotice ==1


                }
            }

            groupMemberInfo.observe(this@GroupInfoActivity) {

                // Shows the member's remark for this group when it is non-empty, and falls back to
                // the nickname otherwise.
                v.mGroupUserNameTV.text = if (null == it!!.remark || it.remark!!.isEmpty()) it.nickname else it.remark


            }
            // Runs only when the upload returned a non-empty cloudUrl. The new URL is set on
            // curGroupInfo before the server answers, and the old one is kept so an error ack can
            // restore it.
            uploadHeadResult.observe(this@GroupInfoActivity) {
                if (null != it) {
                    if (!it.cloudUrl.isNullOrEmpty()) {
                        val oldHeadImg = curGroupInfo?.headImg
                        curGroupInfo?.headImg = it.cloudUrl

                        curGroupInfo?.groupId?.let { it1 ->
                            SocketUtils.editGroupHead(it1 , it.cloudUrl, object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                                override fun onSuccess(ack: ProtobufPacket.Ack) {

                                    // On success the change is persisted and the group info is
                                    // re-fetched, so the observer reloads the avatar from the new
                                    // URL.
                                    ChatDataHolder.updateGroupInfo(curGroupInfo!!)
                                    vm.getGroupInfo(groupId)
                                }

                                override fun onError(ack: ProtobufPacket.Ack?) {
                                    println(ack?.msg)
                                    curGroupInfo?.headImg = oldHeadImg
                                    NotificationUtils.notifyShowToast(ack?.msg)
                                }

                            })
                        }

                    }
                }
            }

        }
    }

    /**
     * Re-requests both records each time the screen resumes, so name, notice, remark or owner
     * changes made in child screens show up when the user comes back.
     */
    override fun onResume() {
        super.onResume()


        vm.getGroupInfo(groupId)

        vm.getGroupMemberInfo(groupId, AccountProvider.getInstance().userId)
    }

    /**
     * Created lazily on first use and then reused, so the callback built here keeps working for
     * later taps.
     */
    private var exitGroupDialog: ExitGroupDialog? = null

    private fun showExitGroupDialog() {
        if (null == exitGroupDialog) {
            exitGroupDialog = ExitGroupDialog(mContext,
                object : OnExitGroupCallback {
                    override fun onCallback() {
                        curGroupInfo?.groupId?.let {
                            // On success the dialog is closed, the local group and its chat are
                            // deleted, the chat list is refreshed, EXIT_GROUP_DEL_CHAT is posted
                            // with the group id and the screen closes. On error only a toast is
                            // shown and the dialog stays open.
                            SocketUtils.exitGroup(it,  object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                                override fun onSuccess(ack: ProtobufPacket.Ack) {
                                    exitGroupDialog?.dismissDialog()
                                    DBUtils.exitGroupAndDelChat(it)
                                    NotificationUtils.notifyRefreshChatList()
                                    EventBus.getDefault().post(EventMessage(EventCode.EXIT_GROUP_DEL_CHAT , "" , 0 , 0,groupId))

                                    finish()
                                }

                                override fun onError(ack: ProtobufPacket.Ack?) {
                                    NotificationUtils.notifyShowToast(ack?.msg)
                                }

                            })
                        }
                    }
                })
        }
        exitGroupDialog?.showDialog()
    }

    private var disbandGroupDialog: DisbandGroupDialog? = null

    /**
     * Lazily built and reused like the exit dialog, but the request sends the groupId field rather
     * than curGroupInfo's id.
     */
    private fun showDisbandGroupDialog() {
        if (null == disbandGroupDialog) {
            disbandGroupDialog = DisbandGroupDialog(mContext , object : OnDisbandGroupCallback {
                override fun onCallback() {

                    SocketUtils.disbandGroup(groupId , object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                        override fun onSuccess(ack: ProtobufPacket.Ack) {
                            disbandGroupDialog?.dismissDialog()
                            if (curGroupInfo != null) {
                                // Status 1 is written locally after a successful disband;
                                // saveOrUpdate uses the groupId condition to update the matching
                                // stored row.
                                curGroupInfo?.status = 1
                                curGroupInfo?.saveOrUpdate("groupId=${curGroupInfo!!.groupId}")
                            }
                            // Removes the group's entry from the chat list and then posts the same
                            // EXIT_GROUP_DEL_CHAT event that exiting uses.
                            ChatDataHolder.deleteChatListItemByTargetId(curGroupInfo!!.groupId!!)

                            EventBus.getDefault().post(EventMessage(EventCode.EXIT_GROUP_DEL_CHAT , "" , 0 , 0,groupId))

                            finish()
                        }

                        override fun onError(ack: ProtobufPacket.Ack?) {
                            println(ack?.msg)
                            NotificationUtils.notifyShowToast(ack?.msg)
                        }

                    })



                }
            })
        }
        disbandGroupDialog?.showDialog()
    }
    /**
     * Delivered on the main thread. Only an ownership transfer is handled: it reloads the group
     * info so the observer switches the owner-only views, and all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.TRANSFERGROUPOWNER -> {

                vm.getGroupInfo(groupId)


            }
            else -> {}
        }

    }

    /**
     * 打开相册选择图片
     */
    private fun openRxGallery() {
        // Takes only the first picked item and prefers its cropped path when it was cut. The
        // upload result comes back through the uploadHeadResult observer, which then sends the new
        // URL to the server.
        ImageVideoPicker.openAlbumForEditInfo(
                mContext as Activity,
                object : ImageVideoPickerCallback {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        if (null != result) {
                            headPath =
                                    if (result[0].isCut) result[0].cutPath else result[0].realPath
                            vm.uploadHead(headPath, groupId)
                        }
                    }

                    override fun onCancel() {

                    }

                })



    }


}
