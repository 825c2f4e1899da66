/*
 * Builds a confirmation dialog anchored at the bottom of the screen. The constructor inflates the
 * layout into an inner Dialog, sets it full width with a slide-in animation, and wires both
 * buttons. Cancel closes the inner dialog. Clear only invokes OnClearAllApplyCallback. showDialog
 * and dismissDialog both act on that inner dialog, which holds all the content.
 */
package com.renlalix.shequantalk.ui.contacts.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogClearApplyBinding

/**
 * 清空好友申请对话框
 */
class ClearAllApplyDialog(context: Context, callBack: OnClearAllApplyCallback?) : Dialog(context) {

    private val vb = DialogClearApplyBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_clear_apply, null))
    private val dialog = Dialog(context, R.style.AlertDialogEnterFormBottomStyle);

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        /*设置对话框布局*/
        dialog.setContentView(vb.getRoot())
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.getWindow()
        window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        window?.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        /*注册监听*/
        vb.mCancelTV.setOnClickListener { dialog.dismiss() }
        // Clear leaves the dialog visible until dismissDialog or cancel runs. With a null callBack
        // the tap does nothing.
        vb.mClearTV.setOnClickListener { callBack?.onCallback() }
    }

    fun showDialog() {
        if (!isShowing) {
            dialog.show()
        }
    }

    fun dismissDialog() {
        dialog.dismiss()
    }
}
