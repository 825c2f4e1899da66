/*
 * Collects a message text and a repeat count in a debug dialog, and passes both to a
 * SendTestDialogBtnCallback when the user confirms. The layout is inflated once and set on a
 * separate inner Dialog. That inner dialog is the one that showDialog and dismissDialog show and
 * hide, while the outer class only sets cancel behaviour on itself. The count field is parsed into
 * curCount on every edit, and the confirm button sends curCount together with the content text.
 */
package com.renlalix.shequantalk.ui.debug.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogSendTestMessageBinding
import com.renlalix.shequantalk.ui.debug.listener.SendTestDialogBtnCallback
import com.renlalix.shequantalk.ui.widgets.SimpleTextWatcher
import com.renlalix.shequantalk.utils.GlobalUtils

class SendTestMessageDialog(context: Context, var callBack: SendTestDialogBtnCallback?) : Dialog(context, 0) {
    private val vb: DialogSendTestMessageBinding = DialogSendTestMessageBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_send_test_message, null))
    private val dialog: Dialog = Dialog(context, R.style.MCenterDialogStyle)
    /**
     * Holds the last count that parsed as an integer. It starts at 0 and keeps its previous value
     * while the field holds non-numeric or empty text.
     */
    private var curCount = 0

    init {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        dialog.setContentView(vb.root);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        val window = dialog.window;
        window?.setGravity(Gravity.CENTER);
        window?.setWindowAnimations(R.style.MCenterDialogStyle);
        window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        vb.mSendCountET.addTextChangedListener(SimpleTextWatcher(vb.mSendContentET))

        vb.mSendCountET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after each edit. Empty input, or text such as "3a", makes toInt throw, so a
            // toast is shown and curCount is left unchanged.
            override fun afterTextChanged(s: Editable?) {
                try {
                    curCount = vb.mSendCountET.text.toString().toInt();
                } catch (e: Exception) {
                    GlobalUtils.shortToast("请输入整数哦~")
                }
            }
        })

        vb.mCancelTV.setOnClickListener {
            callBack?.onCancel()
            dialog.dismiss()
        }

        vb.mConfirmTV.setOnClickListener {
            // Empty content is rejected with a toast and the dialog stays open, so the callback
            // fires only with non-empty text.
            if (vb.mSendContentET.text.toString().isNotEmpty()) {
                callBack?.onConfirm(vb.mSendContentET.text.toString(), curCount)
                dialog.dismiss()
            } else {
                GlobalUtils.shortToast("发送消息不能为空哦~")
            }
        }

    }

    fun setCancelBtnTV(text:String){
        vb.mCancelTV.text = text
    }

    fun setConfirmBtnTV(text:String){
        vb.mConfirmTV.text = text
    }

    fun setSecondLine(text:String){
        vb.mSecondLineTipsTV.text = text
        // The tip line is hidden by default and becomes visible only once text is set here.
        vb.mSecondLineTipsTV.visibility = View.VISIBLE
    }

    fun showDialog(){
        if (!isShowing){
            dialog.show()
        }
    }

    fun dismissDialog(){
        dialog.dismiss()
    }

    fun setCallback(callBack: SendTestDialogBtnCallback){
        this.callBack = callBack
    }
}
