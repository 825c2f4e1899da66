/*
 * Shows a bottom sheet for an article with block and report options. The init block inflates the
 * layout and places it in a separate inner Dialog that slides in from the bottom, full width and
 * as tall as its content. Each option notifies the optional callback and then dismisses.
 * showDialog opens that inner dialog.
 */
package com.renlalix.shequantalk.ui.discover.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogArticleDetailMoreBinding

class ArticleOperationDialog(context: Context, callBack: OnArticleOperationCallback?) : Dialog(context, 0) {
    private val vb: DialogArticleDetailMoreBinding
    private val dialog: Dialog
    fun showDialog() {
        if (!isShowing) {
            dialog.show()
        }
    }

    init {
        // Inflated without a parent, so the root's own layout params are dropped and the window
        // layout set below decides the size.
        vb = DialogArticleDetailMoreBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_article_detail_more, null))
        dialog = Dialog(context, R.style.AlertDialogEnterFormBottomStyle)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        dialog.setContentView(vb.root)
        dialog.setCancelable(true) //设置点击外部可取消
        dialog.setCanceledOnTouchOutside(true) //设置点击外部可取消

        val window = dialog.window

        // Bottom gravity plus MATCH_PARENT width makes the sheet span the screen edge to edge at
        // the bottom.
        window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        window?.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        vb.mBlockContainerLL.setOnClickListener {
            // The callback may be null; then the tap only closes the sheet.
            if (callBack != null){
                callBack.onBlockClick()
            }
            // Dismiss runs after the callback, so the callback runs while the sheet is still
            // showing.
            dialog.dismiss()
        }

        vb.mReportContainerLL.setOnClickListener {
            if (callBack != null){
                callBack.onReportClick()
            }
            dialog.dismiss()
        }

        // The close icon only dismisses and sends nothing to the callback.
        vb.mCloseIV.setOnClickListener {
            dialog.dismiss()
        }
    }
}
