/*
 * Binds topic category responses to list rows, each showing the category name in a text view sized
 * to its content. Callers replace the whole list through setData, which redraws every row at once.
 */
package com.renlalix.shequantalk.ui.discover.circle.detail.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.renlalix.shequantalk.databinding.ItemArticleDetailCategoryBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.sq.chat.socket.model.protobuf.ProtobufCircle

class ArticleCategoryAdapter(context: Activity, listData: ArrayList<ProtobufCircle.TopicCategoryInfoRsp>)
    : BaseAdapter<ItemArticleDetailCategoryBinding, ProtobufCircle.TopicCategoryInfoRsp>(context, listData) {


    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<ProtobufCircle.TopicCategoryInfoRsp>) {
        // The backing list is cleared and refilled in place, then everything is redrawn, since no
        // per-item change is worked out.
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }

    override fun convert(v: ItemArticleDetailCategoryBinding, t: ProtobufCircle.TopicCategoryInfoRsp, position: Int) {
        val mLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        v.also {
            it.mCategoryNameTV.layoutParams = mLayoutParams
            // A null category name is shown as empty text.
            it.mCategoryNameTV.text = t.categoryName ?: ""
        }
    }


}
