package com.renlalix.shequantalk.widget.swipe

import android.view.View
import com.renlalix.shequantalk.widget.swipe.interfaces.SwipeAdapterInterface

/**
 * Keeps the swipe rows of one list in step: one row open at a time (opening one closes the
 * others), and a recycled row shows the open state of the position it is bound to.
 */
class SwipeItemManager(private val adapter: SwipeAdapterInterface) {

    private var openPosition = -1
    private val shownLayouts = mutableSetOf<SwipeLayout>()

    fun bind(view: View, position: Int) {
        val layout = view.findViewById<SwipeLayout>(adapter.getSwipeLayoutResourceId(position)) ?: return
        shownLayouts.add(layout)
        layout.onOpenChanged = { opened, isOpen ->
            if (isOpen) {
                openPosition = position
                shownLayouts.filter { it !== opened }.forEach { it.close() }
            } else if (openPosition == position) {
                openPosition = -1
            }
        }
        if (position == openPosition) layout.open(false) else layout.close(false)
    }

    fun removeShownLayouts(layout: SwipeLayout) {
        shownLayouts.remove(layout)
    }

    fun closeAllItems() {
        openPosition = -1
        shownLayouts.forEach { it.close() }
    }
}
