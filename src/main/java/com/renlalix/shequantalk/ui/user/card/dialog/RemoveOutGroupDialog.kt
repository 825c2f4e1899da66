/*
 * Shows a confirmation dialog for removing a group member, with the member's nickname coloured
 * inside the tip text. The layout lives in a separate inner Dialog field, and showDialog and
 * dismissDialog act on that inner dialog. Cancel closes it. Confirm only calls the callback, so
 * the caller closes the dialog through dismissDialog.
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
import com.renlalix.shequantalk.databinding.DialogRemoveoutGroupBinding

class RemoveOutGroupDialog (
    context: Context,
    nickName: String? = "",
    callBack: OnRemoveOutGroupCallback?
) : Dialog(context, 0) {
    private var vb: DialogRemoveoutGroupBinding
    private val dialog = Dialog(context, R.style.MCenterDialogStyle)

    init {
        vb = DialogRemoveoutGroupBinding.inflate(LayoutInflater.from(context))
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Every window setting below is applied to the inner dialog, because that is the one
        // showDialog displays.
        dialog.setContentView(vb.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.MCenterDialogStyle)
        // Full-width, content-height window centred on screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // A null nickName keeps the layout's own text. The default empty string still goes through
        // formatting.
        nickName?.let{

            val content = context.getString(R.string.contact_removeout_group_tips)
            val contentStr = String.format(content, nickName)

            val builder = SpannableStringBuilder(contentStr)
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            val blackSpan = ForegroundColorSpan(Color.parseColor("#2a64db"))
            // The nickname is assumed to start at offset 2 of the formatted tip: "Tom" colours
            // characters 2 to 4, since end 5 is exclusive. A formatted text shorter than 2 +
            // nickname length makes setSpan throw.
            builder.setSpan(blackSpan, 2, 2 + nickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            vb.mContentTV.text = builder
        }

        vb.mCancelTV.setOnClickListener {
            dialog.dismiss()
        }

        vb.mConfirm.setOnClickListener {
            // The dialog stays open after confirming.
            callBack?.onCallback()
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
