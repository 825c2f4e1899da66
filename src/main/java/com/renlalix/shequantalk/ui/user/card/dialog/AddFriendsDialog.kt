/*
 * Builds a friend request dialog with an editable remark. The constructor inflates the layout into
 * an inner Dialog styled to enter from the bottom, wires the buttons and prefills the remark.
 * showDialog and dismissDialog act on that inner dialog.
 */
package com.renlalix.shequantalk.ui.user.card.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogAddFriendsBinding
import com.renlalix.shequantalk.ui.base.AccountProvider

class AddFriendsDialog(context: Context, callBack: OnAddFriendsCallback?) : Dialog(context, 0) {
    private var vb: DialogAddFriendsBinding
    private val dialog: Dialog
    init {
        vb = DialogAddFriendsBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_add_friends, null))
        dialog = Dialog(context, R.style.AlertDialogEnterFormBottomStyle)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dialog.setContentView(vb.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.CENTER)
        // 设置弹出动画
        dialogWindow?.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation)
        // 设置对话框大小
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        vb.mCancelTV.setOnClickListener {
            dialog.dismiss()
        }
        // Sends the trimmed remark, which may be empty, and leaves the dialog open for the caller
        // to close.
        vb.mSendTV.setOnClickListener {
            val remarkName = vb.mRemarkET.text.toString().trim()
            callBack?.onCallback(remarkName)
        }
        // Prefills the remark with 我是 plus the current account's nickname; the user can edit it
        // before sending.
        vb.mRemarkET.setText("我是" + AccountProvider.getInstance().nickName)
    }

    fun showDialog() {
        if (!isShowing) dialog.show()
    }

    fun dismissDialog() {
        dialog.dismiss()
    }
}
