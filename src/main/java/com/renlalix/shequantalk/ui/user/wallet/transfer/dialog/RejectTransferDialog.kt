/*
 * Shows a confirmation popup for rejecting a transfer. The layout is inflated into a second Dialog
 * with a centered style, and that inner dialog is the one that is shown and dismissed. Callers set
 * the name text and then call showDialog. Cancel only dismisses; confirm dismisses and then calls
 * the optional OnRejectCallback.
 */
package com.renlalix.shequantalk.ui.user.wallet.transfer.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogRejectTransferBinding

class RejectTransferDialog(
    context: Context,
    callBack: OnRejectCallback?
) : Dialog(context, 0) {

    private var vb: DialogRejectTransferBinding
    private val dialog: Dialog

    init {
        vb = DialogRejectTransferBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.dialog_reject_transfer, null)
        )
        // This inner dialog holds the content view, and showDialog and dismissDialog act on it
        // rather than on this Dialog itself.
        dialog = Dialog(context, R.style.MCenterDialogStyle)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dialog.setContentView(vb.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.MCenterDialogStyle)
        // The window fills the full width, and its height fits the content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        vb.mCancelTV.setOnClickListener {
            dialog.dismiss()
        }

        vb.mConfirm.setOnClickListener {
            dialog.dismiss()
            // Dismissal runs before the callback, so the dialog is already closed when onReject
            // runs.
            callBack?.onReject()
        }
    }

    fun setName(name: String) {
        // replace swaps each literal %s for name rather than formatting the string, so any other
        // format specifiers in the tip stay as written.
        vb.mContentTV.text = context.resources.getString(R.string.transfer_return_tip).replace("%s", name)
    }

    fun showDialog() {
        if (!isShowing) dialog.show()
    }

    fun dismissDialog() = dialog.dismiss()
}
