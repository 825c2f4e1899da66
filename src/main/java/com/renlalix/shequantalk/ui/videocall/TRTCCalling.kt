package com.renlalix.shequantalk.ui.videocall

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
