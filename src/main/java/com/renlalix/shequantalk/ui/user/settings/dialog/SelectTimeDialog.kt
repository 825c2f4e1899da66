/*
 * Lets the user pick how far back chat history reaches, as a bottom panel: all time, one month or
 * one week. Like the clear confirmation, it draws its layout in an inner bottom-styled Dialog.
 * Each option row sends its code to the optional callback and closes that dialog. setSelected
 * marks the current choice using the same codes.
 */
package com.renlalix.shequantalk.ui.user.settings.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogSelectChatHistoryTimeBinding

class SelectTimeDialog(context: Context, callBack: ChatHistoryDialogSelectTimeCallback?) : Dialog(context, 0) {

    private val vb by lazy { DialogSelectChatHistoryTimeBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_select_chat_history_time, null)) }
    private val dialog by lazy { Dialog(context, R.style.AlertDialogEnterFormBottomStyle) }

    init {
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)

        dialog.setContentView(vb.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window
        window?.setGravity(android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL)
        window?.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // Codes sent are 1 for a month, 2 for a week and 0 for all time; setSelected reads the
        // same values.
        vb.mOneMonthContainerLL.setOnClickListener {
            // select one month
            callBack?.onTimeSelected(1)
            dialog.dismiss()
        }

        vb.mOneWeekContainerLL.setOnClickListener {
            // select one week
            callBack?.onTimeSelected(2)
            dialog.dismiss()
        }

        vb.mAllTimeContainerLL.setOnClickListener {
            // select all
            callBack?.onTimeSelected(0)
            dialog.dismiss()
        }
    }

    fun showDialog() {
        if (!isShowing) {
            dialog.show()
        }
    }

    /**
     * Hides all three markers first so that only one can stay visible; for example, 1 shows the
     * month marker, while any value other than 0, 1 or 2 leaves none shown.
     */
    fun setSelected(curTimeSpec: Int) {
        vb.mAllTimeSelectedIV.visibility = View.GONE
        vb.mOneMonthSelectedIV.visibility = View.GONE
        vb.mOneWeekSelectedIV.visibility = View.GONE
        when(curTimeSpec) {
            0 -> {
                vb.mAllTimeSelectedIV.visibility = View.VISIBLE
            }
            1 -> {
                vb.mOneMonthSelectedIV.visibility = View.VISIBLE
            }
            2 -> {
                vb.mOneWeekSelectedIV.visibility = View.VISIBLE
            }
        }
    }
}
