/*
 * A confirmation dialog whose content lives in an inner dialog with a centered style. Cancel
 * closes it. Confirm only invokes the callback, so the caller must close it with dismissDialog.
 */
package com.renlalix.shequantalk.ui.chat.group.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogDisbandGroupBinding

class DisbandGroupDialog(context: Context, callBack: OnDisbandGroupCallback?) : Dialog(context, 0) {
    private var vb : DialogDisbandGroupBinding = DialogDisbandGroupBinding.inflate(LayoutInflater.from(context))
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
        // Unlike cancel, confirm leaves the dialog open. With a null callBack the button does
        // nothing.
        vb.mConfirm.setOnClickListener {
            callBack?.onCallback()
        }
    }

    fun showDialog() {
        if (!this.isShowing) {
            dialog!!.show()
        }
    }

    /**
     * The caller needs this after a confirm, because the confirm button does not close the dialog.
     */
    fun dismissDialog() {
        dialog!!.dismiss()
    }
}
