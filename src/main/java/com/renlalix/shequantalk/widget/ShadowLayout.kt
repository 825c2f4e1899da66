package com.renlalix.shequantalk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame that draws a soft shadow around its content: a white rounded card with a blurred grey
 * shadow, inside a margin (the padding) that leaves the shadow room.
 */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val shadow = 6 * density
    private val corner = 8 * density
    private val card = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        setShadowLayer(shadow, 0f, shadow / 3, 0x33000000)
    }

    init {
        setWillNotDraw(false)
        // The blur of a shadow layer is drawn in software only.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val pad = (shadow * 1.5f).toInt()
        setPadding(paddingLeft + pad, paddingTop + pad, paddingRight + pad, paddingBottom + pad)
    }

    override fun onDraw(canvas: Canvas) {
        card.set(paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        canvas.drawRoundRect(card, corner, corner, paint)
    }
}
