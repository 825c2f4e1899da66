/*
 * Adjusts an activity window's status bar: transparent with content laid out beneath it, and dark
 * icons from API 23 on.
 */
package com.renlalix.shequantalk.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarUtil {

    /** Lets the screen draw under a transparent status bar. */
    fun immersive(activity: Activity) {
        val window = activity.window
        // The translucent flag is cleared and bar backgrounds enabled, as statusBarColor takes
        // effect only under those flags.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // ORing keeps flags already set; LAYOUT_FULLSCREEN lets content extend under the bar and
        // LAYOUT_STABLE keeps the insets steady.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status bar icons, for a light screen (from Android 6). */
    fun darkMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = activity.window.decorView
            decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
