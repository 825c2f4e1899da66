/*
 * Shows a bottom sheet with block and no-see options for a post. Init places the inflated layout
 * in a separate inner Dialog that slides up from the bottom at full width. Each option calls the
 * optional callback and then dismisses. The close icon only dismisses. showDialog opens that inner
 * dialog.
 */
package com.renlalix.shequantalk.ui.discover.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogDynamicDetailMoreBinding

class DynamicOperationDialog(context: Context, callBack: OnDynamicOperationCallback?) : Dialog(context, 0) {
    private val vb: DialogDynamicDetailMoreBinding
    private val dialog: Dialog
    fun showDialog() {
        if (!isShowing) {
            dialog.show()
        }
    }

    init {
        vb = DialogDynamicDetailMoreBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_dynamic_detail_more, null))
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

        vb.mBlockContainerLL.setOnClickListener {
            // With a null callback the tap only closes the sheet.
            callBack?.onBlockClick()
            dialog.dismiss()
        }

        // The mBlackContainerLL row triggers onNoSeeClick, not onBlockClick; the block row is the
        // one above.
        vb.mBlackContainerLL.setOnClickListener {
            callBack?.onNoSeeClick()
            dialog.dismiss()
        }

        // Closing reports nothing to the callback.
        vb.mCloseIV.setOnClickListener {
            dialog.dismiss()
        }
    }
}
