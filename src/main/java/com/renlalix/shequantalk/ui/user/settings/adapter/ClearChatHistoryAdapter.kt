/*
 * Shows chat histories as checkable rows and keeps curSelectedList in step with each item's
 * isSelected flag. Row taps, setData, selectAllItem and unSelectAllItem each change the flags and
 * the list together. They then call notifyDataSetChanged, which redraws every row from the flags.
 */
package com.renlalix.shequantalk.ui.user.settings.adapter

import android.app.Activity
import com.renlalix.shequantalk.databinding.ItemClearChatHistoryBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.settings.entity.ChatHistoryItemEntity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

class ClearChatHistoryAdapter(context: Activity, list: ArrayList<ChatHistoryItemEntity>) : BaseAdapter<ItemClearChatHistoryBinding, ChatHistoryItemEntity>(context, list) {

    /**
     * Currently selected items; setData and selectAllItem rebuild it from the objects in
     * listDatas.
     */
    var curSelectedList = arrayListOf<ChatHistoryItemEntity>()

    override fun convert(v: ItemClearChatHistoryBinding, t: ChatHistoryItemEntity, position: Int) {
        v.mIsSelectedCB.isChecked = t.isSelected
        v.mTargetNameTV.text = t.targetName ?: ""
        v.mChatHistorySizeTV.text = t.sizeString ?: ""
        GlideImageUtil.loadUserAvatar(mContext, t.avatar, v.mTargetAvatarCIV)

        v.mItemWholeContainerLL.setOnClickListener {
            t.isSelected = !t.isSelected
            v.mIsSelectedCB.isChecked = t.isSelected
            if (t.isSelected) {
                // Matches by id, so a tapped item is never added twice, even if another object
                // with that id is already listed.
                val tempList = curSelectedList.filter { it.id == t.id }
                if (tempList.isEmpty()) {
                    curSelectedList.add(t)
                }
            } else {
                curSelectedList.remove(t)
            }
            notifyDataSetChanged()
        }
    }

    fun setData(list: ArrayList<ChatHistoryItemEntity>) {
        listDatas.clear()
        listDatas.addAll(list)
        curSelectedList.clear()
        // Keeps the selection of items that arrive already flagged; for example, two flagged out
        // of five gives a list of two.
        curSelectedList.addAll(listDatas.filter { it.isSelected })
        notifyDataSetChanged()
    }

    fun selectAllItem() {
        curSelectedList.clear()
        listDatas.forEach { item ->
            item.isSelected = true
            curSelectedList.add(item)
        }
        notifyDataSetChanged()
    }

    fun unSelectAllItem() {
        curSelectedList.clear()
        listDatas.forEach { item ->
            item.isSelected = false
        }
        notifyDataSetChanged()
    }
}
