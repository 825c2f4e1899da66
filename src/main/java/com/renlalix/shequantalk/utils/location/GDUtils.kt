/*
 * Opens ChooseLocationActivity from the given activity through an explicit intent that carries no
 * extras.
 */
package com.renlalix.shequantalk.utils.location

import android.app.Activity
import android.content.Intent

object GDUtils {
    fun openMap(activity: Activity) {
        val intent = Intent(activity, ChooseLocationActivity::class.java)
        activity.startActivity(intent)
    }
}
