/*
 * Shows another user's profile card and the actions the current user may take on them: add as
 * friend, answer a friend request, edit a remark, blacklist, delete, mute or remove from a group,
 * and start a chat. initData picks which view-model loads to start from the intent extras, and the
 * LiveData observers in initVM copy the results into the flags below. Every path that changes
 * those flags ends in refreshUi, which decides which buttons are visible. Dialogs and the "more"
 * pop-up are created lazily and reused, and some are rebuilt when the shown name changes.
 */
package com.renlalix.shequantalk.ui.user.card

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.databinding.ActivityUserCardBinding
import com.renlalix.shequantalk.db.FriendApplyDB
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.add.model.FriendBean
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.chat.demo.SingleChatActivity
import com.renlalix.shequantalk.ui.user.card.dialog.AddBlackListDialog
import com.renlalix.shequantalk.ui.user.card.dialog.AddFriendsDialog
import com.renlalix.shequantalk.ui.user.card.dialog.DeleteFriendsDialog
import com.renlalix.shequantalk.ui.user.card.dialog.FriendsOperatePopUtils
import com.renlalix.shequantalk.ui.user.card.dialog.OnAddBlackListCallback
import com.renlalix.shequantalk.ui.user.card.dialog.OnAddFriendsCallback
import com.renlalix.shequantalk.ui.user.card.dialog.OnDeleteFriendsCallback
import com.renlalix.shequantalk.ui.user.card.dialog.OnFriendsOperateCallback
import com.renlalix.shequantalk.ui.user.card.dialog.OnRemoveBlackCallback
import com.renlalix.shequantalk.ui.user.card.dialog.OnRemoveOutGroupCallback
import com.renlalix.shequantalk.ui.user.card.dialog.RemoveBlackListDialog
import com.renlalix.shequantalk.ui.user.card.dialog.RemoveOutGroupDialog
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.StringUtil
import com.renlalix.shequantalk.utils.SysUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import org.greenrobot.eventbus.EventBus

/**
 * Works with UserCardViewModel for the view-model calls and with SocketUtils for the group
 * operations it sends directly.
 */
class UserCardActivity : BaseActivity<UserCardViewModel, ActivityUserCardBinding>() {
    /**
     * Created on the first tap of the more button, then reused; its mute and friend state are
     * pushed in before each show.
     */
    var operatePopUtils: FriendsOperatePopUtils? = null
    private var addFriendsDialog: AddFriendsDialog? = null
    private var addBlackListDialog: AddBlackListDialog? = null
    /**
     * Name the blacklist dialog was built with, so showAddBlackListDialog can rebuild the dialog
     * when nickName has changed since.
     */
    private var addBlackListDialogName: String? = null
    private var deleteFriendsDialog: DeleteFriendsDialog? = null
    private var deleteFriendsDialogName: String? = null
    private var removeBlackListDialog: RemoveBlackListDialog? = null
    var removeOutGroupDialog: RemoveOutGroupDialog? = null
    private var removeOutGroupDialogName: String? = null


    private var userInfo: FriendBean? = null

    /**
     * Public account id shown and copied by the ID label; refreshUi compares it with the logged-in
     * account id to detect the user's own card.
     */
    var openId: String? = null
    /**
     * -1 when no group was passed; initData only loads group data when this is positive.
     */
    var groupId: Long = -1
    var userId: Long = -1
    private var nickName: String = ""
    /**
     * isFriends, isLimitAddFriend, isGroupOwner and isBlack are the inputs refreshUi reads to
     * choose which buttons are visible.
     */
    private var isFriends: Boolean = false
    private var isLimitAddFriend: Boolean = false
    private var isGroupOwner: Boolean = false
    /**
     * Whether the member is muted in the group; it is passed to the pop-up only when the viewer
     * owns the group.
     */
    private var noSpeak: Boolean = false
    private var isBlack: Boolean = false
    /**
     * Pending friend request passed in the intent; its applyStatus drives the agree and refuse
     * buttons and is set locally to 4 or 3 after an answer.
     */
    var applyData: FriendApplyDB? = null
    var lastPage: String? = null
    private var friendInfo: FriendInfo? = null
    override fun initView() {
        // The status bar height is added to the top padding so the back and more buttons sit below
        // it on an edge-to-edge layout.
        var padding = resources.getDimension(R.dimen.dim32).toInt()
        val topPadding = resources.getDimension(R.dimen.dim20).toInt()
        v.mBackView.setPadding(
            padding,
            topPadding + SysUtils.getStatusBarHeight(this),
            padding,
            topPadding
        )
        v.mMoreView.setPadding(
            padding,
            topPadding + SysUtils.getStatusBarHeight(this),
            padding,
            0
        )
    }


