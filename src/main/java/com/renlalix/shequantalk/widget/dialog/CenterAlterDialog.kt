package com.renlalix.shequantalk.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A dialog in the middle of the screen that must be answered by a button of its content (the
 * privacy consent): its title, when there is one, above the content view. Back and touches outside
 * do not close it.
 */
class CenterAlterDialog(activity: Activity, title: String, content: View) : Dialog(activity) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val body = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        if (title.isNotEmpty()) {
            val pad = (16 * activity.resources.displayMetrics.density).toInt()
            body.addView(TextView(activity).apply {
                text = title
                gravity = Gravity.CENTER
                typeface = Typeface.DEFAULT_BOLD
                setBackgroundColor(Color.WHITE)
                setPadding(pad, pad, pad, pad)
            })
        }
        body.addView(content)
        setContentView(body)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            setLayout(activity.resources.displayMetrics.widthPixels * 5 / 6, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
