/*
 * Shows each topic category as a row with a picture, a name and a checkbox. Each row keeps the
 * wrapper's checked flag in step with the checkbox and reports every change to
 * callback.onTagSelected. A tap anywhere on the row goes through the checkbox, so both kinds of
 * tap take the same path.
 */
package com.renlalix.shequantalk.ui.discover.platform.adapter

import android.app.Activity
import com.renlalix.shequantalk.databinding.ItemSelectTagBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.discover.interfaces.TagSelectCallback
import com.renlalix.shequantalk.ui.discover.platform.model.TopicCategoryInfoRspWrapper
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

class SelectTagItemAdapter : BaseAdapter<ItemSelectTagBinding,TopicCategoryInfoRspWrapper> {

    lateinit var callback: TagSelectCallback

    constructor(context: Activity, listData: ArrayList<TopicCategoryInfoRspWrapper>) : super(context, listData)

    override fun convert(
        v: ItemSelectTagBinding,
        t: TopicCategoryInfoRspWrapper,
        position: Int
    ) {
        GlideImageUtil.loadImg(mContext,t.categoryPic, v.mCategoryPicIV)
        v.mCategoryNameTV.text = t.categoryName
        // The listener is cleared before the checked state is restored from the data. Otherwise a
        // recycled row's old listener would fire and write this state into the previous item.
        v.mTagCheckCB.setOnCheckedChangeListener(null)
        v.mTagCheckCB.isChecked = t.checked
        v.mWholeItemContainerLL.setOnClickListener {
            // performClick toggles the checkbox, which then fires the listener set below.
            v.mTagCheckCB.performClick()
        }
        v.mTagCheckCB.setOnCheckedChangeListener { _, isChecked ->
            t.checked = isChecked
            callback.onTagSelected(t, isChecked)
        }
    }
}
