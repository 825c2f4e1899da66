/*
 * Draws a pale full ring, then an accent arc from the top whose sweep is progress divided by max
 * of a full turn.
 */
package com.renlalix.shequantalk.widget.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.renlalix.shequantalk.R

/**
 * A ring that fills clockwise from the top as progress goes from 0 to max, over a pale full ring.
 */
open class MyCircleProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var max = 100
    /**
     * Clamped against max at the time of the set, so set max first. With max 100, 150 becomes 100.
     */
    var progress = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    private val ring = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        // Insets by half the stroke so the ring is not clipped at the edges.
        val inset = paint.strokeWidth / 2
        ring.set(inset, inset, width - inset, height - inset)
        paint.color = 0x22000000
        canvas.drawArc(ring, 0f, 360f, false, paint)
        paint.color = ContextCompat.getColor(context, R.color.widget_accent)
        // Starts at -90°, the top. Progress 25 of 100 sweeps 90°.
        canvas.drawArc(ring, -90f, 360f * progress / max, false, paint)
    }
}
