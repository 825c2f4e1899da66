/*
 * Reads the display width in pixels, from the system resources or from a given context.
 */
package com.renlalix.shequantalk.utils

import android.content.Context
import android.content.res.Resources

object ScreenUtils {

    /** The display's width in pixels. */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
