/*
 * Gives every RecyclerView item the same spacing on all four sides, passing each side's value
 * through DensityUtils.dip2px with the held activity each time the offsets are asked for.
 */
package com.renlalix.shequantalk.widget.decoration

import android.app.Activity
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renlalix.shequantalk.utils.DensityUtils

class SimpleItemDecoration(
    var context: Activity,
    var leftPadding: Int = 0,
    var topPadding: Int = 0,
    var rightPadding: Int = 0,
    var bottomPadding: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The offsets do not depend on position, so two stacked items are separated by
        // bottomPadding plus topPadding. For example, 4 and 4 give 8 before conversion, and the
        // first and last items also get edge spacing.
        outRect.bottom = DensityUtils.dip2px(context, bottomPadding)
        outRect.right = DensityUtils.dip2px(context, rightPadding)
        outRect.left = DensityUtils.dip2px(context, leftPadding)
        outRect.top = DensityUtils.dip2px(context, topPadding)
    }
}
