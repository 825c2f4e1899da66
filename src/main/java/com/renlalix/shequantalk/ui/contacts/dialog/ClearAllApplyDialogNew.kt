/*
 * Centered variant of the clear-all confirmation. The constructor builds an inner Dialog, sizes it
 * full width and wires cancel and confirm. Unlike the bottom version, confirm both runs
 * OnClearAllApplyCallback and closes the dialog.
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
 * 清空好友申请对话框
 */
class ClearAllApplyDialogNew(context: Context, callBack: OnClearAllApplyCallback?) : Dialog(context) {

    /**
     * DialogCloseGroupBinding binds dialog_clear_friend_apply here, so that layout must contain
     * the view IDs the binding needs, such as mCancelTV and mConfirm.
     */
    private val vb = DialogCloseGroupBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_clear_friend_apply, null))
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
        // also runs on the safe-call result, so the dismiss still happens when callBack is null,
        // because null.also { } executes its block.
        vb.mConfirm.setOnClickListener { callBack?.onCallback().also { dialog.dismiss() } }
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
