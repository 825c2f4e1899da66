/*
 * Wraps a second Dialog, styled MCenterDialogStyle, that holds the inflated layout and is what
 * showDialog and dismissDialog actually show and hide. Cancel closes it, while confirm only
 * notifies the callback and leaves it open. setName builds a highlighted tips string from a
 * nickname.
 */
package com.renlalix.shequantalk.ui.user.wallet.password.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogCloseSetPayPasswordBinding

class CloseSetPayPasswordDialog(context: Context, callBack: OnCloseSetPasswordCallback?) :
    Dialog(context, 0) {

    /**
     * Inflated with no parent, so the root's size is set later through the inner dialog's window.
     */
    private var vb: DialogCloseSetPayPasswordBinding = DialogCloseSetPayPasswordBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_close_set_pay_password, null)
    )
    private val dialog: Dialog = Dialog(context, R.style.MCenterDialogStyle)

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Content goes into the inner dialog, not this outer Dialog instance.
        dialog.setContentView(vb.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setGravity(Gravity.CENTER)
        val dialogWindow: Window? = dialog.window
        dialogWindow?.setWindowAnimations(R.style.MCenterDialogStyle)
        // Full screen width, with the height fitted to the content.
        dialogWindow?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        vb.mCancelTV.setOnClickListener {
            dialog.dismiss()
        }

        vb.mConfirm.setOnClickListener {
            // The dialog stays open here, so the caller must call dismissDialog itself.
            callBack?.onCallback()
        }
    }

    fun setName(nickName:String?){
        if(nickName != null){
            val content = context.getString(R.string.contact_remove_blacklist_tips)
            val contentStr = String.format(content, nickName)
            val style = SpannableStringBuilder(contentStr)
            val mtemplateStart = 0
            val templateName = nickName

            // For nickname "Tom", this is 4, so the span below colors characters 1 to 3.
            val templateIconStart = templateName.length + 1

            // Highlights the nickname, which the tips text places right after its first character
            style.setSpan(
                ForegroundColorSpan(Color.parseColor("#2a64db")),
                mtemplateStart + 1,
                templateIconStart,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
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
