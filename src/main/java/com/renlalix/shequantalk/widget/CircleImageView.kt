package com.renlalix.shequantalk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An avatar image shown inside the largest circle its content area holds; the rest of the image is
 * cut away. Subclasses cut another outline.
 */
open class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clip = Path()
    private val area = RectF()

    protected open fun outline(path: Path, area: RectF) {
        path.addCircle(area.centerX(), area.centerY(), minOf(area.width(), area.height()) / 2f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        area.set(paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        clip.reset()
        outline(clip, area)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
