/*
 * Shows the details of one trade. initView reads the trade number from the intent and asks the
 * view model to fetch it, and the observer set up in initVM fills the layout when the response
 * arrives. Which party, payment method and merchant order number are shown depends on the trade
 * type, and type 500 also swaps the visible rows for refund rows.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.trade

import android.view.View

import com.renlalix.shequantalk.databinding.ActivityTradeDetailBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.google.gson.Gson

class TradeDetailActivity : NewBaseActivity<TradeDetailViewModel, ActivityTradeDetailBinding>() {
    var tradeNo = ""
    override fun initView() {
        // A missing extra becomes an empty string, and that string is still sent as the request.
        tradeNo = intent.getStringExtra("trade_no") ?: ""
        vm.getTradeDetail(tradeNo)
        setTitle("详情")
    }

    override fun initClick() {

    }

    override fun initData() {

    }


    override fun initVM() {
        vm.tradeDetailResult.observe(this) {
            println("当前交易详情的数据为：${Gson().toJson(it)}")
            v.mAmountTV.text = it.amount
            v.mTradeStatusTV.text = it.tradeStatus
            // The refund status row is hidden for every trade type here, including 500, so the
            // text set on the next line is not shown.
            v.mRefundStatusTV.visibility = View.GONE
            v.mRefundStatusTV.text = it.refund.refundAccount
            println("当前expense里面的内容:${Gson().toJson(it.expense)}")
            // The expense party is the default counterparty; type 300 overwrites these three views
            // with the income party.
            v.mCostNameTV.text = it.expense.userName
            v.mCostAccountTV.text = it.expense.merchantNo
            GlideImageUtil.loadImg(mContext, it.expense.faceUrl, v.mCostAvatarIV)
            var mode = ""
            var orderNo = ""
            // Trade types other than 300, 400 and 500 leave mode and orderNo empty, so the pay
            // type and merchant order views show blank text.
            when (it.tradeType) {
                300 -> {
                    mode = it.income.payType
                    v.mCostNameTV.text = it.income.userName
                    v.mCostAccountTV.text = it.income.merchantNo
                    GlideImageUtil.loadImg(mContext, it.income.faceUrl, v.mCostAvatarIV)
                    orderNo = it.income.merchantNo
                }
                400 -> {
                    mode = it.expense.payType
                    orderNo = it.expense.merchantNo
                }
                // For type 500 the refund method fills the pay type view, and the create-time,
                // trade-number and merchant-order rows are hidden in favour of the refund rows.
                500 -> {
                    mode = it.refund.refundMethod
                    v.mCreateTimeContainerLL.visibility = View.GONE
                    v.mTradeNoContainerLL.visibility = View.GONE
                    v.mMerchantOrderContainerLL.visibility = View.GONE
                    v.mRefundNoContainerLL.visibility = View.VISIBLE
                    v.mRefundRecordContainerLL.visibility = View.VISIBLE
                    v.mRefundTimeContainerLL.visibility = View.VISIBLE
                    v.mOriginalOrderTV.text = it.refund.origTradeNo
                }
            }
            v.mPayTypeTV.text = mode
            v.mProductNameTV.text = it.tradeDesc
            v.mRemarksTV.text = it.remarks
            v.mCreateTimeTV.text = it.tradeTime
            v.mTradeNoTV.text = it.tradeNo
            v.mMerchantOrderNoTV.text = orderNo
            // The refund number row shows the trade's own number, whatever the trade type.
            v.mRefundNoTV.text = it.tradeNo
        }
    }

}
