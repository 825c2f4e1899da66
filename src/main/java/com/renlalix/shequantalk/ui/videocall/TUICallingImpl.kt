package com.renlalix.shequantalk.ui.videocall

import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * The app's calls, over the vendor's calling service (TRTC with the IM login). This device has no such service (its
 * engine is native and bound to the vendor's servers), so a call is refused as a device without the service refuses
 * it: nothing is dialled, and the user is told.
 */
class TUICallingImpl private constructor(context: Context) : TUICalling {

    private val context: Context = context.applicationContext

    override fun call(userIds: Array<String>, type: TUICalling.Type) {
        if (userIds.isEmpty()) {
            return
        }
        Log.e(TAG, "no calling service: ${type.name} call to ${userIds.joinToString(",")} not placed")
        Toast.makeText(context, "通话服务不可用", Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val TAG = "TUICallingImpl"

        @Volatile
        private var instance: TUICallingImpl? = null

        fun sharedInstance(context: Context): TUICallingImpl =
            instance ?: synchronized(this) {
                instance ?: TUICallingImpl(context).also { instance = it }
            }
    }
}
