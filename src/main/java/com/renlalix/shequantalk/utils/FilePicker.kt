package com.renlalix.shequantalk.utils

import android.app.Activity
import android.content.Intent

object FilePicker {

    /** Lets the user pick any file; the pick comes back to [activity] with [requestCode]. */
    fun selectFile(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode)
    }
}
