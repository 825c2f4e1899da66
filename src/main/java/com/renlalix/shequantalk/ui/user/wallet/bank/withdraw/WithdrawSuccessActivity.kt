/*
 * Confirmation screen shown after a withdrawal. initData keeps the "trade_no" extra, and the two
 * buttons either return to WithdrawActivity or open WithdrawDetailInfoActivity with that number,
 * closing this screen either way.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.withdraw

import android.content.Intent
import com.renlalix.shequantalk.databinding.ActivityWithdrawSuccessBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity

class WithdrawSuccessActivity : NewBaseActivity<WithdrawSuccessViewModel, ActivityWithdrawSuccessBinding>() {
    var tradeNo: String = ""

    override fun initView() {
    }

    override fun initClick() {
        v.mContinueTV.setOnClickListener {
            openActivity(WithdrawActivity::class.java)
            finish()
        }

        v.mGoToDetailTV.setOnClickListener {
            val intent = Intent(this, WithdrawDetailInfoActivity::class.java)
            System.out.println("开始跳转到提现详情页，当前的交易号${tradeNo}")
            // Uses the same "trade_no" key that WithdrawDetailInfoActivity reads; an empty number
            // is passed on unchanged.
            intent.putExtra("trade_no", tradeNo)
            startActivity(intent)
            finish()
        }
    }

    override fun initData() {
        tradeNo = intent.getStringExtra("trade_no") ?: ""
    }

    override fun initVM() {
    }
}
