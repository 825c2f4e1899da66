/*
 * Shows a centred dialog where the user enters an SMS verification code to confirm a withdrawal to
 * a bank card. Showing it clears the input and clicks the get-code button, which starts that
 * button's countdown and asks for an SMS code. The reply's authId is kept in curAuthId. When the
 * code input is complete, withdrawWallet sends the card, amount, code and authId. The result goes
 * to callBack. The caller sets amount and cardId before the code is completed.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.withdraw.dialog

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogBankVerifyCodeForWithdrawBinding
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.renlalix.shequantalk.ui.user.wallet.utils.PaySocketUtils
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.widget.separatededittext.SeparatedEditText
import com.google.gson.Gson
import com.sq.chat.socket.model.protobuf.ProtobufCommon
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufPayment

class VerifyCodeForWithdrawDialog(context: Context, var callBack: WithdrawDialogCallback?) : Dialog(context, 0) {


    /**
     * showDialog and dismissDialog act on this inner Dialog, which holds the inflated layout,
     * rather than on the Dialog this class extends.
     */
    private val dialog: Dialog

    private val vb: DialogBankVerifyCodeForWithdrawBinding = DialogBankVerifyCodeForWithdrawBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_bank_verify_code_for_withdraw, null)
    )


    var amount: Float = 0.0f
    var cardId: Long = 0
    var validId = ""
    var verifyCode = ""
    var tradeNo = ""
    var curAuthId = ""
    var confirmWithdrawalRsp: ProtobufPayment.ConfirmWithdrawalRsp? = null

    init {
        dialog = Dialog(context, R.style.MCenterDialogStyle)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dialog.setContentView(vb.root)
        dialog.setCancelable(true)
        // Touches outside the inner dialog do not close it, though the back key still can.
        dialog.setCanceledOnTouchOutside(false)
        //获取dialog的窗口
        val window: Window? = dialog.window
        //设置弹出位置
        window?.setGravity(Gravity.CENTER)
        //设置弹出动画
        window?.setWindowAnimations(R.style.MCenterDialogStyle)
        // The window spans the full screen width and is as tall as its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        vb.mCloseIV.setOnClickListener { dismissDialog() }


        vb.mGetVerifyCodeBtn.setOnClickListener {
            vb.mGetVerifyCodeBtn.start()
            PaySocketUtils.getSMSVerifyCode(
                12, object : AckClientCallback<ProtobufCommon.VerifyCodeRsp, ProtobufPacket.Ack>() {
                    override fun onSuccess(reqObject: ProtobufCommon.VerifyCodeRsp) {
                        // The authId from the SMS reply is sent with the withdrawal, so it stays
                        // empty until this reply has arrived.
                        curAuthId = reqObject.authId
                    }

                    override fun onError(ack: ProtobufPacket.Ack?) {

                    }
                }
            )
        }

        vb.mVerifyCodeET.setTextChangedListener(object : SeparatedEditText.TextChangedListener {
            override fun textChanged(changeText: CharSequence?) {

            }

            // Fires once the separated input is full: an empty result only shows a toast, and any
            // other value starts the withdrawal at once.
            override fun textCompleted(text: CharSequence?) {
                verifyCode = text.toString()
                if (verifyCode.isEmpty()) {
                    GlobalUtils.shortToast(context.getString(R.string.verify_code_cant_be_null))
                } else {
                    withdrawWallet()
                }
            }
        })
    }

    fun withdrawWallet() {
        // The same input field supplies both verifyCode and this value, so both are the text the
        // user just completed.
        val payPassword = vb.mVerifyCodeET.text.toString()
        BankSocketUtils.withdrawWallet(cardId, amount, payPassword, curAuthId, 2, verifyCode, object : AckClientCallback<ProtobufPayment.WithdrawRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(rsp: ProtobufPayment.WithdrawRsp?) {
                Log.e("ElevenTest", "提现后返回的结果是。。。。。。${Gson().toJson(rsp)}")
                if (rsp != null) {
                    // A null response is ignored, so the caller gets no confirmation in that case.
                    callBack!!.onConfirm(rsp)
                }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                Log.e("ElevenTest", "充值报错拉：${Gson().toJson(ack)}")
                // On error the dialog closes, the caller gets the error Ack, and the input is
                // cleared so the next showing starts empty.
                dismissDialog()
                callBack?.onWithdrawError(ack!!)
                vb.mVerifyCodeET.clearText()
            }
        })
    }

    fun showDialog() {

        // The guard keeps a repeat call from re-clearing the input or sending another SMS request
        // while the dialog is already visible.
        if (!dialog.isShowing) {
            vb.mVerifyCodeET.clearText()
            // performClick runs the get-code listener, so each opening starts the countdown and
            // asks for a new code.
            vb.mGetVerifyCodeBtn.performClick()
            dialog.show()
        }


    }

    fun dismissDialog() {
        dialog.dismiss()
    }

}
