/*
 * Presents a bottom-anchored sheet for choosing male or female and reports the choice to an
 * OnCheckSexCallback as 1 for male or 2 for female. The layout is inflated once and placed into a
 * separate inner Dialog with a bottom-entry style, and that inner dialog is what appears on
 * screen. showDialog presets the two check buttons from the current value, then shows it. Row taps
 * and check listeners keep at most one button checked, and Complete reports only when one is
 * checked.
 */
package com.renlalix.shequantalk.ui.user.information.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogChangeSexBinding
import com.renlalix.shequantalk.utils.ToastUtil

class CheckSexDialog(context: Context, callBack: OnCheckSexCallback?) : Dialog(context) {

    /**
     * The layout is inflated without a parent and becomes the inner dialog's content, not this
     * dialog's.
     */
    private var vb: DialogChangeSexBinding = DialogChangeSexBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_change_sex, null))

    /**
     * Every window setting, animation and dismiss below targets this instance.
     */
    private val dialog = Dialog(context, R.style.AlertDialogEnterFormBottomStyle)

    init {

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        dialog.setContentView(vb.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        window?.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation)

        // The window spans the full width and its height wraps the content; this is applied after
        // setContentView.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        vb.mCancelTV.setOnClickListener {
            dialog.dismiss()
        }

        vb.mCompleteTV.setOnClickListener {
            // Female is checked first; the codes 2 for female and 1 for male match the values
            // showDialog accepts.
            if (vb.mFemaleCheckBtn.isChecked) {
                callBack?.onCallback(2)
                dialog.dismiss()
            } else if (vb.mMaleCheckBtn.isChecked) {
                callBack?.onCallback(1)
                dialog.dismiss()
            } else {
                // With neither button checked, the sheet stays open and a toast asks the user to
                // choose.
                ToastUtil.showToast(context, "请选择性别")
            }
        }

        vb.mMaleContainerLL.setOnClickListener {
            vb.mMaleCheckBtn.isChecked = true
            vb.mFemaleCheckBtn.isChecked = false
        }

        vb.mFemaleContainerLL.setOnClickListener {
            vb.mMaleCheckBtn.isChecked = false
            vb.mFemaleCheckBtn.isChecked = true
        }

        // These listeners make the buttons mutually exclusive; unchecking one changes nothing, so
        // both can be clear, as showDialog's else branch leaves them.
        vb.mFemaleCheckBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                vb.mMaleCheckBtn.isChecked = false
            }
        }

        vb.mMaleCheckBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                vb.mFemaleCheckBtn.isChecked = false
            }
        }
    }

    /**
     * For example, sex 1 checks male and sex 2 checks female; any other value clears both, so
     * Complete only toasts until the user picks one.
     */
    fun showDialog(sex: Int) {
        when (sex) {
            1 -> {
                vb.mMaleCheckBtn.isChecked = true
                vb.mFemaleCheckBtn.isChecked = false
            }
            2 -> {
                vb.mMaleCheckBtn.isChecked = false
                vb.mFemaleCheckBtn.isChecked = true
            }
            else -> {
                vb.mMaleCheckBtn.isChecked = false
                vb.mFemaleCheckBtn.isChecked = false
            }
        }
        if (!this.isShowing) {
            dialog.show()
        }
    }

}
