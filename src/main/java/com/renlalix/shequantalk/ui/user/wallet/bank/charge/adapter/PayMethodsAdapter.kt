/*
 * Binds payment channel rows, showing the chosen bank card under whichever channel is selected.
 * Each row reads its wrapper entity. A click clears every selected flag in listDatas, sends the
 * card id and channel type to callback, marks the tapped row and rebinds the whole list through
 * setData.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.charge.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import com.renlalix.shequantalk.databinding.ItemPayMethodsBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.wallet.bank.charge.model.PayChannelItemWrapperEntity
import com.renlalix.shequantalk.ui.user.wallet.bank.listener.ChargeDetailSelectBankClickListener
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

class PayMethodsAdapter(
    mContext: Activity,
    listData: ArrayList<PayChannelItemWrapperEntity>
) :
    BaseAdapter<ItemPayMethodsBinding, PayChannelItemWrapperEntity>(mContext, listData) {

    /**
     * This is only read inside click listeners, so it must be assigned before the user taps a row,
     * or a lateinit access error is thrown.
     */
    lateinit var callback: ChargeDetailSelectBankClickListener

    fun setData(list: ArrayList<PayChannelItemWrapperEntity>) {
        // The list is cleared before it is refilled, so passing listDatas itself would leave it
        // empty; the click handler passes a copy for this reason.
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }

    override fun convert(v: ItemPayMethodsBinding, t: PayChannelItemWrapperEntity, position: Int) {
        v.mMainPayChannelNameTV.text = t.item.channelName
        v.mMainPayChannelCB.isChecked = t.selected

        v.mBankCardContainerLL.visibility = when (t.selected) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        v.mBankCardContainerLL.setOnClickListener {
            Log.e("ElevenTest", "当前点击了已选择的银行卡数据，cardId=" + t.curBankItem?.cardId)
            // If no card has been chosen yet, -1 is reported as the card id.
            callback.selectBankItemClick(t.curBankItem?.cardId ?: -1L, t.item.channelType)
        }

        if (t.selected) {
            if (t.curBankItem != null) {
                GlideImageUtil.loadImg(mContext, t.curBankItem!!.bankIcon, v.mBankIconIV)
                v.mBankNameTV.text = t.curBankItem!!.bankName
            }
        }

        v.mMainPayChannelContainerLL.setOnClickListener {
            // Example: tapping the selected row unchecks it, all flags are cleared and the row
            // stays false, so no channel is left selected. Tapping another row selects only that
            // one.
            v.mMainPayChannelCB.isChecked = !v.mMainPayChannelCB.isChecked
            listDatas.forEach {
                it.selected = false
            }

            callback.selectBankItemClick(t.curBankItem?.cardId ?: -1L, t.item.channelType)

            listDatas[position].selected = v.mMainPayChannelCB.isChecked

            val tempList = ArrayList<PayChannelItemWrapperEntity>()
            tempList.addAll(listDatas)

            setData(tempList)
        }
    }
}
