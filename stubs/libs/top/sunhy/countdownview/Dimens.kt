/*
 * Stands in for CountDownView's size helper (top.sunhy.countdownview, not served by Maven Central).
 */
package top.sunhy.countdownview

import android.content.res.Resources
import android.util.TypedValue

/** value sp in pixels on this screen. */
fun getSp(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().displayMetrics)
