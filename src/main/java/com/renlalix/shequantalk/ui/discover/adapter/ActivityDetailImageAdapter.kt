/*
 * Binds each image of a server dynamic response into a square grid cell sized so three fit across
 * the screen. It loads the image with Glide and reports taps to the callback with the whole image
 * list and the tapped index.
 */
package com.renlalix.shequantalk.ui.discover.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.databinding.ItemActivityImageBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.discover.interfaces.DynamicItemOperationClick
import com.renlalix.shequantalk.utils.DensityUtils
import com.renlalix.shequantalk.utils.SysUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufCircle

class ActivityDetailImageAdapter(
    context: Activity,
    listData: ArrayList<ProtobufCircle.DynamicImageRsp>
) :
    BaseAdapter<ItemActivityImageBinding, ProtobufCircle.DynamicImageRsp>(
        context,
        listData
    ) {

    /**
     * Must be assigned before any cell is tapped; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: DynamicItemOperationClick

    override fun convert(
        v: ItemActivityImageBinding,
        t: ProtobufCircle.DynamicImageRsp,
        position: Int
    ) {
        //获取屏幕宽度
        val screenWidth = SysUtils.getScreenWidth(mContext)
        //一共三张图，中间有两个间隔，每个间隔6dp
        val dy = (screenWidth - DensityUtils.dip2px(mContext, 102f)) / 3
        val lp = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Width and height are the same, giving square cells; for example a 1080 px screen at
        // density 3 gives 102 dp = 306 px, and (1080 - 306) / 3 = 258 px per side, with integer
        // division dropping any remainder.
        lp.width = dy
        lp.height = dy
        // Only the right and bottom sides get a 6 dp gap, so cells sit flush against the left and
        // top edges of the grid.
        lp.setMargins(
            0,
            0,
            DensityUtils.dip2px(mContext, 6f),
            DensityUtils.dp2px(mContext, 6f)
        )
        v.mImageV.layoutParams = lp
        GlideImageUtil.loadImg(mContext, t.imgUrl, v.mImageV)
        v.root.setOnClickListener {
            callback.onDetailPicItemClick(listDatas, position)
        }
    }
}
