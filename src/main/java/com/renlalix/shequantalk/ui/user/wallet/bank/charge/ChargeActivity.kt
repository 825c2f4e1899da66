/*
 * Runs the top-up screen. On data load it asks ChargeViewModel for the user's bank cards and takes
 * the first one as the default. A card chosen later arrives as a HAS_SELECT_BANK event and
 * replaces it. Both buttons check the card and the amount. The code button asks for a verification
 * code and keeps the returned trade number and validId. The charge button opens
 * BankVerifyCodeDialog. When the dialog confirms with a TopUpRsp, the activity opens
 * OperationResultActivity with that trade number and finishes. curBankItem holds the card that
 * validation, the dialog and the UI refresh all read.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.charge

import android.content.Intent
import android.view.View

import com.renlalix.shequantalk.databinding.ActivityChargeBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.BankListActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.charge.dialog.BankVerifyCodeDialog
import com.renlalix.shequantalk.ui.user.wallet.bank.charge.dialog.GeneralDialogCallback
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufBankCard
import com.sq.chat.socket.model.protobuf.ProtobufPayment

class ChargeActivity : NewBaseActivity<ChargeViewModel, ActivityChargeBinding>() {

    /**
     * Stays null until the list reply has at least one card or a selection event arrives. While it
     * is null, both buttons stop with a toast.
     */
    var curBankItem: ProtobufBankCard.BankCardInfoRsp? = null

    /**
     * Built on the first showVerifyCodeDialog call and then reused. Later calls only update amount
     * and cardId before showing it again.
     */
    private var verifyCodeDialog: BankVerifyCodeDialog? = null
    var curValidId = ""
    var verifyCode = ""
    /**
     * Set first by the verify-code reply, then overwritten by the confirmed top-up reply.
     */
    var tradeNo = ""

    override fun initView() {
        setTitle("充值")
    }

    override fun initClick() {
        v.mBankItemContainerLL.setOnClickListener(View.OnClickListener {
            var new_Intent = Intent(this, BankListActivity::class.java)
            // This activity receives a chosen card only through the HAS_SELECT_BANK event in
            // handleEvent. No activity-result callback is registered here.
            new_Intent.putExtra("is_for_select", true)
            startActivity(new_Intent)
        })

        v.mGetVerifyCodeBtn.setOnClickListener(View.OnClickListener {
            val curAmount: String = v.mAmountET.text.toString()
            if (curAmount.isEmpty()) {
                GlobalUtils.shortToast("还没有输入金额")
                return@OnClickListener
            }
            //getVerifyCode
            var curAmountInt: Int? = null
            // The amount must parse as an Int; anything else is rejected with a message.
            if (curBankItem != null) {
                // For example, "100" gives 100. "12.5", "abc" and "3000000000" (above
                // Int.MAX_VALUE) all give null and are rejected.
                curAmountInt = curAmount.toIntOrNull()
                if (curAmountInt == null) {
                    GlobalUtils.shortToast("请输入整数金额")
                    return@OnClickListener
                }
                // The reply comes back asynchronously through verifyCodeResult, which initVM
                // observes.
                vm.getChargeVerifyCode(curAmountInt, curBankItem!!.cardId)
            } else {
                GlobalUtils.shortToast("您还没有选择任何银行")
            }
        })

        v.mChargeTV.setOnClickListener(View.OnClickListener {
            if (curBankItem == null) {
                GlobalUtils.shortToast("当前还没有选择任何银行卡呢")
                return@OnClickListener
            }
            val curAmount: String = v.mAmountET.text.toString()
            if (curAmount.isEmpty()) {
                GlobalUtils.shortToast("还没有输入金额")
                return@OnClickListener
            }

            // Only the card and an empty amount are checked here. showVerifyCodeDialog repeats
            // both checks and adds the integer parse.
            showVerifyCodeDialog()
        })

    }

    override fun initData() {
        vm.getBankList()
    }

    override fun initVM() {
        vm.bankListResult.observe(this) {
            //init bank card
            if (it.bankCardsList != null && it.bankCardsList.isNotEmpty()) {
                // Only the first card is taken. If this reply lands after a selection event, it
                // overwrites the user's chosen card.
                curBankItem = it.bankCardsList[0]
                refreshBankUI()
            }
        }

        vm.chargeFailResult.observe(this) {
        }

        vm.verifyCodeResult.observe(this) {
            // The view model posts only non-null success replies, so a failed request never
            // reaches this observer.
            v.mGetVerifyCodeBtn.start()

            if (it != null) {
                tradeNo = it.tradeNo
                curValidId = it.validId.toString()
            }
        }

    }

    /**
     * Does nothing when no card is selected. Otherwise it loads the bank icon and sets the label
     * from BankSocketUtils.getBankTips.
     */
    private fun refreshBankUI() {
        if (curBankItem != null) {
            GlideImageUtil.loadImg(
                mContext,
                curBankItem!!.bankIcon,
                v.mBankIconIV
            )
            v.mBankNameTV.text = BankSocketUtils.getBankTips(curBankItem!!)
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.HAS_SELECT_BANK -> {
                if (msg.obj != null) {
                    // This unchecked cast throws ClassCastException if obj is any type other than
                    // BankCardInfoRsp.
                    curBankItem = msg.obj as ProtobufBankCard.BankCardInfoRsp

                    refreshBankUI()
                }
            }
            else -> {}
        }
    }

    private fun showVerifyCodeDialog() {

        if (verifyCodeDialog == null) {
            verifyCodeDialog = BankVerifyCodeDialog(mContext, object : GeneralDialogCallback {
                override fun onConfirm(data: Any?) {
                    // The cast requires the dialog to pass a TopUpRsp. Any other type throws here.
                    val new_TradeRsp = data as ProtobufPayment.TopUpRsp
                    tradeNo = new_TradeRsp.tradeNo
                    println("充值成功，当前的交易号为${new_TradeRsp.tradeNo}")
                    val new_Intent = Intent(this@ChargeActivity, OperationResultActivity::class.java)
                    new_Intent.putExtra("trade_no", new_TradeRsp.tradeNo)
                    startActivity(new_Intent)
                    // Finishing removes the charge form, so pressing back from the result screen
                    // does not return to it.
                    finish()
                }

                override fun onCancel() {

                }
            })
        }
        // These checks run after the dialog is built, so a rejected first attempt still leaves the
        // dialog instance cached.
        if (curBankItem == null) {
            GlobalUtils.shortToast("当前还没有选择任何银行卡呢")
            return
        }

        val curAmount: String = v.mAmountET.text.toString()
        if (curAmount.isEmpty()) {
            GlobalUtils.shortToast("还没有输入金额")
            return
        }

        val curAmountInt = curAmount.toIntOrNull()
        if (curAmountInt == null) {
            GlobalUtils.shortToast("请输入整数金额")
            return
        }
        // Amount and card are pushed on every show, so the reused dialog always reflects the
        // current input.
        verifyCodeDialog?.amount = curAmountInt
        verifyCodeDialog?.cardId = curBankItem?.cardId!!
        verifyCodeDialog?.showDialog()
    }

}
