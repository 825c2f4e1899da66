/*
 * Six separate boxes are drawn instead of the usual text and background. The text itself stays an
 * ordinary EditText value capped at six digits. onSelectionChanged pins the cursor to the end, so
 * input only appends or deletes the last digit. onTextChanged reports each change and the complete
 * code.
 */
package com.renlalix.shequantalk.widget.separatededittext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A six-digit code drawn as six separate boxes, one digit each, the next empty box marked. The
 * listener hears of every change, and of the code once all six boxes are filled.
 */
class SeparatedEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface TextChangedListener {
        fun textChanged(changeText: CharSequence?)
        fun textCompleted(text: CharSequence?)
    }

    private var listener: TextChangedListener? = null
    private val box = RectF()
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
    }

    init {
        // No more than six characters fit, so `completed` can only mean exactly six.
        filters = arrayOf(InputFilter.LengthFilter(BOXES))
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        isLongClickable = false
        // Removing the background leaves only the drawn boxes.
        background = null
    }

    fun setTextChangedListener(l: TextChangedListener) {
        listener = l
    }

    fun clearText() {
        // Reaches the listener as a change to empty text.
        setText("")
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Also called while TextView is built, before this class's fields exist.
        val l = listener ?: return
        l.textChanged(text)
        // Fires on any change that leaves six digits, not only on the sixth keystroke.
        if (text != null && text.length == BOXES) l.textCompleted(text)
    }

    /** Input always goes on at the end. */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val length = text?.length ?: return
        // setSelection calls this again with the end position, which then reaches super.
        if (selStart != length || selEnd != length) setSelection(length) else super.onSelectionChanged(selStart, selEnd)
    }

    override fun onDraw(canvas: Canvas) {
        val gap = 8 * resources.displayMetrics.density
        // A width of 300 with an 8 px gap gives (300 - 40) / 6 = 43.3 px, capped by the height.
        val side = minOf((width - gap * (BOXES - 1)) / BOXES, height.toFloat())
        val top = (height - side) / 2
        val typed = text ?: ""
        // Uses the view's own text paint; super.onDraw is not called, so only this code draws the
        // digits.
        paint.color = currentTextColor
        paint.textAlign = Paint.Align.CENTER
        for (i in 0 until BOXES) {
            val left = i * (side + gap)
            box.set(left, top, left + side, top + side)
            // Box typed.length is the next empty one; with all six filled, none is highlighted.
            boxPaint.color = if (i == typed.length && isFocused) Color.DKGRAY else Color.LTGRAY
            canvas.drawRoundRect(box, 4f, 4f, boxPaint)
            if (i < typed.length) {
                // Shifting by half of (ascent + descent), where ascent is negative, centres the
                // digit vertically.
                canvas.drawText(typed, i, i + 1, box.centerX(), box.centerY() - (paint.ascent() + paint.descent()) / 2, paint)
            }
        }
    }

    private companion object {
        const val BOXES = 6
    }
}
