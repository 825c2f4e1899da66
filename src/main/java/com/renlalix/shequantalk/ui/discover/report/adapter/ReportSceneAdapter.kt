/*
 * Shows report scenes as toggleable rows. convert writes the name, copies the entity's selected
 * flag onto the container and colours the text white when selected or gray otherwise. A click
 * flips the flag on the entity itself, repaints the row and passes the entity to callback.
 */
package com.renlalix.shequantalk.ui.discover.report.adapter

import android.app.Activity

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemReportSceneItemBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.discover.post.interfaces.OnSceneSelectedCallback
import com.renlalix.shequantalk.ui.discover.post.model.ReportSceneWrapEntity

class ReportSceneAdapter(
    context:Activity,
    listData:ArrayList<ReportSceneWrapEntity>
) : BaseAdapter<ItemReportSceneItemBinding, ReportSceneWrapEntity>(context, listData) {

    /**
     * The callback must be assigned before the first row click, because reading an unset lateinit
     * property throws.
     */
    lateinit var callback : OnSceneSelectedCallback

    override fun convert(v: ItemReportSceneItemBinding, t: ReportSceneWrapEntity, position: Int) {
        v.mSceneNameTV.text = t.reportName
        v.mWholeContainerRL.isSelected = t.selected
        v.mSceneNameTV.setTextColor(
            mContext.resources.getColor(
            if(t.selected) R.color.white else R.color.gray_3))
        v.mWholeContainerRL.setOnClickListener {
            // The flag is flipped on the shared entity, so the change stays when the row is
            // rebound.
            t.selected = !t.selected
            v.mWholeContainerRL.isSelected = t.selected
            callback.onItemSelected(t)
            v.mSceneNameTV.setTextColor(
                mContext.resources.getColor(
                    if(t.selected) R.color.white else R.color.gray_3))
        }
    }
}
