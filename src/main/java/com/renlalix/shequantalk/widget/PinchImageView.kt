package com.renlalix.shequantalk.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * A picture shown whole and centred that two fingers zoom (1x to 4x, about the point between them)
 * and one finger then pans, never past the picture's edges. Taps still reach the click listener.
 */
class PinchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val base = Matrix()
    private val zoom = Matrix()
    private val shown = Matrix()
    private val bounds = RectF()
    private var lastX = 0f
    private var lastY = 0f
    private var pinched = false

    private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val now = FloatArray(9).also { zoom.getValues(it) }[Matrix.MSCALE_X]
            val factor = (now * detector.scaleFactor).coerceIn(1f, 4f) / now
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            apply()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        if (changed) fit()
        return changed
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fit()
    }

    /** Fits the picture whole and centred, and forgets any zoom. */
    private fun fit() {
        val d = drawable ?: return
        if (width == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        base.setRectToRect(RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        zoom.reset()
        apply()
    }

    /** Shows base then zoom, first pulling the picture back so no gap opens at an edge. */
    private fun apply() {
        val d = drawable ?: return
        shown.set(base)
        shown.postConcat(zoom)
        bounds.set(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        shown.mapRect(bounds)
        val dx = if (bounds.width() <= width) width / 2f - bounds.centerX()
        else if (bounds.left > 0) -bounds.left else if (bounds.right < width) width - bounds.right else 0f
        val dy = if (bounds.height() <= height) height / 2f - bounds.centerY()
        else if (bounds.top > 0) -bounds.top else if (bounds.bottom < height) height - bounds.bottom else 0f
        zoom.postTranslate(dx, dy)
        shown.postTranslate(dx, dy)
        imageMatrix = shown
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaler.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pinched = false
                follow(event, 0)
            }
            MotionEvent.ACTION_POINTER_DOWN -> pinched = true
            // The finger left on the picture goes on panning from where it is.
            MotionEvent.ACTION_POINTER_UP -> follow(event, if (event.actionIndex == 0) 1 else 0)
            MotionEvent.ACTION_MOVE -> if (!scaler.isInProgress && event.pointerCount == 1) {
                zoom.postTranslate(event.x - lastX, event.y - lastY)
                apply()
                follow(event, 0)
            }
        }
        // A gesture with a second finger is a zoom, never a tap or a long press.
        if (pinched) {
            val cancel = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
            super.onTouchEvent(cancel)
            cancel.recycle()
        } else {
            super.onTouchEvent(event)
        }
        return true
    }

    private fun follow(event: MotionEvent, index: Int) {
        lastX = event.getX(index)
        lastY = event.getY(index)
    }
}
