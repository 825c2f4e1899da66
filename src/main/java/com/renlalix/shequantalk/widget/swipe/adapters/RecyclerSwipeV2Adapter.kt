package com.renlalix.shequantalk.widget.swipe.adapters

import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.widget.swipe.interfaces.SwipeAdapterInterface

/**
 * A plain RecyclerView adapter whose rows hold a swipe layout; the subclass registers each bound row with
 * [mItemManger].
 */
abstract class RecyclerSwipeV2Adapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>(), SwipeAdapterInterface {

    val mItemManger = SwipeItemManager(this)

    override fun notifyDatasetChanged() {
        notifyDataSetChanged()
    }
}
