/*
 * Registers each bound row with a SwipeItemManager before the base adapter fills it, so a recycled
 * row opens or closes to match the one open position.
 */
package com.renlalix.shequantalk.widget.swipe.adapters

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.base.BaseViewHolder
import com.renlalix.shequantalk.widget.swipe.SwipeItemManager
import com.renlalix.shequantalk.widget.swipe.interfaces.SwipeAdapterInterface

/** A binding adapter of swipe rows: each row is bound to mItemManger before convert fills it. */
abstract class RecyclerSwipeAdapter<VB : ViewBinding, T>(context: Activity, listDatas: ArrayList<T>) :
    BaseAdapter<VB, T>(context, listDatas), SwipeAdapterInterface {

    /**
     * Calls back getSwipeLayoutResourceId(position) on this adapter to find each row's
     * SwipeLayout; bind skips a row without one.
     */
    val mItemManger = SwipeItemManager(this)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        mItemManger.bind(holder.itemView, position)
        super.onBindViewHolder(holder, position)
    }

    /**
     * Forwards the supertype's notifyDatasetChanged to RecyclerView's notifyDataSetChanged.
     */
    override fun notifyDatasetChanged() = notifyDataSetChanged()
}
