/*
 * Lays out locally stored DynamicImageInfoDB images as square cells, three to a row, loading each
 * with Glide. A tap calls the callback's onPicItemClick with the full list and the tapped
 * position, unlike the detail adapter, which uses onDetailPicItemClick.
 */
package com.renlalix.shequantalk.ui.discover.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.databinding.ItemActivityImageBinding
import com.renlalix.shequantalk.db.DynamicImageInfoDB
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.discover.interfaces.DynamicItemOperationClick
import com.renlalix.shequantalk.utils.DensityUtils
import com.renlalix.shequantalk.utils.SysUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

class ActivityImageAdapter(
    context: Activity,
    listData: ArrayList<DynamicImageInfoDB>
) :
    BaseAdapter<ItemActivityImageBinding, DynamicImageInfoDB>(
        context,
        listData
    ) {

    /**
     * Has to be set before the first tap, because the click listener reads it without a check.
     */
    lateinit var callback: DynamicItemOperationClick

    override fun convert(
        v: ItemActivityImageBinding,
        t: DynamicImageInfoDB,
        position: Int
    ) {
        //获取屏幕宽度
        val screenWidth = SysUtils.getScreenWidth(mContext)
        //一共三张图，中间有两个间隔，每个间隔6dp  102f
        val dy = (screenWidth - DensityUtils.dip2px(mContext, 102f)) / 3
        val lp = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Square side worked through: a 720 px screen at density 2 makes 102 dp = 204 px, so (720
        // - 204) / 3 = 172 px.
        lp.width = dy
        lp.height = dy
        lp.setMargins(
            0,
            0,
            DensityUtils.dip2px(mContext, 6f),
            DensityUtils.dp2px(mContext, 6f)
        )
        // Replacing the layout params on every bind keeps recycled views sized for the current
        // screen width.
        v.mImageV.layoutParams = lp
        GlideImageUtil.loadImg(mContext, t.imgUrl, v.mImageV)
        v.root.setOnClickListener {
            callback.onPicItemClick(listDatas, position)
        }
    }
}
