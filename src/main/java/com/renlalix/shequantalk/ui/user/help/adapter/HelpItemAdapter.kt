/*
 * Lists help-center entries as text items. Tapping one hands the entry's link and name to
 * JumpUtils.openWebPage. setData replaces the entries and refreshes the list.
 */
package com.renlalix.shequantalk.ui.user.help.adapter

import android.app.Activity
import com.renlalix.shequantalk.databinding.ItemHelpCenterBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.main.model.FeatureBean
import com.renlalix.shequantalk.utils.JumpUtils

class HelpItemAdapter(context: Activity, listData: ArrayList<FeatureBean>) :
    BaseAdapter<ItemHelpCenterBinding, FeatureBean>(context, listData) {

    override fun convert(v: ItemHelpCenterBinding, t: FeatureBean, position: Int) {
        v.mHelpItemContainerTV.text = t.featureName
        v.mHelpItemContainerTV.setOnClickListener {
            // linkUrl must be non-null for every entry, or the !! throws on tap. A missing name is
            // passed as an empty string.
            JumpUtils.openWebPage(
                t.linkUrl!!, t.featureName?:"",
                mContext
            )
        }
    }

    fun setData(list:ArrayList<FeatureBean>){
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }


}
