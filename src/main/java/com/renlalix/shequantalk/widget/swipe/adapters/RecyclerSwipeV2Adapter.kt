package com.renlalix.shequantalk.widget.swipe.adapters

import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.widget.swipe.SwipeItemManager
import com.renlalix.shequantalk.widget.swipe.interfaces.SwipeAdapterInterface

/** A list adapter of swipe rows with its own view holders; onBindViewHolder binds each row to mItemManger. */
abstract class RecyclerSwipeV2Adapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>(), SwipeAdapterInterface {

    val mItemManger = SwipeItemManager(this)

    override fun notifyDatasetChanged() = notifyDataSetChanged()
}
