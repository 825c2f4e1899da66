/*
 * Shows a bottom sheet with edit, delete and cancel rows for a post. Init wraps the inflated
 * layout in a separate inner Dialog anchored to the bottom at full width. Edit and delete each
 * notify the optional callback before dismissing. Cancel just dismisses. showDialog opens the
 * inner dialog.
 */
package com.renlalix.shequantalk.ui.discover.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogDynamicDetailDeleteEditBinding

class DynamicDeleteAndEditDialog(context: Context, callBack: OnDynamicDeleteEditCallback?) : Dialog(context, 0) {
    private val vb: DialogDynamicDetailDeleteEditBinding
    private val dialog: Dialog
    fun showDialog() {
        if (!isShowing) {
            dialog.show()
        }
    }

    init {
        vb = DialogDynamicDetailDeleteEditBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_dynamic_detail_delete_edit, null))
        // This inner dialog, not the subclass itself, is what showDialog shows and what the rows
        // dismiss.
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

        vb.mEditContainerLL.setOnClickListener {
            // Edit is reported before the sheet closes, so the handler runs while it is still
            // visible.
            callBack?.onEditClick()
            dialog.dismiss()
        }

        vb.mDeleteContainerLL.setOnClickListener {
            callBack?.onDeleteClick()
            dialog.dismiss()
        }

        // Cancel sends nothing to the callback; tapping outside or pressing back also closes the
        // sheet, since both cancel flags are set.
        vb.mCancleContainerLL.setOnClickListener {
            dialog.dismiss()
        }
    }
}
