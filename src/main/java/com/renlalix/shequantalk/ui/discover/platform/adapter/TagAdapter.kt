/*
 * Shows each topic category as a chip with a picture and a name, sized to its content. Tapping a
 * chip passes the category name to NotificationUtils.notifyShowToast.
 */
package com.renlalix.shequantalk.ui.discover.platform.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.databinding.ItemPlatformTagBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufCircle

class TagAdapter : BaseAdapter<ItemPlatformTagBinding, ProtobufCircle.TopicCategoryInfoRsp> {

    constructor(context: Activity, listData: ArrayList<ProtobufCircle.TopicCategoryInfoRsp>) : super(context, listData)

    override fun convert(
        v: ItemPlatformTagBinding,
        t: ProtobufCircle.TopicCategoryInfoRsp,
        position: Int
    ) {
        // Fresh wrap-content params are set on every bind, so each chip is sized by its content
        // rather than by the params it had when inflated.
        val    lp = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        v.root.setLayoutParams(lp)
        GlideImageUtil.loadImg(mContext,t.categoryPic,v.mTagIV, 8)
        v.mTagNameTV.text = t.categoryName
        // The listener is replaced on each bind, so a recycled chip reports the name of the item
        // it currently shows.
        v.root.setOnClickListener {
            NotificationUtils.notifyShowToast(t.categoryName)
        }
    }
}
