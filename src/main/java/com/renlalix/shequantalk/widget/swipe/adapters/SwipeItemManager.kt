package com.renlalix.shequantalk.widget.swipe.adapters

import android.view.View
import com.renlalix.shequantalk.widget.swipe.SwipeLayout
import com.renlalix.shequantalk.widget.swipe.interfaces.SwipeAdapterInterface

/**
 * Keeps the swipe layouts of the rows on screen, so that an adapter can close them all at once (after a row is
 * deleted or the list changes) and forget one whose row is gone.
 */
class SwipeItemManager(private val adapter: SwipeAdapterInterface) {

    private val shownLayouts = LinkedHashSet<SwipeLayout>()

    /** Registers the swipe layout of the row [view] shows at [position]. */
    fun bind(view: View, position: Int) {
        val layout = view.findViewById<View>(adapter.getSwipeLayoutResourceId(position))
        if (layout is SwipeLayout) {
            shownLayouts.add(layout)
        }
    }

    fun removeShownLayouts(layout: SwipeLayout) {
        shownLayouts.remove(layout)
    }

    fun closeAllItems() {
        for (layout in shownLayouts) {
            layout.close()
        }
    }
}
