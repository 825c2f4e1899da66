/*
 * Vertical index bar built from three parts. setLetterList fills the rows and clears the
 * highlight. onDraw centres each letter in a row of height divided by the letter count.
 * onTouchEvent maps the touch's y to a row and reports it. The touched index is the shared state:
 * it picks the highlight colour and stops repeated callbacks while the finger stays in one row.
 */
package com.renlalix.shequantalk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.renlalix.shequantalk.R

/**
 * The letter bar beside a contact list: the letters of the list's sections stacked top to bottom in
 * equal rows. Touching or dragging over a row picks its letter, draws it highlighted and tells the
 * listener its index, once per change.
 */
class FastIndexView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnLetterUpdateListener {
        fun onLetterUpdate(index: Int)
    }

    private var letters: List<String> = emptyList()
    private var listener: OnLetterUpdateListener? = null
    /**
     * -1 means no row is touched. Otherwise the value is an index into letters.
     */
    private var touched = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    fun setLetterList(list: List<String>) {
        letters = list
        touched = -1
        invalidate()
    }

    fun setListener(l: OnLetterUpdateListener) {
        listener = l
    }

    /**
     * Only called with a non-empty list, because onDraw and onTouchEvent both return early on an
     * empty one.
     */
    private fun rowHeight() = height.toFloat() / letters.size

    override fun onDraw(canvas: Canvas) {
        if (letters.isEmpty()) return
        val row = rowHeight()
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == touched) ContextCompat.getColor(context, R.color.widget_accent) else Color.GRAY
            // This centres the glyph vertically in its row. ascent is negative, so subtracting
            // half of ascent + descent moves the baseline below the row's middle.
            val baseline = row * i + row / 2 - (paint.ascent() + paint.descent()) / 2
            canvas.drawText(letter, width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on an empty list leaves the touch unconsumed.
        if (letters.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // For example, height 260 with 26 letters gives 10 px rows, so y 57 picks index 5.
                // coerceIn keeps drags above or below the bar on the first or last letter.
                val index = (event.y / rowHeight()).toInt().coerceIn(0, letters.size - 1)
                if (index != touched) {
                    touched = index
                    invalidate()
                    listener?.onLetterUpdate(index)
                }
            }
            // Lifting or cancelling clears the highlight but sends no callback.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touched = -1
                invalidate()
            }
        }
        // Consuming ACTION_DOWN is what lets the following MOVE and UP events arrive here.
        return true
    }
}
