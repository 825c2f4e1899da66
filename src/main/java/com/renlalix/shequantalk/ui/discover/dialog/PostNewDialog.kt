/*
 * Shows a bottom sheet for starting a new post, offering album, camera or cancel. Init wraps the
 * inflated layout in a separate inner Dialog that slides in from the bottom at full width. Album
 * and camera each tell the optional callback which source was chosen and then dismiss. Cancel only
 * dismisses. showDialog opens the inner dialog.
 */
package com.renlalix.shequantalk.ui.discover.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogPostNewDynamicBinding

class PostNewDialog(context: Context, callBack: OnSelectPostNewTypeCallback?) : Dialog(context, 0) {
    private val vb: DialogPostNewDynamicBinding
    private val dialog: Dialog
    fun showDialog() {
        if (!isShowing) {
            dialog.show()
        }
    }

    init {
        vb = DialogPostNewDynamicBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_post_new_dynamic, null))
        dialog = Dialog(context, R.style.AlertDialogEnterFormBottomStyle)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        dialog.setContentView(vb.root)
        dialog.setCancelable(true) //设置点击外部可取消
        dialog.setCanceledOnTouchOutside(true) //设置点击外部可取消

        val window = dialog.window

        window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        window?.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Cancel closes the sheet without telling the callback anything.
        vb.mCancelContainerLL.setOnClickListener {
            dialog.dismiss()
        }

        vb.mAlbumContainerLL.setOnClickListener {
            // The callback is told first, so it can start the album picker while the sheet is
            // still closing.
            callBack?.openAlbum()
            dialog.dismiss()
        }

        vb.mCameraContainerLL.setOnClickListener {
            // As with album, a null callback turns this row into a plain dismiss.
            callBack?.openCamera()
            dialog.dismiss()
        }
    }
}
