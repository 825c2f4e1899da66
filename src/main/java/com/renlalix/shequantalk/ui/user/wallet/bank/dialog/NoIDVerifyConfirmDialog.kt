/*
 * Shows a centred cancel/confirm prompt built from the dialog_id_verify_first layout. The prompt
 * sits inside a private inner Dialog rather than in this Dialog's own window. Both buttons close
 * that inner dialog, and confirm then passes the clicked view to callBack.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogIdVerifyFirstBinding
import com.renlalix.shequantalk.ui.user.wallet.bank.charge.dialog.GeneralDialogCallback

class NoIDVerifyConfirmDialog(context: Context, var callBack: GeneralDialogCallback?)
    : Dialog(context, 0) {

    private var vb = DialogIdVerifyFirstBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_id_verify_first, null)
    )

    /**
     * This dialog holds the layout and is the window that dismissDialog closes.
     */
    private val dialog = Dialog(context, R.style.MCenterDialogStyle)

    init {
        // These settings act on this outer Dialog, not on the inner one configured below.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        dialog.setContentView(vb.root)
        //窗口設置
        dialog.setCancelable(true) //空白處、返回鍵設置窗口可取消
        dialog.setCanceledOnTouchOutside(false) //空白處不能取消

        val window = dialog.window
        window?.apply {
            setGravity(Gravity.CENTER) //窗口出現位置
            setWindowAnimations(R.style.MCenterDialogStyle) //窗口動畫
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) //窗口大小
        }

        vb.mCancelTV.setOnClickListener {
            dismissDialog()
        }

        vb.mConfirm.setOnClickListener {
            // The dialog closes before callBack is notified. If callBack is null, confirm behaves
            // like cancel.
            dismissDialog()
            callBack?.onConfirm(it)
        }
    }

    fun dismissDialog() {
        dialog.dismiss()
    }
}
