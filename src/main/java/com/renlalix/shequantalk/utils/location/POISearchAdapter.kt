/*
 * Binds PoiItem search results into list rows and reports a tapped row through NotificationUtils.
 * setData replaces the whole list in place and redraws.
 */
package com.renlalix.shequantalk.utils.location

import android.app.Activity
import android.view.View
import com.amap.api.services.core.PoiItem
import com.renlalix.shequantalk.databinding.ItemPoiSearchBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseAdapter

class POISearchAdapter(context: Activity, listData: ArrayList<PoiItem>) :
    BaseAdapter<ItemPoiSearchBinding, PoiItem>(context, listData) {
    var selectedPosition =0
    override fun convert(v: ItemPoiSearchBinding, t: PoiItem, position: Int) {
        v.textTitle.text=t.title
        // City, district name and snippet are joined with no separator; for example, "A" + "B" +
        // "C" shows as "ABC".
        v.textTitleSub.text=t.cityName + t.adName +t.snippet
        // The check image is hidden on every bound row.
        v.imageCheck.visibility=View.GONE
        v.root.setOnClickListener {
            NotificationUtils.notifyPoiSelected(t)
        }
    }

    fun setData(list:ArrayList<PoiItem>){
        // Clears the adapter's list, refills it from the new list, and refreshes all rows at once.
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }
}
