/*
 * Shows the details of one trade. It reads trade_no from the launching intent, asks
 * ChargeDetailViewModel for the bill and copies the returned fields into text views.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.charge

import com.renlalix.shequantalk.databinding.ActivityChargeDetailBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity

class ChargeDetailActivity : NewBaseActivity<ChargeDetailViewModel, ActivityChargeDetailBinding>() {

    var tradeNo = ""

    override fun initView() {
        setTitle("充值详情")
    }

    override fun initClick() {

    }

    override fun initData() {
        // A missing extra becomes an empty string, and the request is still sent with it.
        tradeNo = intent.getStringExtra("trade_no") ?: ""
        vm.getTradeDetail(tradeNo)
    }

    override fun initVM() {
        vm.tradeDetailResult.observe(this) {
            v.mAmountTV.text = it.amount
            v.mTradeTypeTV.text = it.tradeName
            v.mProductNameTV.text = it.tradeDesc
            v.mCreateTimeTV.text = it.tradeTime
            v.mTradeNoTV.text = it.tradeNo

            v.mChargeStatusTV.text = it.tradeStatus
        }
    }
}
