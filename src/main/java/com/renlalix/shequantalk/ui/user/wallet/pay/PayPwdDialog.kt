/*
 * Shows a bottom-anchored dialog where the user enters a six-digit payment password on a custom
 * keyboard and can switch payment method. The digits live in six TextViews. The keyboard's input
 * fills them in order and delete clears them backwards, with currentIndex pointing at the last
 * filled slot. Filling the sixth slot joins the digits, passes them with payId to the callback and
 * closes the dialog. payId starts from the first entry of ChatDataHolder.paymentList and is
 * replaced when a lazily created SelectPaymentDialog reports a choice. showDialog must be called
 * with the amount, which also resets the digits.
 */
package com.renlalix.shequantalk.ui.user.wallet.pay

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogPayPwdBinding
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.renlalix.shequantalk.widget.keyboard.OnCustomKeyboardClick
import com.sq.chat.socket.model.protobuf.ProtobufPayment

class PayPwdDialog(context: Activity, callBack: OnPayPwdCallback?) : Dialog(context, 0){
    /**
     * The layout is inflated once and reused for every showing, so digit slots keep their text
     * until showDialog clears them.
     */
    private val vb:DialogPayPwdBinding = DialogPayPwdBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_pay_pwd,null))
    /**
     * Bottom-anchored window holding vb.root; every show and dismiss in this class goes through
     * it.
     */
    private val dialog: Dialog
    val mContext = context
    lateinit var tvList: Array<TextView?>
    /**
     * Index of the last filled slot, from -1 (none filled) to 5 (all filled).
     */
    private var currentIndex = -1
    /**
     * Stays -1 when paymentList is empty and no payment has been picked.
     */
    var payId:Long = -1
    private val pwdCallBack = callBack
    private var strPassword = ""
    private var paymentDialog:SelectPaymentDialog? = null

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        tvList = arrayOfNulls(6)
        tvList[0] = vb.tvPass1
        tvList[1] = vb.tvPass2
        tvList[2] = vb.tvPass3
        tvList[3] = vb.tvPass4
        tvList[4] = vb.tvPass5
        tvList[5] = vb.tvPass6

        dialog = Dialog(context, R.style.AlertDialogEnterFormBottomStyle)
        dialog.setContentView(vb.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        dialog.window?.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    fun initView() {
        val payList = ChatDataHolder.paymentList
        // With an empty list, the name and icon keep their layout defaults.
        if (payList.isNotEmpty()){
            val payment = payList[0]
            payId = payment.payId
            vb.mPaymentName.text = payment.payName
            GlideImageUtil.loadImg(context,payment.payIcon,R.mipmap.ic_wallet_money,vb.mPaymentIcon)
        }
        vb.mCloseIV.setOnClickListener { dialog.dismiss() }
        vb.mCustomKeyboard.setOnKeyboardClick(object : OnCustomKeyboardClick{
            override fun input(value: String) {
                // Pre-increments before writing: from -1 the first digit lands in slot 0, and at 5
                // all slots are full so further input is ignored.
                if (currentIndex >= -1 && currentIndex < 5) {
                    tvList[++currentIndex]!!.text = value
                }
            }

            override fun delete() {
                if (currentIndex >= 0) {
                    // Clears the current slot, then steps back; after deleting at index 2, the
                    // next input refills slot 2.
                    tvList[currentIndex--]!!.text = ""
                }
            }
        })

        // Only the last slot is watched, so submission fires once the sixth digit is written.
        tvList[5]?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Skips the empty text written by delete or by showDialog's reset, so clearing
                // slot 5 does not submit.
                if (s?.isNotEmpty() == true){
                    strPassword = ""
                    for (i in 0..5) {
                        // Concatenates slots in order; for example, digits 1,2,3,4,5,6 give
                        // "123456".
                        strPassword += tvList[i]!!.text.toString().trim()
                    }
                    pwdCallBack?.onCallback(strPassword,payId)
                    dialog.dismiss()
                }
            }
        })
        vb.mSelectPayment.setOnClickListener{
            // Built once and reused, so its list selection persists between openings.
            if (paymentDialog == null){
                paymentDialog = SelectPaymentDialog(mContext,object : OnPaymentCallback{
                    override fun onCallback(payment: ProtobufPayment.UserPaymentInfoRsp) {
                        // Updates only the local payId and labels; the password callback receives
                        // the new id at submission.
                        payId = payment.payId
                        GlideImageUtil.loadImg(context,payment.payIcon,R.mipmap.ic_wallet_money,vb.mPaymentIcon)
                        vb.mPaymentName.text = payment.payName
                    }
                })
            }
            paymentDialog?.showDialog()
        }
    }

    fun showDialog(amount:String){
        vb.mTotalMount.text = amount
        // Resetting the index alongside clearing the slots makes the next keypress write to slot 0
        // again.
        currentIndex = -1
        for (i in 0..5) {
            tvList[i]?.text = ""
        }
        if (!isShowing){
            dialog.show()
        }
    }

    fun dismissDialog(){
        dialog.dismiss()
    }
}
