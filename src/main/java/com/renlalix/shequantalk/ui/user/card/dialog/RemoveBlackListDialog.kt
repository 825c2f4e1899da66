/*
 * Builds a centred confirmation dialog for taking a user off the blacklist. The constructor
 * inflates the layout into an inner Dialog and wires both buttons, while the highlighted tips text
 * is set separately through setName. showDialog and dismissDialog act on that inner dialog.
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
import com.renlalix.shequantalk.databinding.DialogRemoveBlacklistBinding

class RemoveBlackListDialog(context: Context, nickName: String?, callBack: OnRemoveBlackCallback?) : Dialog(context, 0) {
    private var vb: DialogRemoveBlacklistBinding
    private val dialog: Dialog
    /**
     * Passed to the callback on confirm; it stays -1 unless the caller assigns it first.
     */
    var openId: Long = -1
    init {
        vb = DialogRemoveBlacklistBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_remove_blacklist, null))
        dialog = Dialog(context, R.style.MCenterDialogStyle)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dialog.setContentView(vb.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.CENTER)
        // 设置弹出动画
        dialogWindow?.setWindowAnimations(R.style.MCenterDialogStyle)
        // 设置对话框大小
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        vb.mCancelTV.setOnClickListener {
            dialog.dismiss()
        }
        vb.mConfirm.setOnClickListener {
            // Confirm only notifies the callback and leaves the dialog open.
            callBack?.onCallback(openId)
        }
    }

    fun setName(nickName: String?) {
        // A null nickName leaves the current text. The span colours the name from index 1, for
        // example indices 1 to 3 for "Tom", assuming one leading character in the tips.
        nickName?.let {
            val contentStr = String.format(context.getString(R.string.contact_remove_blacklist_tips), nickName)
            val style = SpannableStringBuilder(contentStr)
            style.setSpan(
                ForegroundColorSpan(Color.parseColor("#2a64db")),
                1, nickName.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            vb.mContentTV.text = style
        }

    }

    fun showDialog() {
        if (!isShowing) dialog.show()
    }

    fun dismissDialog() {
        dialog.dismiss()
    }
}
