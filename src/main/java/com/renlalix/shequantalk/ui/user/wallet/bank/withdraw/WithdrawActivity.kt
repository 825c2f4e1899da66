/*
 * Withdraws wallet balance to a bank card. The first card from the view model's bank list is
 * preselected. The withdraw button checks the amount and asks the view model to confirm the
 * withdrawal, and the confirmation result opens a verification-code dialog. confirmAmount ties
 * these steps together: it is set on tap, required by the result observer, and cleared once the
 * dialog receives it. When the dialog confirms, the activity opens the success page with the trade
 * number, asks for a wallet refresh and finishes.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.withdraw

import android.content.Intent
import com.renlalix.shequantalk.databinding.ActivityWithdrawBinding
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.renlalix.shequantalk.ui.user.wallet.bank.withdraw.dialog.WithdrawDialogCallback
import com.renlalix.shequantalk.ui.user.wallet.bank.withdraw.dialog.WithdrawVerifyCodeDialog
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufBankCard
import com.sq.chat.socket.model.protobuf.ProtobufPayment

/**
 * 提现
 */
class WithdrawActivity :
    NewBaseActivity<WithdrawViewModel, ActivityWithdrawBinding>() {


    private var withdrawDialog : WithdrawVerifyCodeDialog? = null

    private var curBankItem : ProtobufBankCard.BankCardInfoRsp? = null //当前选中的银行卡

    private var confirmAmount : Float? = null // amount sent for the pending confirmation

    var withdrawRsp : ProtobufPayment.ConfirmWithdrawalRsp? = null

    override fun initView() {
        setTitle("提现")
    }

    override fun initClick() {
        v.mGetAllTV.setOnClickListener {
            // Fills in the balance cached in ChatDataHolder, not a fresh server value.
            v.mAmountET.setText(ChatDataHolder.walletAmount.toString())
        }

        v.mWithdrawTV.setOnClickListener {
            val amount = v.mAmountET.text.toString()
            if(amount.isEmpty()){
                GlobalUtils.shortToast("您还没有填写余额哦~")
                return@setOnClickListener
            }

            if (curBankItem == null) {
                GlobalUtils.shortToast("您当前还没有选择提现银行卡~")
                return@setOnClickListener
            }
            // For example, "12.50" parses to 12.5, while "12,5" or "abc" gives null and a toast.
            val amountValue = amount.toFloatOrNull()
            if (amountValue == null) {
                GlobalUtils.shortToast("请输入正确的提现金额~")
                return@setOnClickListener
            }
            confirmAmount = amountValue
            vm.confirmWithdrawWallet(curBankItem!!.cardId, amountValue)
        }
    }

    override fun initData() {
        vm.getBankList()
        v.mMyWalletAmountTV.setText("可用余额${ChatDataHolder.walletAmount}元")
    }

    override fun initVM() {
        vm.bankListResult.observe(this){
            if(it.bankCardsList.isNotEmpty()){
                // Only the first card is selected; an empty list leaves curBankItem null, so
                // withdraw taps stop at the card check.
                curBankItem = it.bankCardsList[0]
                refreshBankUI()
            }
        }
        vm.withdrawResult.observe(this){
            // Results that arrive with no pending tap are ignored, so the dialog opens only in
            // answer to a withdraw tap.
            if (confirmAmount == null) return@observe
            withdrawRsp = it
            showWithdrawDialog()
        }
    }


    private fun refreshBankUI() {
        curBankItem?.apply {
            GlideImageUtil.loadImg(mContext, this.bankIcon, v.mBankIconIV)
            v.mBankNameTV.setText(BankSocketUtils.getBankTips(this))
        }
    }


    private fun showWithdrawDialog() {
        // The dialog and its callback are created once and reused for later withdrawals.
        if (withdrawDialog == null) {
            withdrawDialog = WithdrawVerifyCodeDialog(this, object: WithdrawDialogCallback{
                override fun onConfirm(data: Any) {
                    // The cast throws if the dialog passes anything other than a WithdrawRsp.
                    val item = data as ProtobufPayment.WithdrawRsp
                    println("提现成功，当前的交易单号为${item.tradeNo}")
                    // 跳转到提现结果页面
                    val intent = Intent(this@WithdrawActivity, WithdrawSuccessActivity::class.java)
                    intent.putExtra("trade_no", item.tradeNo)
                    startActivity(intent)
                    
                    //刷新当前的余额
                    NotificationUtils.notifyRefreshWallet()

                    this@WithdrawActivity.finish()
                }

                override fun onCancel() {

                }
            })
        }

        // The dialog gets the amount that was sent for confirmation.
        val amount = confirmAmount
        if(amount == null){
            GlobalUtils.shortToast("您还没有输入提现金额呢~")
            return
        }

        if (curBankItem == null) {
            GlobalUtils.shortToast("您还没有选择银行卡呢~")
            return
        }
        
        // The card and amount are copied onto the dialog on every showing, so a reused dialog gets
        // the current values.
        withdrawDialog!!.cardId = curBankItem!!.cardId
        withdrawDialog!!.amount = amount
        // Cleared here so that a repeated result without a new tap is dropped by the observer.
        confirmAmount = null
        
        // A null response leaves the dialog with whatever response it was given before.
        withdrawRsp?.apply {
            withdrawDialog!!.setConfirmWithdrawRsp(this)
        }

        withdrawDialog!!.showDialog()
    }

}
