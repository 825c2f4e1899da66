/*
 * Binds each selected LocalMedia to a thumbnail cell on the post screen. The entry with id 999 is
 * drawn as an add button, and taps on it are forwarded to callback. Other entries show a video
 * through cutPath or a picture through realPath. setData swaps in a copy of the given list and
 * redraws every cell.
 */
package com.renlalix.shequantalk.ui.discover.post.adapter

import android.app.Activity
import android.net.Uri
import android.view.ViewGroup
import android.widget.LinearLayout
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemPostDynamicImageBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.discover.post.interfaces.OnSelectImageClickCallback
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia

class PostDynamicImageAdapter : BaseAdapter<ItemPostDynamicImageBinding, LocalMedia> {
    /**
     * Must be assigned before an add cell is tapped, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: OnSelectImageClickCallback

    constructor(context: Activity, listData: ArrayList<LocalMedia>) : super(
        context,
        listData
    )

    override fun convert(v: ItemPostDynamicImageBinding, t: LocalMedia, position: Int) {

        // New WRAP_CONTENT params are set on every bind, so the cell sizes to its image regardless
        // of the item layout's own size.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        v.root.layoutParams = params
        if (t.id == 999L) {
            v.mPostImageIV.setImageResource(R.mipmap.ic_post_dynamic_add)
            v.root.setOnClickListener {
                callback.OnSelectImageClick()
            }
        } else {
            System.out.println(Gson().toJson(t))
            // This is a substring match, so a mimeType such as "video/mp4" counts as video.
            v.mPostImageIV.setImageURI(Uri.parse(if (t.mimeType.contains("video")) t.cutPath else t.realPath))
            // An empty listener replaces any earlier one, so a cell reused from the add entry no
            // longer calls callback.
            v.root.setOnClickListener {

            }
        }

    }

    fun setData(dataList: ArrayList<LocalMedia>) {
        // A fresh list holds the same elements, so later changes to the caller's list itself do
        // not reach the adapter.
        listDatas = ArrayList()
        listDatas.addAll(dataList)
        notifyDataSetChanged()
    }
}
