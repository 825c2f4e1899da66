/*
 * Asks the user to confirm deleting a comment in a centered dialog. Init builds a separate inner
 * Dialog around the inflated layout. Confirm fires the optional callback and then closes. Cancel
 * only closes. showDialog and dismissDialog open and close that inner dialog from the caller's
 * side.
 */
package com.renlalix.shequantalk.ui.discover.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogDeleteDynamicCommentBinding

class DeleteCommentDialog(context: Context, callBack: OnDeleteCommentCallback?) : Dialog(context, 0) {
    private val vb: DialogDeleteDynamicCommentBinding
    private val dialog: Dialog
    fun showDialog() {
        if (!isShowing) {
            dialog.show()
        }
    }

    /**
     * Lets the caller close the confirmation without any button being pressed.
     */
    fun dismissDialog() {
        dialog.dismiss()
    }

    init {
        vb = DialogDeleteDynamicCommentBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_delete_dynamic_comment, null))
        dialog = Dialog(context, R.style.MCenterDialogStyle)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        dialog.setContentView(vb.root)
        dialog.setCancelable(true) //设置点击外部可取消
        dialog.setCanceledOnTouchOutside(true) //设置点击外部可取消

        val window = dialog.window

        window?.setGravity(Gravity.CENTER)
        // The centered dialog style is also passed in as the window animation resource.
        window?.setWindowAnimations(R.style.MCenterDialogStyle)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)


        vb.mCancelTV.setOnClickListener {
            dialog.dismiss()
        }
        vb.mConfirm.setOnClickListener {
            // Nothing is sent if the callback is null, but the dialog still closes.
            callBack?.onCallback()
            dialog.dismiss()
        }
    }
}
