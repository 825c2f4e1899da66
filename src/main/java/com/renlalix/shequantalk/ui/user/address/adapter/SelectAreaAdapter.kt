/*
 * Binds each Province to a row that shows its regionName. Tapping the name opens
 * SelectCityActivity and sends the whole Province, including its City children, as a Serializable
 * extra.
 */
package com.renlalix.shequantalk.ui.user.address.adapter

import android.app.Activity
import android.content.Intent
import com.renlalix.shequantalk.databinding.ItemSelectAreaBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.address.SelectCityActivity
import com.renlalix.shequantalk.ui.user.address.model.Province

class SelectAreaAdapter(context: Activity, listDatas: ArrayList<Province>) : BaseAdapter<ItemSelectAreaBinding, Province>(context, listDatas) {

    override fun convert(v: ItemSelectAreaBinding, t: Province, position: Int) {
        v.mAreaNameTV.text = t.regionName
        // The listener is set again on every convert call, so each click uses the Province bound
        // in that call.
        v.mAreaNameTV.setOnClickListener {
            Intent(mContext, SelectCityActivity::class.java).apply {
                // The key "cityData" has to match the key the city screen reads the extra back
                // with.
                putExtra("cityData", t)
                mContext.startActivity(this)
            }
        }
    }


}
