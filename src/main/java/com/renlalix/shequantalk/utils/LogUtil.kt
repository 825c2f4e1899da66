/*
 * Logs errors under one tag, writing "null" for a null message.
 */
package com.renlalix.shequantalk.utils

import android.util.Log

object LogUtil {
    private const val TAG = "ShequanTalk"

    fun e(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }
}
