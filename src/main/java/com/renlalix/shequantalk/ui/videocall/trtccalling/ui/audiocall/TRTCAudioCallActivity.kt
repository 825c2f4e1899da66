/*
 * Opens the voice call screen from the callee ids in its intent and shows either the single or the
 * group layout. It then creates the call, binds the mute and hands-free switches, and places the
 * call. The hang-up button and Back both lead to hangup, which ends the call first and closes the
 * screen last.
 */
package com.renlalix.shequantalk.ui.videocall.trtccalling.ui.audiocall

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.github.yi.chat.socket.model.enums.TargetType
import com.renlalix.shequantalk.databinding.TrtccallingAudiocallActivityCallMainBackBinding
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.chat.group.utils.GroupDBUtils
import com.renlalix.shequantalk.ui.chat.utils.MessageDBUtils
import com.renlalix.shequantalk.ui.videocall.TRTCCalling
import com.renlalix.shequantalk.ui.videocall.TRTCCallingImpl
import com.renlalix.shequantalk.ui.videocall.TUICalling
import com.renlalix.shequantalk.ui.videocall.TUICallingImpl
import com.renlalix.shequantalk.ui.videocall.bindSwitches
import com.renlalix.shequantalk.ui.videocall.trtccalling.ui.audiocall.adapter.GroupCallUserItemAdapter
import com.renlalix.shequantalk.ui.videocall.trtccalling.ui.audiocall.adapter.UserInfoWrapperEntity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

/**
 * The voice call screen while the call rings: to one user, their avatar and name; to several (a group call), each
 * callee's avatar, ringing. Hanging up ends the call; a one-to-one call leaves its record in the chat.
 */
class TRTCAudioCallActivity : AppCompatActivity() {

    private lateinit var v: TrtccallingAudiocallActivityCallMainBackBinding
    private lateinit var calling: TRTCCalling
    private lateinit var userIds: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        v = TrtccallingAudiocallActivityCallMainBackBinding.inflate(layoutInflater)
        setContentView(v.root)
        // TUICallingImpl.call puts this array and returns early when it is empty, so a screen
        // started from there always has at least one id at index 0.
        userIds = intent.getStringArrayExtra(TUICallingImpl.EXTRA_USER_IDS)!!
        val group = userIds.size > 1
        v.mSingleCallContainerLL.visibility = if (group) View.GONE else View.VISIBLE
        v.mUserGroupContainerLL.visibility = if (group) View.VISIBLE else View.GONE
        if (group) {
            // The grid has two columns for two callees and three for three or more. For example,
            // five callees fill two rows of three cells.
            v.mGroupUserListRV.layoutManager = GridLayoutManager(this, if (userIds.size <= 2) 2 else 3)
            v.mGroupUserListRV.adapter = GroupCallUserItemAdapter(this, userIds.mapTo(ArrayList()) {
                // Each avatar is read from the group member table by id and is null when no member
                // matches; every entry starts as RINGING.
                UserInfoWrapperEntity(GroupDBUtils.getGroupMemberById(it.toLong())?.headImg, RINGING)
            })
        } else {
            val friend = ChatDataHolder.getFriendInfoByUserId(userIds[0].toLong())
            // Shows the remark when it is set and the nickname otherwise; both are null when no
            // friend matches the id.
            v.mOtherUserNameTV.text = if (friend?.remark.isNullOrEmpty()) friend?.nickName else friend?.remark
            GlideImageUtil.loadUserAvatar(this, friend?.headImg, v.mOtherUserAvatarIV)
        }
        v.llHangup.setOnClickListener { hangup() }
        calling = TRTCCallingImpl(this)
        // The call object is created before the switches are bound and the call is placed, so taps
        // and hangup always reach an initialised calling.
        calling.bindSwitches(v.llMute, v.imgMute, v.llHandsfree, v.imgHandsfree)
        calling.call(userIds.toList(), TUICalling.Type.AUDIO)
    }

    /** Back on a call screen hangs up. */
    override fun onBackPressed() = hangup()

    /** Ends the call, unanswered, and closes the screen. */
    private fun hangup() {
        calling.hangup()
        // Only a one-to-one call writes a cancelled record to the chat; a group call leaves none.
        if (userIds.size == 1) {
            MessageDBUtils.sendAudioMessage(1, TUICallingImpl.CALL_CANCELLED, userIds[0].toLong(), TargetType.Single.type, "")
        }
        // The screen closes after the call has ended and the record has been written.
        finish()
    }

    companion object {
        /** A callee's calling status while the invitation rings. */
        private const val RINGING = 1
    }
}
