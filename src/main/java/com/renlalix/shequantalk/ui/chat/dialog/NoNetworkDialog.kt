/*
 * Builds a centered tip dialog from an inflated layout with a cancel button and a confirm button,
 * and confirm notifies the optional callback before closing. The layout lives in a separate inner
 * Dialog held in a field, and showDialog and dismissDialog act on that inner dialog rather than on
 * the NoNetworkDialog itself.
 */
package com.renlalix.shequantalk.ui.chat.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogNoNetwordTipsBinding
import com.renlalix.shequantalk.ui.contacts.dialog.OnClearAllApplyCallback

class NoNetworkDialog(context: Context, callBack: OnClearAllApplyCallback?) :
    Dialog(context, 0) {

    private var vb: DialogNoNetwordTipsBinding

    /**
     * Inner dialog that holds the layout and uses MCenterDialogStyle, while the outer Dialog is
     * created with theme 0.
     */
    private val dialog: Dialog

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_no_netword_tips, null)
        vb = DialogNoNetwordTipsBinding.bind(view)
        dialog = Dialog(context, R.style.MCenterDialogStyle)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        dialog.setContentView(vb.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.let {
            it.setGravity(Gravity.CENTER)
            it.setWindowAnimations(R.style.MCenterDialogStyle)
            // Fills the screen width, and the height wraps the content.
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        vb.mCancelTV.setOnClickListener {
            dialog.dismiss()
        }

        vb.mConfirm.setOnClickListener {
            // The callback runs before dismissal; with a null callback the button only closes the
            // dialog.
            callBack?.onCallback()
            dialog.dismiss()
        }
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
