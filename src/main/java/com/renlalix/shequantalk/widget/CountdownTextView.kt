package com.renlalix.shequantalk.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The "get code" button of the SMS code forms. start() disables it and counts 60 seconds down in
 * its text; when the count ends it is enabled again and offers to send another code.
 */
open class CountdownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var timer: CountDownTimer? = null

    protected open fun tickText(secondsLeft: Long): String = "${secondsLeft}s"

    protected open val endText = "重新获取"

    fun start() {
        timer?.cancel()
        isEnabled = false
        timer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                text = tickText((millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() = end()
        }.start()
    }

    private fun end() {
        timer = null
        text = endText
        isEnabled = true
    }

    /** A count cut short by leaving the screen ends at once, so the button is not left disabled. */
    override fun onDetachedFromWindow() {
        timer?.run {
            cancel()
            end()
        }
        super.onDetachedFromWindow()
    }
}
