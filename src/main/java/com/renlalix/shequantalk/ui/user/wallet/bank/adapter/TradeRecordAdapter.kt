/*
 * Shows trade records grouped by month. Each outer row shows the month text and a nested list of
 * that month's trades, rendered by TradeRecordSubItemAdapter. Every bind builds a new sub-adapter
 * and layout manager for that row.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.adapter

import android.app.Activity
import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.databinding.ItemTradeRecordMainBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.wallet.bank.model.TradeGroupInfoRspWrapper
import com.renlalix.shequantalk.ui.user.wallet.bank.model.TradeInfoRspWrapper

import java.util.ArrayList

class TradeRecordAdapter(context: Activity, data: ArrayList<TradeGroupInfoRspWrapper>):
    BaseAdapter<ItemTradeRecordMainBinding, TradeGroupInfoRspWrapper>(context, data) {

    override fun convert(v: ItemTradeRecordMainBinding, t: TradeGroupInfoRspWrapper, position: Int) {
        v.mMonthTV.text = t.month
        initRv(v, t)
    }

    private fun initRv(v: ItemTradeRecordMainBinding, item: TradeGroupInfoRspWrapper) {
        // Only groups with trades get a sub-adapter and layout manager; for an empty group the
        // nested list's adapter is cleared.
        if (item.trades.isNotEmpty()) {
            // Copies the group's trades into a new ArrayList, the type the sub-adapter's
            // constructor takes.
            val dataList = ArrayList<TradeInfoRspWrapper>()
            item.trades.forEach {
                dataList.add(it)
            }
            val subItemAdapter = TradeRecordSubItemAdapter(mContext, dataList)
            v.mTradeRecordsSubList.adapter = subItemAdapter
            // The layout manager is replaced on every bind, together with the adapter.
            v.mTradeRecordsSubList.layoutManager = LinearLayoutManager(mContext as Context)
        } else {
            // If this row's views are reused, clearing the adapter stops them from still showing
            // another month's trades.
            v.mTradeRecordsSubList.adapter = null
        }
    }

}
