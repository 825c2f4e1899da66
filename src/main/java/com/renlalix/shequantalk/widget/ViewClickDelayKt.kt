/*
 * Adds a click handler that drops repeat clicks on the same view within SPACE_TIME milliseconds,
 * using one global state.
 */
package com.renlalix.shequantalk.widget

import android.view.View

fun View.clicks(clickAction: () -> Unit) {
    this.setOnClickListener {
        // A click on a different view always fires: A at 0 ms, B at 200 ms, A at 400 ms all run.
        if (this.hashCode() != ViewClickDelay.hash) {
            ViewClickDelay.hash = this.hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        } else {
            //如果两次时间差超过指定时间则有效
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME) {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            }
        }
    }
}
