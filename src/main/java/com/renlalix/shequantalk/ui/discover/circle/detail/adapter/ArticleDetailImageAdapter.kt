/*
 * Feeds a banner carousel with one full-page, center-cropped image per entry. Each bind loads that
 * entry's URL and rebuilds the full URL list, so a tap opens the preview screen on the whole set,
 * starting at the tapped image.
 */
package com.renlalix.shequantalk.ui.discover.circle.detail.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.ui.discover.images.ImagePreviewUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufCircle.DynamicImageRsp
import com.youth.banner.adapter.BannerAdapter

class ArticleDetailImageAdapter(
    @SuppressLint("StaticFieldLeak") var mContext: Activity,
    var listData: ArrayList<DynamicImageRsp>
) : BannerAdapter<DynamicImageRsp, ArticleDetailImageAdapter.BannerViewHolder>(listData) {


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // The banner base class declares parent as nullable, so the !! makes a missing parent
        // throw at once.
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // CENTER_CROP fills the whole page and trims any overflow instead of letterboxing.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: DynamicImageRsp?, position: Int, size: Int) {
        // Reads listData by position rather than the data argument, so position has to index
        // listData directly.
        GlideImageUtil.loadAutoSizeImage(mContext, listData[position].imgUrl, holder!!.imageView)

        // Rebuilt on every bind in listData order, so preview indices match the banner's; with
        // three images, tapping the third opens the preview at index 2.
        val picList = arrayListOf<String>()
        listData.forEach { data ->
            picList.add(data.imgUrl)
        }

        holder.imageView.setOnClickListener {
            if (picList.isNotEmpty()) {
                ImagePreviewUtils.goToPreview(this.mContext, picList, position)
            }
        }
    }


    /**
     * The whole page is this single ImageView, kept so bind can reach it.
     */
    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)


}
