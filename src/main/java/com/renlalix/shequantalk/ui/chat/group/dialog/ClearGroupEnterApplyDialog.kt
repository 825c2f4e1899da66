/*
 * A confirmation dialog that runs a callback when confirmed and then closes itself. Its content is
 * placed in a separate inner dialog with a centered style. showDialog and dismissDialog act on
 * that inner dialog.
 */
package com.renlalix.shequantalk.ui.chat.group.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogClearGroupEnterApplyBinding

class ClearGroupEnterApplyDialog(context: Context, callBack: OnClearGroupApplyCallback?) : Dialog(context, 0) {
    private var vb : DialogClearGroupEnterApplyBinding = DialogClearGroupEnterApplyBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_clear_group_enter_apply, null))
    /**
     * This is the inner dialog that is shown and dismissed. It is assigned in init, so the later
     * !! uses hold.
     */
    private var dialog : Dialog ?= null

    init {
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        dialog = Dialog(context, R.style.MCenterDialogStyle)
        dialog!!.setContentView(vb.root)
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.MCenterDialogStyle)
        // The window fills the screen width and its height fits the content.
        window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        vb.mCancelTV.setOnClickListener {
            dismissDialog()
        }
        // The callback runs before the dialog closes. A null callBack still closes the dialog.
        vb.mConfirm.setOnClickListener {
            callBack?.onCallback()
            dismissDialog()
        }
    }

    fun showDialog() {
        if (!this.isShowing) {
            dialog!!.show()
        }
    }

    fun dismissDialog() {
        dialog!!.dismiss()
    }
}
