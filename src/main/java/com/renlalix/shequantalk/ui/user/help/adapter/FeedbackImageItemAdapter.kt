/*
 * Shows a row of feedback image URLs, each loaded into its own image view through GlideImageUtil.
 * Tapping an image opens a preview over the whole list, starting at the tapped image. setData
 * swaps in a new set of URLs.
 */
package com.renlalix.shequantalk.ui.user.help.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.renlalix.shequantalk.databinding.ItemFeedbackImageBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.discover.images.ImagePreviewUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

class FeedbackImageItemAdapter(context: Activity, list: ArrayList<String>) :
    BaseAdapter<ItemFeedbackImageBinding, String>(context, list) {

    override fun convert(v: ItemFeedbackImageBinding, t: String, position: Int) {
        // Replaces whatever layout params the inflated item had with wrap-content LinearLayout
        // params, so size and margins set in the item layout do not apply.
        v.root.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        GlideImageUtil.loadImageByWidth(
            mContext as Context,
            t,
            v.mPicIV
        )

        v.mPicIV.setOnClickListener {
            // Passes the full list and the tapped index so the preview can page through every
            // image; tapping the third image gives position 2.
            ImagePreviewUtils.goToPreview(mContext,listDatas,position)
        }
    }

    /**
     * Empties the adapter's list and copies in the new URLs before one full refresh; an empty list
     * clears the row.
     */
    fun setData(list: ArrayList<String>) {
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }

}
