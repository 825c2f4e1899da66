package com.renlalix.shequantalk.widget.loading

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

/**
 * A spinner shown while a picture loads: a quarter ring turning once a second between show() and
 * dismiss(); dismissed, it is gone.
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MyCircleProgress(context, attrs) {

    private val spin = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { rotation = it.animatedValue as Float }
    }

    init {
        progress = max / 4
    }

    fun show() {
        visibility = VISIBLE
        spin.start()
    }

    fun dismiss() {
        spin.cancel()
        visibility = GONE
    }

    override fun onDetachedFromWindow() {
        spin.cancel()
        super.onDetachedFromWindow()
    }
}
