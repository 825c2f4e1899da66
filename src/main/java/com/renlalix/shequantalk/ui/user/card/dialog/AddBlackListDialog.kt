/*
 * Builds a centred confirmation dialog for blacklisting a user. The constructor inflates the
 * layout into an inner Dialog, highlights the nickname in the tips text and wires both buttons.
 * Callers open and close it with showDialog and dismissDialog, which act on that inner dialog.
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
import com.renlalix.shequantalk.databinding.DialogAddBlacklistBinding

class AddBlackListDialog(context: Context, nickName: String?, callBack: OnAddBlackListCallback?) : Dialog(context, 0) {
    private var vb: DialogAddBlacklistBinding
    private val dialog: Dialog
    init {
        vb = DialogAddBlacklistBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_add_blacklist, null))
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
        // A null nickName leaves the layout's own text. The span colours nickName.length
        // characters from index 1; for example, "Tom" gives indices 1 to 3. So it lines up only if
        // the tips put the name after one leading character.
        nickName?.let {
            val contentStr = String.format(context.getString(R.string.contact_add_blacklist_tips), nickName)
            val style = SpannableStringBuilder(contentStr)
            style.setSpan(
                ForegroundColorSpan(Color.parseColor("#2a64db")),
                1, nickName.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            vb.mContentTV.text = style
        }

        vb.mCancelTV.setOnClickListener {
            dialog.dismiss()
        }
        // Confirm only notifies the callback; the dialog stays open until the caller calls
        // dismissDialog.
        vb.mConfirm.setOnClickListener {
            callBack?.onCallback()
        }
    }

    fun showDialog() {
        if (!isShowing) dialog.show()
    }

    fun dismissDialog() {
        dialog.dismiss()
    }
}
