/*
 * Shows a confirm/cancel popup built from a bound layout. The window actually shown is the inner
 * dialog created in init with the centered style, not this Dialog instance itself, so callers open
 * and close it through showDialog and dismissDialog. The text setters write straight into the
 * bound views. A tap on either button first calls the current callback and then dismisses the
 * popup.
 */
package com.renlalix.shequantalk.ui.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogGeneralConfirmBinding

class GeneralConfirmDialog(context: Context, var callBack: GeneralConfirmDialogBtnCallback?): Dialog(context, 0) {

    private var vb: DialogGeneralConfirmBinding
    private val dialog: Dialog

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.dialog_general_confirm, null)
        vb = DialogGeneralConfirmBinding.bind(contentView)

        dialog = Dialog(context, R.style.MCenterDialogStyle).apply {
            setContentView(vb.root)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.run {
                setGravity(Gravity.CENTER)
                setWindowAnimations(R.style.MCenterDialogStyle)
                // -1 and -2 are MATCH_PARENT for the width and WRAP_CONTENT for the height.
                setLayout(-1, -2)
            }
        }

        // The callback is read when the tap happens, so one set later through setCallback still
        // takes effect.
        vb.mCancelTV.setOnClickListener {
            callBack?.onCancel()
            dialog.dismiss()
        }

        vb.mConfirmTV.setOnClickListener {
            callBack?.onConfirm()
            dialog.dismiss()
        }
    }

    fun setWholeTips(tips: String) {
        vb.mContentTV.text = tips
    }

    fun setCancelBtnTV(text: String) {
        vb.mCancelTV.text = text
    }

    fun setConfirmBtnTV(text: String) {
        vb.mConfirmTV.text = text
    }

    fun setSecondLine(text: String) {
        vb.mSecondLineTipsTV.text = text
        vb.mSecondLineTipsTV.visibility = View.VISIBLE
    }

    fun showDialog() {
        // This check stops a repeated call from showing the popup again while it is already
        // visible.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismissDialog() {
        dialog.dismiss()
    }

    fun setCallback(callBack: GeneralConfirmDialogBtnCallback) {
        this@GeneralConfirmDialog.callBack = callBack
    }
}
