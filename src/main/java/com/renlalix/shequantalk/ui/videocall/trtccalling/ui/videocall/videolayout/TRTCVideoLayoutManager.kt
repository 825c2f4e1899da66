package com.renlalix.shequantalk.ui.videocall.trtccalling.ui.videocall.videolayout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * The pictures of a one-to-one video call: the first child fills the container, each later one is a
 * small window (a third of the width, 4:3 upright) stacked down the top-right corner.
 */
class TRTCVideoLayoutManager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val margin = (12 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        for (i in 0 until childCount) {
            val w = if (i == 0) width else width / 3
            val h = if (i == 0) height else w * 4 / 3
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = margin
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (i == 0) {
                child.layout(0, 0, child.measuredWidth, child.measuredHeight)
            } else {
                val left = r - l - margin - child.measuredWidth
                child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
                top += child.measuredHeight + margin
            }
        }
    }
}
