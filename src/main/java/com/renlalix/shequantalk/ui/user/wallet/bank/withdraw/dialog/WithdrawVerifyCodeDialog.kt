/*
 * Collects a withdrawal verification code and sends the withdrawal request. cardId and amount are
 * set first. The confirm response then goes to setConfirmWithdrawRsp, which shows the fee and
 * amount, and showDialog opens the dialog. When the code field reports completion, withdrawWallet
 * sends the card, amount, entered code and the response's token through BankSocketUtils. Success
 * goes to callBack.onConfirm and failure to a toast. The views live in an inner dialog, so opening
 * and closing go through showDialog and dismissDialog.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.withdraw.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogWithdrawVerifyCodeBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.widget.separatededittext.SeparatedEditText
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack
import com.sq.chat.socket.model.protobuf.ProtobufPayment.ConfirmWithdrawalRsp
import com.sq.chat.socket.model.protobuf.ProtobufPayment.WithdrawRsp

/**
 * The extended Dialog gets no content view here; the inner dialog field holds the layout.
 */
class WithdrawVerifyCodeDialog(context: Context, var callBack: WithdrawDialogCallback?) : Dialog(context, 0) {
    private val vb: DialogWithdrawVerifyCodeBinding = DialogWithdrawVerifyCodeBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_withdraw_verify_code, null)
    )
    /**
     * Must be non-null before a code completes, because withdrawWallet reads its token with !!.
     */
    var confirmWithdrawalRsp: ConfirmWithdrawalRsp? = null
    var tradeNo:String = ""

    var validId = ""
    var cardId: Long = 0
    private val dialog: Dialog
    init {
        dialog = Dialog(context, R.style.MCenterDialogStyle)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dialog.setContentView(vb.root)
        // A back press cancels the inner dialog, but a touch outside it does not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)

        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.MCenterDialogStyle)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        vb.mCloseIV.setOnClickListener {
            dismissDialog()
        }

        vb.mVerifyCodeET.setTextChangedListener(object : SeparatedEditText.TextChangedListener{
            override fun textChanged(changeText: CharSequence?) {

            }

            // An empty text only shows a toast; otherwise the withdrawal is sent at once, with no
            // extra confirm step.
            override fun textCompleted(text: CharSequence?) {
                verifyCode = text.toString()
                if(verifyCode.isEmpty()){
                    GlobalUtils.shortToast("验证码不能为空")
                    return
                }

                withdrawWallet()
            }

        })

    }
    var verifyCode: String = ""
    /**
     * Shown through toString, so 100F reads "100.0", and sent as the withdrawal amount.
     */
    var amount: Float = 0F

    private fun refreshUi(){
        confirmWithdrawalRsp?.apply {
            vb.mServiceCostTV.text = this.getServiceFee()
            vb.mAmountTV.text = this@WithdrawVerifyCodeDialog.amount.toString()
        }


    }


    fun withdrawWallet(){
        // The request takes the field's current text as the pay password, not the verifyCode
        // field.
        val payPassword = vb.mVerifyCodeET.text.toString()
        val tokenId: String = confirmWithdrawalRsp!!.getTokenId()
        BankSocketUtils.withdrawWallet(
            cardId,
            amount,
            payPassword,
            tokenId,
            object : AckClientCallback<WithdrawRsp, Ack>() {
                // A null response is dropped. A non-null one needs callBack set, or !! throws. The
                // dialog stays open in both cases.
                override fun onSuccess(rsp: WithdrawRsp?) {
                    if(rsp!=null)
                        callBack!!.onConfirm(rsp)
                }

                override fun onError(ack: Ack?) {
                    NotificationUtils.notifyShowToast(
                        ack?.getMsg()
                    )
                }
            })
    }

    /**
     * refreshUi reads amount during this call, so amount must be set first.
     */
    fun setConfirmWithdrawRsp(rsp: ConfirmWithdrawalRsp){
        this.confirmWithdrawalRsp = rsp
        refreshUi()
    }


    fun showDialog(){
        if(!isShowing){
            dialog.show()
        }
    }

    fun dismissDialog(){
        dialog.dismiss()
    }
}
