package com.renlalix.shequantalk.widget.swipe.adapters

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.base.BaseViewHolder
import com.renlalix.shequantalk.widget.swipe.interfaces.SwipeAdapterInterface

/**
 * A [BaseAdapter] whose rows hold a swipe layout: each bound row is registered with [mItemManger].
 */
abstract class RecyclerSwipeAdapter<VB : ViewBinding, T>(mContext: Activity, listDatas: ArrayList<T>) :
    BaseAdapter<VB, T>(mContext, listDatas), SwipeAdapterInterface {

    val mItemManger = SwipeItemManager(this)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        mItemManger.bind(holder.itemView, position)
    }

    override fun notifyDatasetChanged() {
        notifyDataSetChanged()
    }
}
