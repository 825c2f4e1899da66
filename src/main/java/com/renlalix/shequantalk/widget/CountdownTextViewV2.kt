package com.renlalix.shequantalk.widget

import android.content.Context
import android.util.AttributeSet

/** The pay-password SMS step's "get code" button: the countdown reads as a wait before resending. */
class CountdownTextViewV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CountdownTextView(context, attrs) {

    override fun tickText(secondsLeft: Long) = "${secondsLeft}s后重新获取"

    override val endText = "重新获取验证码"
}
