package com.renlalix.shequantalk.ui.videocall.trtccalling.ui.common

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.renlalix.shequantalk.widget.CircleImageView

/** A call screen's avatar: the image with its corners rounded by a fixed radius of 6 dp. */
class RoundCornerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CircleImageView(context, attrs, defStyleAttr) {

    private val radius = 6 * resources.displayMetrics.density

    override fun outline(path: Path, area: RectF) {
        path.addRoundRect(area, radius, radius, Path.Direction.CW)
    }
}
