package com.renlalix.shequantalk.ui.videocall

import android.content.Context
import android.content.Intent
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.ui.videocall.trtccalling.ui.audiocall.TRTCAudioCallActivity
import com.renlalix.shequantalk.ui.videocall.trtccalling.ui.videocall.TRTCVideoCallActivity

/**
 * The app's calls: a call opens the calling screen of its type (voice, to one user or to several, or video), which
 * places it over the vendor's services ([TRTCCallingImpl]).
 */
class TUICallingImpl private constructor() : TUICalling {

    override fun call(userIds: Array<String>, type: TUICalling.Type) {
        if (userIds.isEmpty()) {
            return
        }
        val screen = if (type == TUICalling.Type.VIDEO) TRTCVideoCallActivity::class.java else TRTCAudioCallActivity::class.java
        App.instance.startActivity(Intent(App.instance, screen).putExtra(EXTRA_USER_IDS, userIds).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        /** The callees' user ids, as the call screens read them. */
        const val EXTRA_USER_IDS = "user_ids"

        /** A call record's event when the caller hung up before an answer: the chat shows it cancelled. */
        const val CALL_CANCELLED = 1

        private val instance = TUICallingImpl()

        /** The calls, started from the application wherever the caller is. */
        fun sharedInstance(context: Context): TUICallingImpl = instance
    }
}
