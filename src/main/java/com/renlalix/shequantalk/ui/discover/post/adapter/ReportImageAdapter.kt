package com.renlalix.shequantalk.ui.discover.post.adapter

import android.app.Activity
import android.net.Uri
import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemReportImageBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.discover.post.interfaces.OnReportImageClickCallback
import com.luck.picture.lib.entity.LocalMedia

/**
 * The pictures of a report or feedback: an item with id 999 is the add tile, the others show the picture (a video
 * its cover, with a play mark) and a delete mark.
 */
class ReportImageAdapter(context: Activity, listData: ArrayList<LocalMedia>) :
    BaseAdapter<ItemReportImageBinding, LocalMedia>(context, listData) {

    private var callback: OnReportImageClickCallback? = null

    fun setCallback(callback: OnReportImageClickCallback) {
        this.callback = callback
    }

    /** Shows [list] itself: the screen keeps changing the same list and calls this again. */
    fun setData(list: ArrayList<LocalMedia>) {
        listDatas = list
        notifyDataSetChanged()
    }

    override fun convert(v: ItemReportImageBinding, t: LocalMedia, position: Int) {
        if (t.id == 999L) {
            v.mPostImageIV.setImageResource(R.mipmap.ic_post_dynamic_add)
            v.mDeleteImageContainerRL.visibility = View.GONE
            v.mVideoPlayIV.visibility = View.GONE
            v.mPostImageIV.setOnClickListener { callback?.onImageClick("") }
            return
        }
        val isVideo = t.mimeType?.contains("video") == true
        val url = if (isVideo) t.cutPath else t.realPath
        v.mPostImageIV.setImageURI(Uri.parse(url ?: ""))
        v.mVideoPlayIV.visibility = if (isVideo) View.VISIBLE else View.GONE
        v.mDeleteImageContainerRL.visibility = View.VISIBLE
        v.mPostImageIV.setOnClickListener(null)
        v.mDeleteImageContainerRL.setOnClickListener { callback?.onDeleteClick(url ?: "", position) }
    }
}
