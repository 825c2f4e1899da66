/*
 * Starts the web page screen and throttles fast repeated clicks using one timestamp shared by all
 * callers.
 */
package com.renlalix.shequantalk.utils

import android.app.Activity
import android.content.Intent

import com.renlalix.shequantalk.ui.webview.WebviewActivity

object JumpUtils {

    /**
     * 打开web页面
     */
    fun openWebPage(url: String, title:String, context: Activity) {
        val intent = Intent()
        // The extras use the keys "url" and "title", and the receiving activity must read the same
        // keys.
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        intent.setClass(context, WebviewActivity::class.java)
        context.startActivity(intent)
    }


    private var lastClickTime = 0L

    @Synchronized
    fun isFastClick(): Boolean {
        val time = System.currentTimeMillis()
        // lastClickTime only moves when a click is accepted. With clicks at 0, 300 and 600 ms, the
        // second is fast (300 < 500) and the third passes (600 − 0 ≥ 500).
        if (time - lastClickTime < 500) {
            return true
        }
        lastClickTime = time
        return false
    }

}
