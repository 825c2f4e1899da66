package com.renlalix.shequantalk.ui.videocall.trtccalling.ui.videocall

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.github.yi.chat.socket.model.enums.TargetType
import com.renlalix.shequantalk.databinding.TrtccallingVideocallActivityCallMainBinding
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.chat.utils.MessageDBUtils
import com.renlalix.shequantalk.ui.videocall.TRTCCalling
import com.renlalix.shequantalk.ui.videocall.TRTCCallingImpl
import com.renlalix.shequantalk.ui.videocall.TUICalling
import com.renlalix.shequantalk.ui.videocall.TUICallingImpl
import com.renlalix.shequantalk.ui.videocall.bindSwitches
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * The video call screen while the call rings: the callee's avatar and name over this side's camera picture. Hanging
 * up ends the call and leaves its record in the chat.
 */
class TRTCVideoCallActivity : AppCompatActivity() {

    private lateinit var v: TrtccallingVideocallActivityCallMainBinding
    private lateinit var calling: TRTCCalling
    private lateinit var userId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        v = TrtccallingVideocallActivityCallMainBinding.inflate(layoutInflater)
        setContentView(v.root)
        userId = intent.getStringArrayExtra(TUICallingImpl.EXTRA_USER_IDS)!![0]
        val friend = ChatDataHolder.getFriendInfoByUserId(userId.toLong())
        v.tvSponsorUserName.text = if (friend?.remark.isNullOrEmpty()) friend?.nickName else friend?.remark
        GlideImageUtil.loadUserAvatar(this, friend?.headImg, v.ivSponsorAvatar)
        val camera = TXCloudVideoView(this)
        v.trtcLayoutManager.addView(camera)
        v.llHangup.setOnClickListener { hangup() }
        calling = TRTCCallingImpl(this)
        calling.bindSwitches(v.llMute, v.ivMute, v.llHandsfree, v.ivHandsfree)
        calling.call(listOf(userId), TUICalling.Type.VIDEO)
        calling.openCamera(true, camera)
    }

    /** Back on a call screen hangs up. */
    override fun onBackPressed() = hangup()

    /** Ends the call, unanswered, and closes the screen. */
    private fun hangup() {
        calling.hangup()
        MessageDBUtils.sendAudioMessage(2, TUICallingImpl.CALL_CANCELLED, userId.toLong(), TargetType.Single.type, "")
        finish()
    }
}
