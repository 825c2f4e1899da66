/*
 * All dp overloads funnel into the Float dip2px, and a null context falls back to the system
 * resources' display metrics.
 */
package com.renlalix.shequantalk.utils

import android.content.Context

/**
 * Converts between dp, sp and pixels at the density of the given context's display.
 */
object DensityUtils {

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 1.5 dp at density 3 gives 4.5 +
     * 0.5 = 5.0, so 5 px.
     */
    fun dip2px(context: Context?, dpValue: Float): Int =
        (dpValue * density(context) + 0.5f).toInt()

    fun dip2px(context: Context?, dpValue: Int): Int = dip2px(context, dpValue.toFloat())

    fun dp2px(context: Context?, dpValue: Float): Int = dip2px(context, dpValue)

    fun dp2px(context: Context?, dpValue: Int): Int = dip2px(context, dpValue.toFloat())

    fun px2sp(context: Context?, pxValue: Int): Float {
        val metrics = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics
        // Not rounded; scaledDensity includes the user's font scale, so the result follows the
        // text size setting.
        return pxValue / metrics.scaledDensity
    }

    private fun density(context: Context?): Float =
        (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.density
}
