/*
 * Asks the user to confirm clearing chat history in a panel that slides up from the bottom. The
 * content lives in an inner Dialog built with a bottom-entry style. The confirm layout is inflated
 * lazily, and both buttons report to the optional listener before closing that inner dialog.
 */
package com.renlalix.shequantalk.ui.user.settings.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogClearChatHistoryConfirmBinding

class ClearChatHistoryDialog(context: Context, callBack: ClearChatHistoryListener?) : Dialog(context, 0) {

    private val vb by lazy { DialogClearChatHistoryConfirmBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_clear_chat_history_confirm, null)) }
    private val dialog by lazy { Dialog(context, R.style.AlertDialogEnterFormBottomStyle) }

    init {
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)

        // Settings made here apply to the inner dialog, which is the one showDialog displays.
        dialog.setContentView(vb.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window
        window?.setGravity(android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL)
        window?.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation)
        // Full screen width, with the height wrapping the buttons.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // The listener is called before dismiss; with a null listener the tap only closes the
        // panel.
        vb.mCancelBtnTV.setOnClickListener {
            callBack?.onCancel()
            dialog.dismiss()
        }

        vb.mConfirmBtnTV.setOnClickListener {
            callBack?.onConfirm()
            dialog.dismiss()
        }
    }

    fun showDialog() {
        if (!isShowing) {
            dialog.show()
        }
    }
}
