/*
 * A screen bound to ChargeVerifyViewModel whose setup hooks all do nothing. Its only state is the
 * isForCharge flag, which starts false.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.charge

import com.renlalix.shequantalk.databinding.ActivityChargeVerifyBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity

class ChargeVerifyActivity : NewBaseActivity<ChargeVerifyViewModel, ActivityChargeVerifyBinding>() {

    var isForCharge = false

    override fun initView() {

    }

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun initVM() {


    }


}
