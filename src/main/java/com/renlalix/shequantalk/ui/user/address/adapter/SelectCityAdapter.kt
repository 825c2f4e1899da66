/*
 * Shows City rows as a single-choice list. Only the row whose position equals selection shows
 * mSelectIV, and tapping a name moves selection to that row and redraws the list.
 */
package com.renlalix.shequantalk.ui.user.address.adapter

import android.app.Activity
import android.view.View
import com.renlalix.shequantalk.databinding.ItemSelectCityBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.address.model.City

class SelectCityAdapter(context: Activity, listDatas: ArrayList<City>) : BaseAdapter<ItemSelectCityBinding, City>(context, listDatas) {

    /**
     * This is an index into listDatas. It starts at 0, so the first city counts as chosen before
     * any tap.
     */
    var selection = 0

    override fun convert(v: ItemSelectCityBinding, t: City, position: Int) {
        v.mCityNameTV.text = t.regionName
        v.mSelectIV.visibility = if(selection == position) View.VISIBLE else View.GONE

        v.mCityNameTV.setOnClickListener {
            selection = position
            notifyDataSetChanged()
        }
    }

    /**
     * This reads listDatas directly, so calling it on an empty list throws
     * IndexOutOfBoundsException.
     */
    fun getCity(): City = listDatas[selection]
}