    override fun initClick() {
        v.mBackView.setOnClickListener {
            finish()
        }
        v.mAddFriendsBtn.setOnClickListener {
            if (addFriendsDialog == null) {
                // Built once; the remark typed in the dialog is sent with the add-friend request
                // for userId.
                addFriendsDialog = AddFriendsDialog(mContext, object : OnAddFriendsCallback {
                    override fun onCallback(remark: String) {
                        vm.addFriends(userId, remark)
                    }

                })
            }
            addFriendsDialog?.showDialog()
        }
        v.mModifyRemarkTV.setOnClickListener {
            val bd = Bundle()
            bd.putLong("userId", userId)
            bd.putString("nickName", nickName)
            openActivity(EditFriendsRemarkActivity::class.java, bd)
        }
        v.mMoreView.setOnClickListener {
            if (operatePopUtils == null) {
                operatePopUtils = FriendsOperatePopUtils(
                    mContext,
                    v.mMoreView,
                    object : OnFriendsOperateCallback {
                        // type is one of the five codes listed below; the pop-up is dismissed
                        // before any action runs.
                        override fun onCallback(type: Int) {
                            operatePopUtils?.dismiss()
                            // 1 blacklist, 2 delete, 3 mute, 4 unmute, 5 remove from group
                            when (type) {
                                1 -> {
                                    showAddBlackListDialog()

                                }
                                2 -> {

                                    showDeleteFriendsDialog()
                                }
                                3 -> {

                                    muteGroupMember(true)
                                }
                                4 -> {
                                    muteGroupMember(false)

                                }
                                5 -> {
                                    operatePopUtils?.dismiss()

                                    showRemoveGroupDialog()


                                }
                            }
                        }
                    })
            }
            // Mute only makes sense for the group owner, so other viewers' pop-ups never receive a
            // mute state.
            if (isGroupOwner) {
                operatePopUtils?.setMute(noSpeak)
            }
            operatePopUtils?.setFriends(isFriends)
            operatePopUtils?.show()
        }
        v.mAgreeBtn.setOnClickListener {
            applyData?.run {
                // applyId!! throws if the request carries no id; the outcome comes back through
                // agreeResult.
                vm.agreeApply(applyId!!)
            }

        }
        v.mRefuseBtn.setOnClickListener {
            applyData?.run {
                vm.refuseApply(applyId!!)
            }
        }
        v.mRemoveBlackBtn.setOnClickListener {
            if (removeBlackListDialog == null) {
                // Built once with the name current at that time, so setName and openId below
                // refresh it before every show.
                removeBlackListDialog =
                    RemoveBlackListDialog(mContext, nickName, object : OnRemoveBlackCallback {
                        override fun onCallback(userId: Long) {
                            vm.removeBlackList(userId)

                        }
                    })
            }
            removeBlackListDialog?.setName(nickName)
            // The dialog hands this id back in onCallback, and that value is what removeBlackList
            // receives.
            removeBlackListDialog?.openId = userId
            removeBlackListDialog?.showDialog()
        }
        v.mMemberIDTV.setOnClickListener {
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the public openId, not the numeric userId, and then shows a confirmation
            // toast.
            val clipData = ClipData.newPlainText("Label", openId)
            cm.setPrimaryClip(clipData)
            GlobalUtils.shortToast("复制成功")
        }
        v.mSendMsgBtn.setOnClickListener {

            val intent = Intent(mContext, SingleChatActivity::class.java)
            intent.putExtra(
                ChatCommonConstants.CHAT_DETAIL_TARGET_ID,
                userId
            )
            intent.putExtra(
                ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE,
                nickName
            )
            mContext.startActivity(intent)
            // The card closes once the chat screen is opened.
            finish()
        }
    }


    /**
     * Three cases: the own card needs no load here, because openId comes from the account and
     * onResume fetches user info; a group member loads group info and member info, and the member
     * observer then asks for user info; any other user loads user info directly.
     */
    override fun initData() {
        openId = intent.getStringExtra("openId")
        groupId = intent.getLongExtra("groupId", -1)
        userId = intent.getLongExtra("userId", -1)
        // The cast accepts a missing extra as null, which hides all request handling in refreshUi.
        applyData = intent.getSerializableExtra("applyData") as FriendApplyDB?
        if (userId == AccountProvider.getInstance().userId) {
            openId = AccountProvider.getInstance().accountId
        } else if (groupId > 0) {
            vm.getGroupInfo(groupId)
            vm.queryMemberInfo(groupId, userId)

        } else {
            vm.getUserInfo(userId)
        }

    }


