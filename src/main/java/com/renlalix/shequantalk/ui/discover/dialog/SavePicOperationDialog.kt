/*
 * Shows a bottom-anchored sheet with send-to-friend, save-picture and cancel rows, held in an
 * inner dialog that the constructor fully configures. The send and save rows report the choice
 * through the optional callback and then dismiss the sheet, while cancel only dismisses. Callers
 * construct it and then call showDialog.
 */
package com.renlalix.shequantalk.ui.discover.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogSavePicBinding

class SavePicOperationDialog(context: Context,
    callBack: OnSavePicOperationCallback?) : Dialog(context, 0) {
    /**
     * Inflated with no parent, so the root's own layout params are dropped and the window size set
     * in init decides the sheet's width.
     */
    private var vb: DialogSavePicBinding = DialogSavePicBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_save_pic, null))

    /**
     * The visible sheet is this inner dialog, styled to enter from the bottom; all views,
     * listeners and window settings go to it.
     */
    private val dialog = Dialog(context, R.style.AlertDialogEnterFormBottomStyle)

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dialog.setContentView(vb.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL) //设置dialog Gravity
        window?.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation) //设置dialog动画
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) //设置dialog大小
        // The callback is nullable, so with none given a tap still dismisses the sheet.
        vb.mSendToFriendContainerLL.setOnClickListener {
            callBack?.onSendToOtherFriends()
            dialog.dismiss()
        }
        vb.mSavePicContainerLL.setOnClickListener {
            callBack?.onSavePic()
            dialog.dismiss()
        }
        vb.mCancelContainerLL.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun showDialog(){
        if(!isShowing){
            dialog.show()
        }
    }
}
