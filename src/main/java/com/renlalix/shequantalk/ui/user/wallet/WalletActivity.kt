/*
 * Wallet screen that shows the balance and opens the bank list, charge, withdraw, trade-records
 * and security-center screens. The balance arrives in two ways. initVM requests it and observes
 * walletAmountData. A REFRESH_WALLET_AMOUNT event either carries a ready response to display or
 * triggers a new request. initData asks the view model for the user's info, which is saved outside
 * this screen.
 */
package com.renlalix.shequantalk.ui.user.wallet

import android.content.Intent
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityWalletBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.BankListActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.TradeRecordsActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.charge.ChargeActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.withdraw.WithdrawActivity
import com.renlalix.shequantalk.ui.user.wallet.security.SecurityCenterActivity
import com.renlalix.shequantalk.utils.StringUtil
import com.sq.chat.socket.model.protobuf.ProtobufUser

class WalletActivity : NewBaseActivity<WalletViewModel, ActivityWalletBinding>() {

    override fun initView() {
        setTitle(getString(R.string.label_wallet_money))
        hideTitleBaseLine()
    }

    override fun initClick() {
        v.mBankTV.setOnClickListener { startActivity(Intent(this, BankListActivity::class.java)) }
        v.mRechargeTV.setOnClickListener { openActivity(ChargeActivity::class.java) }
        v.mWithdrawTV.setOnClickListener {
            openActivity(WithdrawActivity::class.java)
        }
        v.mTradeRecordTV.setOnClickListener {
            openActivity(TradeRecordsActivity::class.java)
        }
        v.mSecurityTV.setOnClickListener {
            openActivity(SecurityCenterActivity::class.java)
        }
    }

    override fun initData() {
        vm.getMyUserInfo()
    }

    override fun initVM() {
        vm.getUserWalletAmount()
        // The observer is tied to this activity's lifecycle, so values posted from socket
        // callbacks are shown only while the activity is at least started.
        vm.walletAmountData.observe(this) {
            val amount = it.amount
            // The amount is turned into a string before formatting. handleEvent formats it the
            // same way.
            v.mTotalMount.text =
                StringUtil.formatNumber(amount.toString())
        }
    }

    override fun handleEvent(msg: EventMessage) {
        // super runs first, so base-class handling still happens for every event code.
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.REFRESH_WALLET_AMOUNT -> {
                // A REFRESH_WALLET_AMOUNT event without a UserWalletAmountRsp fetches the balance.
                val wallet = msg.obj as? ProtobufUser.UserWalletAmountRsp ?: return vm.getUserWalletAmount()
                val amount = wallet.amount
                v.mTotalMount.text =
                    StringUtil.formatNumber(amount.toString())
            }
            else -> {}
        }
    }
}
