package com.renlalix.shequantalk.ui.videocall.trtccalling.ui.videocall.videolayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * The participants of a group call, one child each, in a grid of square cells from the top: one
 * fills the width, up to four sit two to a row, more sit three to a row.
 */
open class TRTCGroupVideoLayoutManager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private fun columns(count: Int) = if (count <= 1) 1 else if (count <= 4) 2 else 3

    private fun shownChildren() = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val shown = shownChildren()
        val columns = columns(shown.size)
        val cell = width / columns
        val spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        shown.forEach { it.measure(spec, spec) }
        val rows = (shown.size + columns - 1) / columns
        setMeasuredDimension(width, resolveSize(rows * cell, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val shown = shownChildren()
        val columns = columns(shown.size)
        shown.forEachIndexed { i, child ->
            val x = i % columns * child.measuredWidth
            val y = i / columns * child.measuredHeight
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
        }
    }
}
