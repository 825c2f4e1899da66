/*
 * Shows a centered dialog listing ChatDataHolder.paymentList through a SelectPaymentAdapter. A row
 * tap goes from the adapter's callback to the constructor's callback and then closes the dialog,
 * so one tap both reports and dismisses. The back layout closes the dialog without reporting a
 * choice.
 */
package com.renlalix.shequantalk.ui.user.wallet.pay

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogSelectPaymentBinding
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.sq.chat.socket.model.protobuf.ProtobufPayment

class SelectPaymentDialog(context: Activity,callBack: OnPaymentCallback?) : Dialog(context, 0){
    private val vb:DialogSelectPaymentBinding = DialogSelectPaymentBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_select_payment,null))
    private val dialog: Dialog
    private val mContext = context
    /**
     * May be null, in which case a pick only closes the dialog.
     */
    private val paymentCallback = callBack
    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        dialog = Dialog(context, R.style.MCenterDialogStyle)
        dialog.setContentView(vb.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setWindowAnimations(R.style.MCenterDialogStyle)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    fun initView() {
        // The adapter is created once per dialog, so its selection state lasts for the dialog's
        // lifetime.
        val paymentAdapter = SelectPaymentAdapter(mContext, ChatDataHolder.paymentList)
        vb.mPaymentRCV.layoutManager = LinearLayoutManager(mContext)
        vb.mPaymentRCV.adapter = paymentAdapter
        paymentAdapter.setPaymentCallback(object :OnPaymentCallback{
            override fun onCallback(payment: ProtobufPayment.UserPaymentInfoRsp) {
                // The adapter has already marked this row selected, so reopening shows the picked
                // row checked.
                paymentCallback?.onCallback(payment)
                dismissDialog()
            }

        })
        // Dismisses without calling paymentCallback, leaving the caller's current payment
        // unchanged.
        vb.mBackLayout.setOnClickListener{dialog.dismiss()}
    }

    fun showDialog(){
        if (!isShowing){
            dialog.show()
        }
    }

    /**
     * Also called from the adapter callback after each pick.
     */
    fun dismissDialog(){
        dialog.dismiss()
    }
}
