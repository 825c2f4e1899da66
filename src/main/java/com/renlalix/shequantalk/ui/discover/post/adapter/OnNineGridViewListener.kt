package com.renlalix.shequantalk.ui.discover.post.adapter

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * What the nine-grid picture adapter asks of its screen: loading a picture, and the taps on its cells.
 */
interface OnNineGridViewListener {
    fun onDisplayImg(context: Context, source: String, imageView: ImageView)

    fun onDeletePic(picInfo: String, position: Int)

    fun onClickPic(picInfo: String, isVideo: Boolean, videoUrl: String, position: Int)

    fun onLongClickPic(viewHolder: RecyclerView.ViewHolder, data: String, position: Int)

    /** The add cell was tapped; [addCount] pictures may still be added. */
    fun onAddPic(addCount: Int)
}
