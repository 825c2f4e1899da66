/*
 * Places a call from this side. call invites each callee through the IM signalling manager and
 * keeps every invitation id it gets back, then enters a freshly numbered TRTC room and starts
 * speech-quality audio. hangup walks the same list to cancel each invitation, then stops preview
 * and audio and leaves the room, so it withdraws only the invitations this instance sent. The
 * switch and camera methods pass straight to the engine, and signalling failures are only logged.
 */
package com.renlalix.shequantalk.ui.videocall

import android.content.Context
import android.util.Log
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import kotlin.random.Random

/**
 * A call over the vendor's services: each callee gets an IM signalling invitation naming the call's type and room,
 * and this side enters the room on the TRTC engine. A callee who accepts would enter the same room.
 */
class TRTCCallingImpl(context: Context) : TRTCCalling {

    /**
     * Taken from the SDK's sharedInstance, not created for each call object.
     */
    private val engine = TRTCCloud.sharedInstance(context)
    /**
     * hangup cancels each of these and then clears the list, so a second hangup cancels nothing.
     */
    private val invitations = ArrayList<String>()

    override fun call(userIds: List<String>, type: TUICalling.Type) {
        // nextInt excludes its upper bound, so ids run from 1 to Int.MAX_VALUE - 1. The same id
        // goes into the invitation and into enterRoom, which puts caller and callees in one room.
        val roomId = Random.nextInt(1, Int.MAX_VALUE)
        // call_type is 2 for video and 1 for audio. For example, an audio call in room 42 sends
        // {"call_type":1,"room_id":42}.
        val data = "{\"call_type\":${if (type == TUICalling.Type.VIDEO) 2 else 1},\"room_id\":$roomId}"
        userIds.forEach { invitations.add(V2TIMManager.getSignalingManager().invite(it, data, TIMEOUT, logged("invite $it"))) }
        val me = AccountProvider.getInstance().userId.toString()
        engine.enterRoom(
            TRTCCloudDef.TRTCParams(GenerateTestUserSig.SDKAPPID.toInt(), me, GenerateTestUserSig.genTestUserSig(me), roomId),
            if (type == TUICalling.Type.VIDEO) TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL else TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL
        )
        engine.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
    }

    override fun hangup() {
        invitations.forEach { V2TIMManager.getSignalingManager().cancel(it, "", logged("cancel $it")) }
        invitations.clear()
        engine.stopLocalPreview()
        engine.stopLocalAudio()
        engine.exitRoom()
    }

    override fun setMicMute(mute: Boolean) = engine.muteLocalAudio(mute)

    override fun setHandsFree(handsFree: Boolean) = engine.setAudioRoute(
        if (handsFree) TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER else TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE
    )

    override fun openCamera(frontCamera: Boolean, view: TXCloudVideoView) = engine.startLocalPreview(frontCamera, view)

    /**
     * Each signalling call gets its own callback, so the log line says which invite or cancel
     * failed and for which user.
     */
    private fun logged(what: String) = object : V2TIMCallback {
        override fun onSuccess() {}

        override fun onError(code: Int, desc: String) {
            Log.e(TAG, "$what failed: $code $desc")
        }
    }

    companion object {
        private const val TAG = "TRTCCallingImpl"

        /** How long an invitation rings, in seconds. */
        private const val TIMEOUT = 30
    }
}
