/*
 * Shows picked media in a grid of square cells and, while more may be added, one trailing add
 * cell. getItemCount counts that cell, getItem returns a blank LocalMedia for it, and showItem
 * draws it as the add icon. Every tap goes to the listener set through setOnNineGridViewListener.
 * Videos are shown and reported by cutPath, other media by realPath.
 */
package com.renlalix.shequantalk.ui.discover.post.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.utils.DensityUtils
import com.renlalix.shequantalk.utils.ScreenUtils
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia

/**
 * desc   : 九宫格图片适配器
 */
class PhotoPublishAdapter(context: Context) : BaseRecyclerViewAdapter<LocalMedia>(context) {
    private var mListener: OnNineGridViewListener? = null
    /**
     * When false, no add cell is appended, whatever maxPic is.
     */
    private var isNeedAddBtn = true // 是否需要添加按钮
    var maxPic = 1
    var needAddBtn: Boolean
        get() = isNeedAddBtn
        set(needAddBtn) {
            isNeedAddBtn = needAddBtn
        }

    override fun getItemCount(): Int {
        if (isNeedAddBtn) {
            // The add cell appears only below the cap. With maxPic 9 and 4 items the count is 5.
            // With 9 items it stays 9.
            return if (super.getItemCount() == maxPic) {
                super.getItemCount()
            } else {
                super.getItemCount() + 1
            }
        } else {
            return super.getItemCount()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NineGridViewHolder(getLayoutView(parent, R.layout.item_nine_grid_layout))
    }

    override fun onBind(holder: RecyclerView.ViewHolder?, position: Int) {
        val data = getItem(position)
        showItem(holder as NineGridViewHolder, data, position)
    }

    private fun showItem(holder: NineGridViewHolder, data: LocalMedia, position: Int) {
        val width = ScreenUtils.getScreenWidth()
        val prm = holder.img.layoutParams as LinearLayout.LayoutParams
        // 每张图片边长为(屏幕宽 - 40dp) / 3
        prm.width = (width - DensityUtils.dp2px(
            context, 40f
        )) / 3
        // The height equals the width, so cells are square. For example, a 1080px screen with 40dp
        // as 120px gives 320px sides.
        prm.height =
            (width - DensityUtils.dp2px(context, 40f)) / 3
        holder.img.layoutParams = prm
        // The add cell sits right after the items, so its position equals dataSize.
        if (position == dataSize) {
            holder.img.setImageBitmap(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_add_pic))
            holder.img.setOnClickListener {
                if (mListener != null) {
                    // Passes how many more items may be picked. For example, 9 - 4 = 5.
                    mListener!!.onAddPic(
                        maxPic - dataSize
                    )
                }
            }
        } else {
            if (mListener != null) {
                Log.e("AdapterDebug", "当前是视频类型的文件，当前的数据为：" + Gson().toJson(data))
                mListener!!.onDisplayImg(context, if (data.mimeType?.contains("video") == true) data.cutPath else data.realPath, holder.img)
            }
            // adapterPosition is read at click time, so the reported index follows later moves
            // rather than the position at bind time.
            holder.img.setOnClickListener {
                if (mListener != null) {
                    // For videos the third argument is originalPath, falling back to realPath. For
                    // other media it is empty.
                    mListener!!.onClickPic(
                        if (data.mimeType.contains("video")) data.cutPath else data.realPath,
                        data.mimeType.contains("video"),
                        if (data.mimeType.contains("video")) data.originalPath ?: data.realPath else "",
                        holder.adapterPosition
                    )
                }
            }
            holder.img.setOnLongClickListener {
                if (mListener != null) {
                    mListener!!.onLongClickPic(
                        holder,
                        if (data.mimeType.contains("video")) data.cutPath else data.realPath,
                        holder.adapterPosition
                    )
                }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        }
    }

    fun setOnNineGridViewListener(listener: OnNineGridViewListener?) {
        mListener = listener
    }

    public override fun getItem(position: Int): LocalMedia {
        // The add cell gets a blank LocalMedia, so onBind always receives a non-null item to pass
        // on.
        return if (position != dataSize) super.getItem(position)!! else LocalMedia()
    }

    class NineGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView

        init {
            img = itemView.findViewById(R.id.img)
        }
    }
}
