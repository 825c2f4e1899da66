/*
 * Shows a centered dialog for binding a bank card with a verification code. The get-code button
 * requests a captcha using cardId and certifyId. A completed code entry sends cardId, authOrderId
 * and the code to bind the card. The caller must set those fields before the user acts, because
 * each request reads them at tap time. The class is itself a Dialog, but showDialog and
 * dismissDialog act on the inner dialog built in init.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.widgets

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogAddBankVerifyCodeBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.user.wallet.bank.charge.dialog.GeneralDialogCallback
import com.renlalix.shequantalk.ui.user.wallet.bank.utils.BankSocketUtils
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.widget.separatededittext.SeparatedEditText
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufBankCard

/**
 * 添加银行卡验证码弹窗
 */
class AddBankVerifyCodeDialog(context: Context, var callBack : GeneralDialogCallback?) : Dialog(context, 0) {

    /**
     * The inner dialog holds the inflated layout and is the one that showDialog shows and
     * dismissDialog closes.
     */
    private val dialog : Dialog

    private var vb :  DialogAddBankVerifyCodeBinding

    var verifyCode = ""

    var cardId = 0L
    var certifyId = "" //实名认证id,用于获取验证码调用
    var authOrderId = "" //绑卡id,用于绑卡调用

    /**
     * Keeps the last non-null captcha response; a null success leaves the earlier value in place.
     */
    var captchaRsp : ProtobufBankCard.ReSendBindBankCardCaptchaRsp? = null

    init {
        vb = DialogAddBankVerifyCodeBinding.bind(LayoutInflater.from(context)
            .inflate(R.layout.dialog_add_bank_verify_code, null))

        dialog = Dialog(context, R.style.MCenterDialogStyle)
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        dialog.setContentView(vb.getRoot())
        dialog.setCancelable(true)
        // The back key cancels the shown dialog, but a tap outside it does not.
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.MCenterDialogStyle)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        vb.mCloseIV.setOnClickListener { dismissDialog() }

        vb.mGetVerifyCodeBtn.setOnClickListener {
            vb.mGetVerifyCodeBtn.start()
            // start() is called before the request is sent, so it runs even if the request then
            // fails.
            BankSocketUtils.getAddBankVerifyCode(cardId, certifyId, object : AckClientCallback<ProtobufBankCard.ReSendBindBankCardCaptchaRsp,
                    ProtobufPacket.Ack>() {
                override fun onSuccess(p0: ProtobufBankCard.ReSendBindBankCardCaptchaRsp?) {
                    if(p0 != null){
                        captchaRsp = p0
                    }
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    NotificationUtils.notifyShowToast(p0?.msg)
                }
            })
        }

        vb.mVerifyCodeET.setTextChangedListener(object: SeparatedEditText.TextChangedListener{
            override fun textChanged(changeText: CharSequence?) {

            }

            // Runs when the widget reports the code as complete: an empty result shows a toast and
            // stops, otherwise the bind request goes out at once.
            override fun textCompleted(text: CharSequence?) {
                verifyCode = text.toString()
                if(verifyCode.isEmpty()){
                    GlobalUtils.shortToast("验证码不能为空")
                    return
                }
                bindBankCard()
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vb.mVerifyCodeET.requestFocus()
    }
    
    fun bindBankCard(){
        // Reads the field again instead of trusting verifyCode, so a direct call also uses the
        // current input.
        verifyCode = vb.mVerifyCodeET.text.toString()
        if(verifyCode.isEmpty()){
            GlobalUtils.shortToast("请输入验证码")
            return
        }
        BankSocketUtils.bindBankToServer(cardId, authOrderId, verifyCode, object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
            override fun onSuccess(p0: ProtobufPacket.Ack?) {
                // The dialog stays open on success; closing it is left to the callback's owner.
                callBack?.onConfirm(p0!!)
            }

            override fun onError(p0: ProtobufPacket.Ack?) {
                NotificationUtils.notifyShowToast(p0?.msg)
                // A failed bind shows the server message and then closes the dialog.
                dismissDialog()
            }
        })
    }
    
    
    /**
     * 供外部调用显示
     */
    fun showDialog(){
        if (!dialog.isShowing) {
            vb.mGetVerifyCodeBtn.start()
            dialog.show()
            vb.mVerifyCodeET.requestFocus()
        }
    }

    /**
     * 供外部调用关闭弹窗
     */
    fun dismissDialog() {
        dialog.dismiss()
    }
}
