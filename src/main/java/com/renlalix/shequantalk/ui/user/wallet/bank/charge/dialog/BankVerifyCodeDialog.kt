/*
 * A dialog that asks for a bank top-up verification code over the socket and then sends the top-up
 * using the code the user types. The class extends Dialog, but the layout lives in a separate
 * inner dialog, and showDialog and dismissDialog act only on that inner one. Callers set amount
 * and cardId, then call showDialog. That method clicks the get-code button, whose reply stores
 * validId and tradeNo. Filling the code field calls chargeWallet, which sends all five values and
 * reports the result through callBack.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.charge.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogBankVerifyCodeBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.widget.separatededittext.SeparatedEditText
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufPayment

class BankVerifyCodeDialog(
    context: Context,
    var callBack: GeneralDialogCallback?,
) : Dialog(context, 0) {

    private val vb: DialogBankVerifyCodeBinding
    /**
     * This inner dialog holds the layout and is the one shown. The outer Dialog this class extends
     * only receives cancel settings and is not shown by any method here.
     */
    private val dialog: Dialog

    /**
     * Set amount and cardId before showDialog, because showDialog requests a code with them at
     * once. If left unset, both are sent as 0.
     */
    var amount: Int = 0
    var cardId: Long = 0
    /**
     * validId and tradeNo come from the code reply. chargeWallet overwrites verifyCode from the
     * input field.
     */
    var validId: String = ""
    var verifyCode: String = ""
    var tradeNo: String = ""

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bank_verify_code, null)
        vb = DialogBankVerifyCodeBinding.bind(view)

        dialog = Dialog(context, R.style.MCenterDialogStyle)
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        dialog.setContentView(vb.root)
        dialog.setCancelable(true)
        // The back key closes the dialog, but a tap outside does not.
        dialog.setCanceledOnTouchOutside(false)

        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.MCenterDialogStyle)
        // The dialog spans the full width and is only as tall as its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        vb.mCloseIV.setOnClickListener { dismissDialog() }
        // A successful reply stores validId and tradeNo for chargeWallet. If no reply has arrived,
        // both are still empty when sent. Errors are shown as a toast.
        vb.mGetVerifyCodeBtn.setOnClickListener {
            // 产生验证码
            vb.mGetVerifyCodeBtn.start()
            BankSocketUtils.getChargeVerifyCode(
                this.amount,
                this.cardId,
                object : AckClientCallback<ProtobufPayment.TopUpVerifyCodeRsp, ProtobufPacket.Ack>() {
                    override fun onSuccess(p0: ProtobufPayment.TopUpVerifyCodeRsp?) {
                        if (p0 != null) {
                            this@BankVerifyCodeDialog.validId = p0.validId
                            this@BankVerifyCodeDialog.tradeNo = p0.tradeNo
                        }
                    }

                    override fun onError(p0: ProtobufPacket.Ack?) {
                        NotificationUtils.notifyShowToast(p0?.msg)
                    }
                }
            )
        }
        // Only textCompleted does anything; textChanged ignores partial input.
        vb.mVerifyCodeET.setTextChangedListener(object: SeparatedEditText.TextChangedListener{
            override fun textChanged(changeText: CharSequence?) {
            }

            override fun textCompleted(text: CharSequence?) {
                val verifyCodeText = text.toString()
                // chargeWallet reads the field again itself, so the value stored here is replaced
                // there.
                this@BankVerifyCodeDialog.verifyCode = verifyCodeText
                if (verifyCode.isEmpty()) {
                    GlobalUtils.shortToast("验证码不能为空")
                } else {
                    // 充值
                    chargeWallet()
                }
            }
        })
    }

    /**
     * A blank field stops with a toast and nothing is sent. A non-null success reply is passed to
     * onConfirm and closes the dialog; a null reply does nothing. An error shows a toast and calls
     * onCancel, but the dialog stays open. Both paths dereference callBack with !!, so it must be
     * set before a reply arrives.
     */
    fun chargeWallet() {
        verifyCode = vb.mVerifyCodeET.text.toString()
        if (verifyCode.isEmpty()) {
            GlobalUtils.shortToast("请输入验证码")
            return
        }

        BankSocketUtils.chargeWallet(
            this.amount,
            this.cardId,
            this.validId,
            this.verifyCode,
            this.tradeNo,
            object : AckClientCallback<ProtobufPayment.TopUpRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(p0: ProtobufPayment.TopUpRsp?) {
                    if (p0 != null) {
                        callBack!!.onConfirm(p0)
                        dismissDialog()
                    }
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    NotificationUtils.notifyShowToast(p0?.msg)
                    callBack!!.onCancel()
                }
            }
        )
    }

    fun showDialog() {
        // This guard stops repeated calls from sending extra code requests while the dialog is
        // open.
        if (!dialog.isShowing) {
            // 产生验证码
            vb.mGetVerifyCodeBtn.performClick()
            // 展示form
            this.dialog.show()
        }
    }

    /**
     * The fields keep their values after closing, so a later showDialog reuses amount and cardId.
     */
    fun dismissDialog() {
        this.dialog.dismiss()
    }
}
