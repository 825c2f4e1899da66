/*
 * Builds a centered confirmation dialog for clearing chat history. The binding is inflated once
 * and placed in a second Dialog that this class owns and styles, and only that inner dialog is
 * shown and dismissed. Set the text with setWholeTips or setContentTips before calling showDialog.
 * Confirm runs the optional callback and then closes the dialog, while cancel only closes it.
 */
package com.renlalix.shequantalk.ui.chat.single.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogClearChatHistoryBinding
import com.renlalix.shequantalk.ui.contacts.dialog.OnClearAllApplyCallback

class ClearChatHistoryDialog(
    context: Context,
    callBack: OnClearAllApplyCallback?
) : Dialog(context, 0) {

    private val dialog: Dialog
    private var vb: DialogClearChatHistoryBinding


    init {
        vb = DialogClearChatHistoryBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_clear_chat_history, null))
        dialog = Dialog(context, R.style.MCenterDialogStyle)
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        dialog.setContentView(vb.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.MCenterDialogStyle)
        // This runs after setContentView, so the window fills the screen width and its height
        // follows the content.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        vb.mCancelTV.setOnClickListener {
            dialog.dismiss()
        }
        vb.mConfirm.setOnClickListener {
            // The callback runs before the dialog is dismissed. If callBack is null, confirm only
            // closes the dialog, the same as cancel.
            callBack?.onCallback()
            dialog.dismiss()
        }
    }

    fun setWholeTips(tips: String) {
        vb.mContentTV.text = tips
    }

    fun setContentTips(username: String) {
        // Every literal %s in the resource string is replaced with the username by plain text
        // replacement, not by format arguments.
        vb.mContentTV.text = context.resources.getString(R.string.delete_chat_history_with_username).replace("%s", username)
    }

    fun showDialog() {
        if (!this.isShowing) {
            dialog.show()
        }
    }

    fun dismissDialog() {
        dialog.dismiss()
    }
}
