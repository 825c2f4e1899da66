/*
 * The screen shown after a charge. It keeps the trade_no it was launched with and offers two
 * exits: a new ChargeActivity, or ChargeDetailActivity with the same trade number. It finishes
 * itself either way.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.charge

import android.content.Intent

import com.renlalix.shequantalk.databinding.ActivityOperationResultBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity

class OperationResultActivity : NewBaseActivity<OperationResultViewModel, ActivityOperationResultBinding>() {

    var tradeNo = ""

    override fun initView() {
        // Read in initView and defaults to an empty string when the extra is missing.
        tradeNo = intent.getStringExtra("trade_no") ?: ""
    }

    override fun initClick() {
        v.mContinueTV.setOnClickListener{
            openActivity(ChargeActivity::class.java)
            finish()
        }

        v.mGoToDetailTV.setOnClickListener{
            val new_Intent =Intent(this,ChargeDetailActivity::class.java)
            new_Intent.putExtra("trade_no",tradeNo)
            startActivity(new_Intent)
            // Finishing here means pressing back from the detail screen skips this result screen.
            finish()
        }

    }

    override fun initData() {

    }

    override fun initVM() {

    }


}
