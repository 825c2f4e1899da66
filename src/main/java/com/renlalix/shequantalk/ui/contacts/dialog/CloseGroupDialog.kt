/*
 * Centered confirmation for closing a group chat. The constructor places the inflated layout in an
 * inner Dialog at full width and wires cancel and confirm. Confirm only calls onCloseCallback, so
 * the dialog stays visible until dismissDialog or cancel.
 */
package com.renlalix.shequantalk.ui.contacts.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogCloseGroupBinding

/**
 * 关闭群聊对话框
 */
class CloseGroupDialog(context: Context, callBack: OnGroupOpenCloseCallback?) : Dialog(context) {

    private val vb = DialogCloseGroupBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_close_group, null))
    private val dialog = Dialog(context, R.style.MCenterDialogStyle);

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        /*设置对话框布局*/
        dialog.setContentView(vb.getRoot())
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.getWindow()
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.MCenterDialogStyle)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        /*注册监听*/
        vb.mCancelTV.setOnClickListener { dialog.dismiss() }
        // With a null callBack, confirm does nothing and the dialog stays open.
        vb.mConfirm.setOnClickListener { callBack?.onCloseCallback() }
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
