/*
 * Works like the city adapter, but over Region items, and it reuses ItemSelectCityBinding.
 * selection holds the index of the tapped row, and a full redraw moves the mark from the old row
 * to the new one.
 */
package com.renlalix.shequantalk.ui.user.address.adapter

import android.app.Activity
import android.view.View
import com.renlalix.shequantalk.databinding.ItemSelectCityBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.address.model.Region

class SelectCountryAdapter(context: Activity, listDatas: ArrayList<Region>) : BaseAdapter<ItemSelectCityBinding, Region>(context, listDatas) {

    var selection = 0

    override fun convert(v: ItemSelectCityBinding, t: Region, position: Int) {
        v.mCityNameTV.text = t.regionName
        v.mSelectIV.visibility = if(selection == position) View.VISIBLE else View.GONE

        v.mCityNameTV.setOnClickListener {
            // All rows are redrawn, not just this one, because the row that was marked before also
            // has to hide its mSelectIV.
            selection = position
            notifyDataSetChanged()
        }
    }

    /**
     * Selection starts at 0, so the first region is returned without a tap. An empty list gives
     * null.
     */
    fun getCountry(): Region? = listDatas.getOrNull(selection)
}
