/*
 * Small UI helpers: a toast that any thread may request, and showing or hiding the soft keyboard
 * for a view through the InputMethodManager.
 */
package com.renlalix.shequantalk.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.renlalix.shequantalk.App

object GlobalUtils {

    /**
     * Bound to the main looper, so every posted toast runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Shows [msg] briefly (nothing for an empty one); callable from any thread, such as a socket callback. */
    fun shortToast(msg: String?) {
        if (msg.isNullOrEmpty()) {
            return
        }
        // Posting instead of showing directly lets background callers use it; the toast is built
        // with the application instance.
        mainHandler.post { ToastUtil.showToast(App.instance, msg) }
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        // Focus is requested first, since the keyboard is shown for the focused view.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
