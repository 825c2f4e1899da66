/*
 * Binds one trade's amount, status, time, name and icon to a row. A tap opens a detail screen
 * chosen by the numeric tradeType, and the trade number is passed under the key "trade_no" in
 * every case. Codes 100 and 200 each have their own screen, while 300, 400 and 500 share the
 * general trade detail screen.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.renlalix.shequantalk.databinding.ItemTradeRecordSubItemBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.wallet.bank.charge.ChargeDetailActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.model.TradeInfoRspWrapper
import com.renlalix.shequantalk.ui.user.wallet.bank.trade.TradeDetailActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.withdraw.WithdrawDetailInfoActivity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

import java.util.ArrayList

class TradeRecordSubItemAdapter(context: Activity, data: ArrayList<TradeInfoRspWrapper>):
        BaseAdapter<ItemTradeRecordSubItemBinding, TradeInfoRspWrapper>(context, data) {

    override fun convert(v: ItemTradeRecordSubItemBinding, t: TradeInfoRspWrapper, position: Int) {
        v.mAmountTV.text = t.amount
        v.mStatusTV.text = t.tradeStatus
        v.mOrderTimeTV.text = t.tradeTime
        v.mProductNameTV.text = t.tradeName
        GlideImageUtil.loadImg(mContext as Context, t.faceUrl, v.mRecordIconIV)
        v.root.setOnClickListener {
            // For example, tradeType 400 falls into the 300, 400, 500 branch and opens
            // TradeDetailActivity, while 600 matches no branch.
            when (t.tradeType) {
                100 -> {
                    //充值
                    mContext.startActivity(Intent(mContext, ChargeDetailActivity::class.java).apply {
                        putExtra("trade_no", t.tradeNo)
                    })
                }
                200 -> {
                    //提现
                    mContext.startActivity(Intent(mContext, WithdrawDetailInfoActivity::class.java).apply {
                        putExtra("trade_no", t.tradeNo)
                    })
                }
                300, 400, 500,
                    -> {
                        //其他交易详情
                        mContext.startActivity(Intent(mContext, TradeDetailActivity::class.java).apply {
                            putExtra("trade_no", t.tradeNo)
                        })
                    }
                else -> {

                }
            }
        }
    }
}
