package com.renlalix.shequantalk.ui.discover.post.utils

import android.graphics.Canvas
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.ui.discover.post.adapter.PhotoPublishAdapter
import com.renlalix.shequantalk.utils.DensityUtils
import com.luck.picture.lib.entity.LocalMedia
import java.util.Collections

/**
 * Drags the pictures of the nine-grid: a dragged picture swaps places with the ones it passes, and one let go over
 * the delete area at the bottom of [scrollView] leaves [data]. The add cell (the one past the pictures) neither
 * moves nor takes a place. Drags start from the screen (ItemTouchHelper.startDrag), not from a long press here.
 */
class ItemTouchHelperCallback(
    private val swipeEnabled: Boolean,
    private val data: MutableList<LocalMedia>,
    private val scrollView: NestedScrollView,
    private val adapter: PhotoPublishAdapter?
) : ItemTouchHelper.Callback() {

    interface DragListener {
        /** The dragged picture is over the delete area ([delete] true) or has left it. */
        fun deleteState(delete: Boolean)

        fun dragState(start: Boolean)

        /** A picture was dropped on the delete area and removed. */
        fun deleteOk()

        /** The drag is over and the cell is back in place. */
        fun clearView()
    }

    private var dragListener: DragListener? = null
    private var inDeleteArea = false

    fun setDragListener(listener: DragListener) {
        dragListener = listener
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder.adapterPosition >= data.size) {
            return makeMovementFlags(0, 0)
        }
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        if (from !in data.indices || to !in data.indices) {
            return false
        }
        if (from < to) {
            for (i in from until to) Collections.swap(data, i, i + 1)
        } else {
            for (i in from downTo to + 1) Collections.swap(data, i, i - 1)
        }
        adapter?.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isItemViewSwipeEnabled(): Boolean = swipeEnabled

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            dragListener?.dragState(true)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (!isCurrentlyActive) {
            return
        }
        val item = IntArray(2)
        viewHolder.itemView.getLocationOnScreen(item)
        val frame = IntArray(2)
        scrollView.getLocationOnScreen(frame)
        val deleteTop = frame[1] + scrollView.height - DensityUtils.dp2px(scrollView.context, DELETE_AREA_DP)
        val inside = item[1] + viewHolder.itemView.height >= deleteTop
        if (inside != inDeleteArea) {
            inDeleteArea = inside
            dragListener?.deleteState(inside)
        }
    }

    /** A picture let go over the delete area goes at once, without flying back to its place. */
    override fun getAnimationDuration(recyclerView: RecyclerView, animationType: Int, animateDx: Float, animateDy: Float): Long =
        if (inDeleteArea) 0 else super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val position = viewHolder.adapterPosition
        if (inDeleteArea && position in data.indices) {
            data.removeAt(position)
            adapter?.notifyDataSetChanged()
            dragListener?.deleteOk()
        }
        inDeleteArea = false
        dragListener?.deleteState(false)
        dragListener?.dragState(false)
        dragListener?.clearView()
    }

    companion object {
        /** The height of the delete area the screen shows at the bottom while a picture is dragged. */
        private const val DELETE_AREA_DP = 50f
    }
}
