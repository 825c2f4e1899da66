/*
 * Lets the user delete their account behind a confirmation dialog. Confirming calls
 * vm.unRegisterAccount, and the answer arrives through unRegisterResult, observed in initVM. Every
 * result's message is toasted, but only a successful one goes on to clean up and leave the screen.
 */
package com.renlalix.shequantalk.ui.user.settings

import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityDisposeAccountBinding
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.settings.vm.DisposeAccountViewModel
import com.renlalix.shequantalk.ui.widgets.dialog.GeneralConfirmDialog
import com.renlalix.shequantalk.ui.widgets.dialog.GeneralConfirmDialogBtnCallback
import com.renlalix.shequantalk.utils.GlobalUtils

class DisposeAccountActivity : NewBaseActivity<DisposeAccountViewModel, ActivityDisposeAccountBinding>() {

    lateinit var confirmDialog: GeneralConfirmDialog

    override fun initVM() {
        vm.unRegisterResult.observe(this) {
            GlobalUtils.shortToast(it.msg)
            if(it.success){
                // Local chat data is deleted before logout, then the login screen opens and this
                // screen finishes. A failed result leaves the user here.
                ChatDataHolder.deleteAllDataByUserId()
                AccountProvider.instance.logout()
                App.instance.toLogin()
                finish()
            }
        }
    }

    override fun initView() {
        setTitle(getString(R.string.un_register))

        confirmDialog = GeneralConfirmDialog(mContext, object : GeneralConfirmDialogBtnCallback {
            override fun onCancel() {}
            override fun onConfirm() {
                vm.unRegisterAccount()
            }

        })
        // These texts are set once, and the same dialog instance is reused on every tap of
        // mApplyTV.
        confirmDialog.setWholeTips(getString(R.string.un_register_dialog_tips_1))
        confirmDialog.setSecondLine(getString(R.string.un_register_dialog_tips_2))
        confirmDialog.setCancelBtnTV(getString(R.string.un_register_cancel))
        confirmDialog.setConfirmBtnTV(getString(R.string.un_register_confirm))
    }

    override fun initClick() {
        v.mApplyTV.setOnClickListener {
            confirmDialog.showDialog()
        }
    }

    override fun initData() {}
}
