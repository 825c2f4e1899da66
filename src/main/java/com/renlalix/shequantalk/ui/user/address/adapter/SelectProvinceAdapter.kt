/*
 * Binds region rows into a single-choice list for the region picker. The selection index decides
 * which row shows the check icon. setData replaces the rows and resets the index to 0. A tap on a
 * row's name moves the index, redraws every row and then passes that row's region to callback,
 * while city returns the region at the current index.
 */
package com.renlalix.shequantalk.ui.user.address.adapter

import android.app.Activity
import android.view.View
import com.renlalix.shequantalk.databinding.ItemSelectCityBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.address.listener.AddressItemClickListener
import com.sq.chat.socket.model.protobuf.ProtobufUser.RegionInfoRsp

class SelectProvinceAdapter(
    context: Activity,
    listData: ArrayList<RegionInfoRsp>
) : BaseAdapter<ItemSelectCityBinding, RegionInfoRsp>(context, listData) {
    /**
     * Index into listDatas of the highlighted row.
     */
    var selection = 0
    /**
     * Must be assigned before any row is tapped, because the click handler calls it directly.
     */
    lateinit var callback: AddressItemClickListener
    lateinit var curProvinceName: String

    fun setData(list: ArrayList<RegionInfoRsp>) {
        listDatas.clear()
        listDatas.addAll(list)
        selection = 0
        notifyDataSetChanged()
    }


    override fun convert(v: ItemSelectCityBinding, t: RegionInfoRsp, position: Int) {
        v.mCityNameTV.text = t.regionName
        v.mSelectIV.visibility = if (selection == position) View.VISIBLE else View.GONE
        v.mCityNameTV.setOnClickListener {
            selection = position
            notifyDataSetChanged()
            callback.onAddressItemClick(t)
        }
    }

    /**
     * With no rows loaded, index 0 is out of range and the get throws.
     */
    val city: RegionInfoRsp
        get() = listDatas.get(selection)
}