    fun showAddBlackListDialog() {
        // The dialog text is fixed at construction, so it is rebuilt when nickName differs from
        // the name it was built with.
        if (addBlackListDialog == null || addBlackListDialogName != nickName) {
            addBlackListDialogName = nickName
            addBlackListDialog =
                AddBlackListDialog(mContext, nickName, object : OnAddBlackListCallback {
                    override fun onCallback() {
                        // The second argument 1 is passed unchanged to vm.addBlackList; the result
                        // arrives in addBlackListResult.
                        vm.addBlackList(userId, 1)
                    }

                })
        }
        addBlackListDialog?.showDialog()
    }


    fun showDeleteFriendsDialog() {
        if (deleteFriendsDialog == null || deleteFriendsDialogName != nickName) {
            deleteFriendsDialogName = nickName
            deleteFriendsDialog = DeleteFriendsDialog(
                mContext,
                nickName,
                object : OnDeleteFriendsCallback {
                    override fun onCallback() {
                        vm.deleteFriends(userId)
                    }

                })
        }
        deleteFriendsDialog?.showDialog()
    }

    fun showRemoveGroupDialog() {
        // Rebuilt on a name change for the same reason as the blacklist dialog.
        if (removeOutGroupDialog == null || removeOutGroupDialogName != nickName) {
            removeOutGroupDialogName = nickName
            removeOutGroupDialog = RemoveOutGroupDialog(
                mContext,
                nickName, object : OnRemoveOutGroupCallback {
                    override fun onCallback() {
                        var list = ArrayList<Long>()
                        list.add(userId)
                        // Sent straight through the socket rather than the view model; the list
                        // holds only this member.
                        SocketUtils.removeGroup(
                            groupId,
                            list,
                            object :
                                AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                                override fun onSuccess(ack: ProtobufPacket.Ack) {
                                    // On success the member is also deleted from the local
                                    // database, and REFRESHGROUPMEMBER is posted so member lists
                                    // can reload before this card closes.
                                    removeOutGroupDialog?.dismissDialog()
                                    DBUtils.deleteGroupMember(groupId, userId)
                                    var msg = EventMessage(EventCode.REFRESHGROUPMEMBER, "")
                                    EventBus.getDefault().post(msg)
                                    finish()
                                }

                                override fun onError(ack: ProtobufPacket.Ack?) {
                                    println(ack?.msg)
                                    // The server's message from the ack is shown as a toast; the
                                    // dialog stays open.
                                    NotificationUtils.notifyShowToast(ack?.msg)

                                }
                            })
                    }
                })
        }

