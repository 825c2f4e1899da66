/*
 * Lists trade types with a check mark on entries whose checked flag is set, and broadcasts a
 * tapped entry through NotificationUtils. The adapter never changes checked itself.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.adapter

import android.app.Activity
import android.view.View

import com.renlalix.shequantalk.databinding.ItemTradeStatusBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.wallet.bank.model.TradeStatusWrapperEntity

import java.util.ArrayList

/**
 * 交易状态列表适配器
 */
class TradeStatusAdapter(context: Activity, listData: ArrayList<TradeStatusWrapperEntity>):
        BaseAdapter<ItemTradeStatusBinding, TradeStatusWrapperEntity>(context, listData) {

    override fun convert(v: ItemTradeStatusBinding, t: TradeStatusWrapperEntity, position: Int) {
        //显示交易类型名称
        v.mStatusNameTV.text = t.info.tradeTypeName
        // INVISIBLE keeps the check mark's space, so a row's layout does not shift between checked
        // and unchecked.
        v.mMaleCheckBtn.visibility = if (t.checked) View.VISIBLE else View.INVISIBLE
        v.mAllContainerLL.setOnClickListener {
            // The mark moves only if a receiver updates checked and the list is rebound.
            NotificationUtils.notifyTradeTypeItemSelected(t)
        }
    }

}
