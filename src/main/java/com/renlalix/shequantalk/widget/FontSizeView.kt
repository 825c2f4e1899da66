package com.renlalix.shequantalk.widget

import android.content.Context
import android.util.AttributeSet
import com.renlalix.shequantalk.widget.fontseekbar.FontSeekBar

/**
 * The font size slider of the new settings screen: six steps from a small "A" through 标准 (the
 * second) to a large "A"; the callback gets the step the thumb settles on.
 */
class FontSizeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FontSeekBar(context, attrs) {

    init {
        setTickCount(6)
    }

    override fun label(index: Int, count: Int) = when (index) {
        0, count - 1 -> "A"
        1 -> "标准"
        else -> ""
    }

    fun setChangeCallbackListener(callback: (position: Int) -> Unit) {
        setOnSliderBarChangeListener(object : OnSliderBarChangeListener {
            override fun onIndexChanged(rangeBar: FontSeekBar, index: Int) = callback(index)
        })
    }

    fun setDefaultPosition(position: Int) {
        setThumbIndex(position).applay()
    }
}
