/*
 * Lets the user edit a friend's remark, keyed by the userId extra and prefilled from the nickName
 * extra read in initData. The right title-bar button sends the text through
 * EditFriendsRemarkViewModel. The observer set up in initVM handles the result: on success it
 * refreshes the friend info, broadcasts USERFRIENDINFO and closes the screen.
 */
package com.renlalix.shequantalk.ui.user.card

import android.os.Handler

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityModifyNicknameBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.utils.GlobalUtils

import org.greenrobot.eventbus.EventBus

class EditFriendsRemarkActivity :
    NewBaseActivity<EditFriendsRemarkViewModel, ActivityModifyNicknameBinding>() {

    /**
     * This stays -1 when the intent has no userId extra, and that value is then sent as it is.
     */
    var userId = -1L

    override fun initView() {
        setTitle(getString(R.string.user_info_set_remark))
        setBaseRightTV(getString(R.string.complete_tips))
    }

    override fun onBaseRightClick() {
        var modifyRemark = v.mNickNameET.text.toString()
        // An empty field falls back to the cached friend's nickname. If no friend is cached for
        // userId, the empty string is sent.
        if (modifyRemark.isEmpty()) {
            val friendDetails = ChatDataHolder.getFriendInfoByUserId(userId)
            if(friendDetails != null){
                modifyRemark = friendDetails.nickName
            }
        }
        vm.editFriendsRemark(userId, modifyRemark)
    }

    override fun initClick() {
        v.mClear.setOnClickListener { v.mNickNameET.text.clear() }
    }

    override fun initData() {
        userId = intent.getLongExtra("userId", -1)
        val nickName = intent.getStringExtra("nickName")
        v.mNickNameET.setText(nickName)
    }

    override fun initVM() {
        vm.editFriendsRemarkResult.observe(this) {
            if (it.success) {
                vm.getUserInfo(userId)
                GlobalUtils.shortToast(it.msg)
                EventBus.getDefault().post(EventMessage(EventCode.USERFRIENDINFO, ""))
                // finish runs 400 ms after the toast is shown, posted on a Handler bound to the
                // current main-thread looper.
                Handler().postDelayed({
                    finish()
                }, 400)
            } else {
                // On failure the screen stays open, so the user can edit the text and retry.
                GlobalUtils.shortToast(it.msg)
            }
        }

    }
}
