/*
 * A confirmation dialog whose message is built from a name by setName. The content lives in an
 * inner dialog with a centered style. Confirm only invokes the callback and leaves the dialog
 * open, so the caller dismisses it through dismissDialog.
 */
package com.renlalix.shequantalk.ui.chat.group.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogTransferGroupBinding

class TransferGroupDialog(context: Context, callBack: OnTransferGroupCallback?) : Dialog(context, 0) {
    private var vb : DialogTransferGroupBinding = DialogTransferGroupBinding.inflate(LayoutInflater.from(context))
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
        // Confirm does not close the dialog. With a null callBack the button does nothing.
        vb.mConfirm.setOnClickListener {
            callBack?.onCallback()
        }
    }

    /**
     * This fills the message by passing name as the only format argument to the string resource.
     * Because it writes straight to the view, it can be called before or after showDialog.
     */
    fun setName(name: String?){
        val tips : String =  context.getString(R.string.group_transfer_owner_confirm)
        val content = String.format(tips, name)
        vb.mContentTV.setText(content)
    }

    fun showDialog() {
        if (!this.isShowing) {
            dialog!!.show()
        }
    }

    /**
     * The caller needs this after a confirm, because confirm does not close the dialog.
     */
    fun dismissDialog() {
        dialog!!.dismiss()
    }
}
