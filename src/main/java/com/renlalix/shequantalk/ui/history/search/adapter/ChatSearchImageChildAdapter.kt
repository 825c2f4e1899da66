/*
 * Binds one thumbnail cell per MessageListGroupEntity inside a group's grid, loading the thumbnail
 * with GlideImageUtil. Tapping a cell posts the entity on the default EventBus, so the screen that
 * handles the click never holds a reference to this adapter.
 */
package com.renlalix.shequantalk.ui.history.search.adapter

import android.app.Activity
import com.renlalix.shequantalk.databinding.ItemSearchMessageImageChildBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.history.search.entity.MessageListGroupEntity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import org.greenrobot.eventbus.EventBus

/**
 * 历史记录图片的适配器
 */
class ChatSearchImageChildAdapter(context: Activity, listData: ArrayList<MessageListGroupEntity>) :
    BaseAdapter<ItemSearchMessageImageChildBinding, MessageListGroupEntity>(context, listData) {

    override fun convert(v: ItemSearchMessageImageChildBinding, t: MessageListGroupEntity, position: Int) {
        GlideImageUtil.loadImg(mContext, t.thumbnail, v.mItemImageIV)

        v.mItemImageIV.setOnClickListener {
            // The event carries HISTORY_CLICK_IMAGE, an empty string, two zeros and the entity
            // found at the position captured when this cell was bound.
            EventBus.getDefault().post(
                EventMessage(
                    EventCode.HISTORY_CLICK_IMAGE, "",
                    0, 0, listDatas[position]
                )
            )
        }
    }

}