        removeOutGroupDialog?.showDialog()
    }

    override fun initVM() {

        vm.run {

            groupInfo.observe(this@UserCardActivity) {
                it?.run {

                    // This local userId is the logged-in user, shadowing the field that holds the
                    // shown user.
                    var userId = AccountProvider.getInstance().userId

                    // A null creatorId never counts as ownership.
                    isGroupOwner = creatorId != null && creatorId == userId
                    // Neither flag set here calls refreshUi; they take effect on the next
                    // refreshUi, for example after bindUserInfo.
                    if (limitFriend == 1) {
                        isLimitAddFriend = true
                    } else {
                        isLimitAddFriend = false
                    }


                }
            }

            groupMemberInfo.observe(this@UserCardActivity) {
                // Asked for every member result, even null, so the full profile always follows the
                // group-member data.
                vm.getUserInfo(userId)
                it?.run {
                    GlideImageUtil.loadUserAvatar(
                        mContext,
                        headImg,
                        v.mFriendsAvater
                    )

                    // The remark, when not empty, wins over the nickname; for example, remark
                    // "Boss" over nickname "Li" shows "Boss".
                    var nicknameStr = if (remark.isNullOrEmpty()) nickname else remark
                    this@UserCardActivity.nickName = nicknameStr
                    this@UserCardActivity.setNickName(nicknameStr)

                    this@UserCardActivity.noSpeak = noSpeak == 1
                }
            }
            addFriendsResult.observe(this@UserCardActivity) { data ->
                data?.run {

                    // The server message is shown either way; the input dialog closes only on
                    // success so the user can retry.
                    if (success) {
                        showToast(msg)
                        addFriendsDialog?.dismissDialog()
                    } else {
                        showToast(msg)
                    }
                }
            }
            agreeResult.observe(this@UserCardActivity) {
                if (it.success) {
                    // After an accepted request, vm.sendMsg(userId) is called; the card then flips
                    // locally to friend state without reloading.
                    vm.sendMsg(userId)
                    applyData?.applyStatus = 4
                    isFriends = true
                    refreshUi()


                } else {
                    showToast(it.msg)
                }

            }
            refuseResult.observe(this@UserCardActivity) {
                if (it.success) {
                    applyData?.applyStatus = 3
                    isFriends = false
                    refreshUi()
                } else {
                    showToast(it.msg)
                }

            }
            addBlackListResult.observe(this@UserCardActivity) {
                if (it.success) {
                    addBlackListDialog?.dismissDialog()
                    // The profile is reloaded so that its black flag, and through refreshUi the
                    // button set, reflect the new state.
                    vm.getUserInfo(userId)
                } else {
                    showToast(it.msg)
                }

            }
            deleteFriendsResult.observe(this@UserCardActivity) {
                it?.run {
                    if (success) {
                        deleteFriendsDialog?.dismissDialog()
                        vm.getUserInfo(userId)
                        // Other screens are notified of the deletion through NotificationUtils
                        // before the card closes.
                        NotificationUtils.notifyFriendDelete(userId)
                        finish()

                    } else {
                        GlobalUtils.shortToast(msg)
                    }
                }

            }
            removeBlackListResult.observe(this@UserCardActivity) {
                if (it.success) {
                    removeBlackListDialog?.dismissDialog()
                    vm.getUserInfo(userId)
                } else {
                    showToast(it.msg)
                }
                removeBlackListDialog?.dismissDialog()
            }
            userInfo.observe(this@UserCardActivity) {
                bindUserInfo(it)
            }

        }
    }

    /**
     * Central sink for profile data: it fills every view, updates isBlack, isFriends, openId and
     * friendInfo, and ends with refreshUi. A null result leaves the screen unchanged.
     */
    private fun bindUserInfo(friendInfo: FriendInfo?) {
        friendInfo?.run {
            this@UserCardActivity.friendInfo = this
            GlideImageUtil.loadUserAvatar(
                mContext,
                headImg,
                v.mFriendsAvater
            )
            GlideImageUtil.loadQrCode(
                mContext,
                qrCode,
                v.mQrCodeView
            )
            GlideImageUtil.loadImg(
                mContext,
                headImg,
                v.mTopBgIV
            )
            // Same rule as the member observer: a non-empty remark replaces the nickname.
            var nicknameStr = if (remark.isNullOrEmpty()) nickName else remark
            this@UserCardActivity.nickName = nicknameStr
            this@UserCardActivity.setNickName(nicknameStr)
            // Sex 1 and 2 pick an icon; any other value hides it. Once hidden, nothing here shows
            // it again.
            when (sex) {
                1 -> {
                    v.mSexIV.setImageResource(R.mipmap.ic_male)
                }
                2 -> {
                    v.mSexIV.setImageResource(R.mipmap.ic_female)
                }
                else -> {
                    v.mSexIV.visibility = View.GONE
                }
            }
            // The caption is chosen by sex, replaced for the user's own card, and hidden when sex
            // is 0, even on the user's own card.
            v.mQrCodeTipsTV.text = if (sex == 1) "他的二维码" else "她的二维码"

            //是本人的
            if (userId  == AccountProvider.getInstance().userId) {
                v.mQrCodeTipsTV.text = "我的二维码"
            }
            v.mQrCodeTipsTV.visibility = if (sex == 0) View.INVISIBLE else View.VISIBLE

            isBlack = black == 1

            isFriends = isFriend



            v.mNicknameTV2.text = "昵称：" + nickName
            v.mMemberIDTV.text = "ID:" + openId
            // Stored so the copy handler and refreshUi use the id from the latest profile.
            this@UserCardActivity.openId = openId
            v.mAddressTV.text = area
            v.mSignatureTV.text = "个性签名：" + sign
            v.mSignatureTV.visibility = if (sign.isNullOrEmpty()) View.GONE else View.VISIBLE
            v.mAddressTV.visibility =
                if (area.isNullOrEmpty() && sign.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            // The request's note is shown only when non-empty, prefixed with the sender's name.
            applyData?.let { applyInfo ->
                if (!applyInfo.remarks.isNullOrEmpty()) {
                    v.mRemarks.visibility = View.VISIBLE
                    v.mRemarks.text = nickName + "：" + applyInfo.remarks
                }
            }
            refreshUi()
        }
    }

    /**
     * Names longer than what StringUtil.subString returns for a limit of 15 get "..." appended;
     * shorter or null names are set unchanged.
     */
    private fun setNickName(name: String?) {
        var nickname = name

        if (!nickname.isNullOrEmpty()) {
            var subString = StringUtil.subString(nickname, 15, "")
            if (nickname.length > subString.length) {
                nickname = subString + "..."
            }
        }
        v.mNicknameTV.text = nickname
    }

    fun muteGroupMember(isMute: Boolean) {

        // On success only the pop-up's mute state changes; the noSpeak field keeps its old value
        // until member info is loaded again.
        SocketUtils.muteGroupMember(
            groupId,
            userId,
            isMute,
            object :
                AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                override fun onSuccess(ack: ProtobufPacket.Ack) {
                    operatePopUtils?.setMute(isMute)
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    // Errors are only printed; no message reaches the user.
                    println(ack?.msg)
                }
            })

    }

    /**
     * Does nothing on the user's own card, so that card keeps the layout's default visibility.
     */
    private fun refreshUi() {
        if (openId != AccountProvider.getInstance().accountId) {

            // A loaded profile whose isContactCard is false hides the actions, the QR code and its
            // caption, and shows mCardTips.
            if (!(friendInfo == null || friendInfo!!.isContactCard)) {
                v.mRemoveBlackBtn.visibility = View.GONE
                v.mAddFriendsBtn.visibility = View.GONE
                v.mModifyRemarkTV.visibility = View.GONE
                v.mRefuseBtn.visibility = View.GONE
                v.mMoreView.visibility = View.GONE
                v.mSendMsgBtn.visibility = View.GONE
                v.mAgreeBtn.visibility = View.GONE
                v.mQrCodeView.visibility = View.INVISIBLE
                v.mQrCodeTipsTV.visibility = View.INVISIBLE
                v.mCardTips.visibility = View.VISIBLE
            }
            // A blacklisted user gets only the remove-from-blacklist button.
            if (isBlack) {
                v.mRemoveBlackBtn.visibility = View.VISIBLE
                v.mAddFriendsBtn.visibility = View.GONE
                v.mModifyRemarkTV.visibility = View.GONE
                v.mRefuseBtn.visibility = View.GONE
                v.mMoreView.visibility = View.GONE
                v.mSendMsgBtn.visibility = View.GONE
                v.mAgreeBtn.visibility = View.GONE
            } else {
                v.mRemoveBlackBtn.visibility = View.GONE
                // Add is hidden when already friends, or when the group limits adding friends and
                // the viewer is not the owner; for example, a non-owner viewing a non-friend in a
                // group with limitFriend 1 sees no add button.
                v.mAddFriendsBtn.visibility = if ((!isGroupOwner && isLimitAddFriend) || isFriends) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                v.mModifyRemarkTV.visibility = if (isFriends) View.VISIBLE else View.GONE
                // The group owner sees the more button even for non-friends, because it holds the
                // group actions.
                v.mMoreView.visibility = if (isFriends || isGroupOwner) View.VISIBLE else View.GONE
                v.mSendMsgBtn.visibility = if (!isFriends) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                applyData?.run {

                    // Status 1 means the request is still unanswered: agree and refuse replace add
                    // and send. Any other value, such as 3 or 4 set after an answer, hides both.
                    if (applyData!!.applyStatus == 1) {
                        v.mAddFriendsBtn.visibility = View.GONE
                        v.mSendMsgBtn.visibility = View.GONE
                        v.mAgreeBtn.visibility = View.VISIBLE
                        v.mRefuseBtn.visibility = View.VISIBLE
                    } else {
                        v.mAgreeBtn.visibility = View.GONE
                        v.mRefuseBtn.visibility = View.GONE
                    }


                }


            }
        }
    }

    /**
     * Reloads the profile each time the screen returns, so a remark edited in
     * EditFriendsRemarkActivity is shown. Ids of 0 or below are skipped.
     */
    override fun onResume() {
        if (userId > 0) {
            vm.getUserInfo(userId)
        }
        super.onResume()
    }

}
