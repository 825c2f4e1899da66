package com.renlalix.shequantalk.ui.videocall

import android.view.View
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * A calling session of the vendor's TRTC service, as a call screen holds one (see [TRTCCallingImpl]).
 */
interface TRTCCalling {
    /** Invites the users and enters the call's room with the microphone on. */
    fun call(userIds: List<String>, type: TUICalling.Type)

    /** Ends the call: withdraws the invitations and leaves the room. */
    fun hangup()

    fun setMicMute(mute: Boolean)

    fun setHandsFree(handsFree: Boolean)

    /** Shows this side's camera in view. */
    fun openCamera(frontCamera: Boolean, view: TXCloudVideoView)
}

/**
 * Wires a call screen's mute and hands-free buttons to the call: each tap turns its switch over, and its icon shows the
 * switch on as activated. The microphone starts on and hands-free starts on.
 */
fun TRTCCalling.bindSwitches(mute: View, muteIcon: View, handsFree: View, handsFreeIcon: View) {
    mute.setOnClickListener {
        muteIcon.isActivated = !muteIcon.isActivated
        setMicMute(muteIcon.isActivated)
    }
    handsFree.setOnClickListener {
        handsFreeIcon.isActivated = !handsFreeIcon.isActivated
        setHandsFree(handsFreeIcon.isActivated)
    }
    handsFreeIcon.isActivated = true
}
