/*
 * Binds each ImgGroupEntity row by showing its groupName as the heading and filling a nested grid
 * with the group's messageList through ChatSearchImageChildAdapter.
 */
package com.renlalix.shequantalk.ui.history.search.adapter

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import com.renlalix.shequantalk.databinding.ItemSearchMessageImageBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.history.search.entity.ImgGroupEntity
import com.renlalix.shequantalk.ui.history.search.entity.MessageListGroupEntity

/**
 * 历史记录的适配器
 */
class ChatSearchImageAdapter(context: Activity, listData: ArrayList<ImgGroupEntity>) :
    BaseAdapter<ItemSearchMessageImageBinding, ImgGroupEntity>(context, listData) {

    /**
     * A new child adapter and grid manager are built on every bind, so a recycled row never keeps
     * the images of the group it showed before.
     */
    override fun convert(v: ItemSearchMessageImageBinding, t: ImgGroupEntity, position: Int) {
        // 1.设置索引
        v.mItemImgMonthTV.text = t.groupName
        // 2.获取每个item的子类的信息
        val adapter = ChatSearchImageChildAdapter(
            mContext,
            t.messageList as ArrayList<MessageListGroupEntity>
        )
        v.mItemImgPicListRv.layoutManager = GridLayoutManager(mContext, 4) // 一行四列展示
        v.mItemImgPicListRv.adapter = adapter
    }

}
