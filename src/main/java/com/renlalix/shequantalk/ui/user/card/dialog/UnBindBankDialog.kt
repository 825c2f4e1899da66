/*
 * Shows a two-button confirmation dialog built from the unbind-bank layout. An inner Dialog with a
 * centred, full-width window holds the inflated view, and showDialog and dismissDialog drive that
 * inner dialog. Cancel closes it, while confirm only calls the callback and leaves the dialog
 * open. setName formats a nickname into a tip string and builds a coloured span over it.
 */
package com.renlalix.shequantalk.ui.user.card.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogUnbindBankBinding

class UnBindBankDialog (
    context: Context,
    callBack: OnUnBindBankCallback?
) : Dialog(context, 0) {

    private var vb: DialogUnbindBankBinding
    private val dialog = Dialog(context, R.style.MCenterDialogStyle)

    init {
        // The view is inflated with no parent, so the window size set below governs how wide the
        // content is.
        vb = DialogUnbindBankBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.dialog_unbind_bank, null)
        )
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        dialog.setContentView(vb.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.MCenterDialogStyle)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        vb.mCancelTV.setOnClickListener {
            dialog.dismiss()
        }

        vb.mConfirm.setOnClickListener {
            callBack?.onCallback()
        }
    }

    /**
     * Does nothing for a null nickName. Otherwise the span starts at offset 1 of the formatted
     * text, so "Ann" covers characters 1 to 3 with an exclusive end of 4. setSpan throws if the
     * text is shorter than 1 + nickname length.
     */
    fun setName(nickName: String?) {
        nickName?.let{

            val content = context.getString(R.string.contact_remove_blacklist_tips)
            val contentStr = String.format(content, nickName)

            val builder = SpannableStringBuilder(contentStr)
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            val blackSpan = ForegroundColorSpan(Color.parseColor("#2a64db"))
            builder.setSpan(blackSpan, 1, 1 + nickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
    }

    /**
     * Call this after construction, because nothing is shown until it runs.
     */
    fun showDialog() {
        if (!isShowing) {
            dialog.show()
        }
    }

    fun dismissDialog() {
        dialog.dismiss()
    }
}
