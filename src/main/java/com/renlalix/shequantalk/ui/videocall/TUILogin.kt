package com.renlalix.shequantalk.ui.videocall

import android.content.Context
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * The IM login the calls rest on. The vendor's IM service is bound to a device and to the vendor's servers, and the
 * code gives no app id for it, so on this device the SDK never starts: a login fails as the SDK reports a login
 * before it was initialised.
 */
object TUILogin {
    /** The IM SDK's code for a call made before the SDK was initialised. */
    const val ERR_SDK_NOT_INITIALIZED = 6013

    /** Where the SDK would start with the app id; with none given, nothing starts. */
    fun init(context: Context) {
    }

    fun login(userId: String, userSig: String, callback: V2TIMCallback) {
        callback.onError(ERR_SDK_NOT_INITIALIZED, "IM SDK not initialized")
    }
}
