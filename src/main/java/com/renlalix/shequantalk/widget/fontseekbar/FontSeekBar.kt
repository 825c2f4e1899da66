/*
 * Stores its look in fields set by chained setters that each return the bar. applay() then
 * remeasures and redraws. Positions are not stored but derived on every use from width, padding,
 * thumbRadius and tickCount, through startX, step and barY. thumbX is the drawn thumb centre. The
 * value -1 means "place it from index at the next draw", and onSizeChanged and setThumbIndex force
 * that. Touch moves thumbX freely; on release, settle() snaps it to a tick and the listener hears
 * of the new index.
 */
package com.renlalix.shequantalk.widget.fontseekbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A bar of evenly spaced ticks with a round thumb that rests on one of them (a font size step). A
 * label above each tick names its size; dragging or tapping moves the thumb, and on release it
 * settles on the nearest tick and the listener hears the new index. Set up by the chained setters,
 * then applay().
 */
open class FontSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnSliderBarChangeListener {
        fun onIndexChanged(rangeBar: FontSeekBar, index: Int)
    }

    private val density = resources.displayMetrics.density
    /**
     * Needs at least 2, because step divides by tickCount - 1.
     */
    private var tickCount = 4
    private var tickHeight = 15 * density
    private var barColor = Color.GRAY
    private var textColor = Color.BLACK
    private var textPadding = 10 * density
    private var thumbRadius = 10 * density
    private var thumbColorNormal = Color.GRAY
    private var thumbColorPressed = Color.GRAY
    private var animate = true
    private var listener: OnSliderBarChangeListener? = null
    /**
     * Changes only on release over another tick or through setThumbIndex.
     */
    private var index = 0
    private var thumbX = -1f
    private var pressed = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 14 * density
        textAlign = Paint.Align.CENTER
    }

    /** The label above each tick; a subclass names its steps. */
    protected open fun label(index: Int, count: Int): String =
        arrayOf("小", "标准", "大", "超大", "特大").getOrElse(index) { "" }

    /**
     * index is not clamped again here. Set the count before setThumbIndex, which clamps against
     * the count at its call.
     */
    fun setTickCount(count: Int) = apply { tickCount = count }
    /**
     * This and the other Int setters take raw pixels, while the defaults above are scaled by
     * density.
     */
    fun setTickHeight(height: Int) = apply { tickHeight = height.toFloat() }
    fun setBarColor(color: Int) = apply { barColor = color }
    fun setTextColor(color: Int) = apply { textColor = color }
    fun setTextPadding(padding: Int) = apply { textPadding = padding.toFloat() }
    /**
     * Changes the shared paint, which also moves barY and the measured height.
     */
    fun setTextSize(size: Int) = apply { paint.textSize = size.toFloat() }
    fun setThumbRadius(radius: Int) = apply { thumbRadius = radius.toFloat() }
    fun setThumbColorNormal(color: Int) = apply { thumbColorNormal = color }
    fun setThumbColorPressed(color: Int) = apply { thumbColorPressed = color }
    fun setOnSliderBarChangeListener(l: OnSliderBarChangeListener) = apply { listener = l }
    fun withAnimation(animate: Boolean) = apply { this.animate = animate }

    fun setThumbIndex(index: Int) = apply {
        // With 4 ticks, an index of 7 becomes 3 and -2 becomes 0.
        this.index = index.coerceIn(0, tickCount - 1)
        thumbX = -1f
    }

    fun applay() {
        // The height depends on text size, padding, tick height and thumb radius, so a relayout is
        // needed, not only a redraw.
        requestLayout()
        invalidate()
    }

    /**
     * The first tick sits one thumb radius in from the padding, so the thumb circle is not
     * clipped.
     */
    private val startX get() = paddingLeft + thumbRadius
    /**
     * With width 300, no padding, radius 10 and 4 ticks, the step is (300 - 20) / 3 = 93.3 px.
     */
    private val step get() = (width - paddingLeft - paddingRight - 2 * thumbRadius) / (tickCount - 1)
    /**
     * Leaves room for the labels above the bar. With text 14, padding 10, tick 15 and radius 10 at
     * density 1, this gives 14 + 10 + 10 = 34.
     */
    private val barY get() = paddingTop + paint.textSize + textPadding + maxOf(tickHeight, 2 * thumbRadius) / 2

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        thumbX = -1f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Adds the same half height below the bar, so the example's height is 34 + 10 = 44 plus
        // bottom padding.
        val wanted = barY + maxOf(tickHeight, 2 * thumbRadius) / 2 + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Placed lazily because step is known only once the view has a width.
        if (thumbX < 0) thumbX = startX + index * step
        paint.color = barColor
        paint.strokeWidth = 2 * density
        canvas.drawLine(startX, barY, startX + (tickCount - 1) * step, barY, paint)
        for (i in 0 until tickCount) {
            val x = startX + i * step
            paint.color = barColor
            canvas.drawLine(x, barY - tickHeight / 2, x, barY + tickHeight / 2, paint)
            paint.color = textColor
            canvas.drawText(label(i, tickCount), x, barY - maxOf(tickHeight / 2, thumbRadius) - textPadding, paint)
        }
        paint.color = if (pressed) thumbColorPressed else thumbColorNormal
        canvas.drawCircle(thumbX, barY, thumbRadius, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                pressed = true
                // Keeps the thumb between the first and last tick.
                thumbX = event.x.coerceIn(startX, startX + (tickCount - 1) * step)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressed = false
                // With an offset of 140 and a step of 93.3, the ratio is 1.5, which rounds to tick
                // 2.
                val nearest = Math.round((thumbX - startX) / step).coerceIn(0, tickCount - 1)
                settle(nearest)
                // A release over the current tick calls no listener.
                if (nearest != index) {
                    index = nearest
                    listener?.onIndexChanged(this, nearest)
                }
            }
        }
        invalidate()
        // Returning true keeps the MOVE and UP events coming after DOWN.
        return true
    }

    private fun settle(to: Int) {
        val target = startX + to * step
        if (!animate) {
            thumbX = target
            return
        }
        // Slides from wherever the thumb was released to the tick in 150 ms, redrawing on every
        // frame.
        ValueAnimator.ofFloat(thumbX, target).apply {
            duration = 150
            addUpdateListener {
                thumbX = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }
}
