/*
 * Collects a new payment password and submits it together with the id passed in through the
 * intent. When the password view reports that input is finished, the current password and verifyId
 * go to PayPwdViewModel. setPasswordResult then drives the outcome: a success marks the cached
 * user as having a payment password, sends a notification and closes the screen. The back button
 * closes the screen directly unless the account already has a payment password. In that case the
 * confirmation dialog is shown, and its callback finishes the screen. The dialog is lateinit and
 * is only created in initView, so showDialog depends on initView having run.
 */
package com.renlalix.shequantalk.ui.user.wallet.password

import com.renlalix.shequantalk.databinding.ActivitySetPayPwdBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.user.wallet.password.dialog.CloseSetPayPasswordDialog
import com.renlalix.shequantalk.ui.user.wallet.password.dialog.OnCloseSetPasswordCallback
import com.renlalix.shequantalk.ui.user.wallet.password.vm.PayPwdViewModel
import com.renlalix.shequantalk.utils.GlobalUtils

class PayPasswordActivity : BaseActivity<PayPwdViewModel, ActivitySetPayPwdBinding>() {
    lateinit var dialog: CloseSetPayPasswordDialog
    /**
     * Empty when the "verify_id" extra is missing. It is passed through unchanged to
     * setPayPassword.
     */
    var verifyId = ""

    override fun initView() {
        paddingStatusBar(v.mBackView)
        verifyId = intent.getStringExtra("verify_id") ?: ""
        initDialog()
    }

    override fun initClick() {
        // No length check is made here. Whatever strPassword holds when input finishes is sent.
        v.mPasswordView.setOnFinishInput {
            vm.setPayPassword(
                v.mPasswordView.strPassword,
                verifyId
            )
        }
        v.mBackView.setOnClickListener {
            if (AccountProvider.getInstance().hasPayPwd()) {
                showDialog()
            } else {
                finish()
            }
        }
    }

    override fun initData() {}

    private fun initDialog() {
        dialog = CloseSetPayPasswordDialog(this, object : OnCloseSetPasswordCallback {
            override fun onCallback() {
                finish()
            }
        })
    }

    private fun showDialog() {
        dialog.showDialog()
    }

    override fun initVM() {
        // Every result shows its message, but only a success updates the account and leaves the
        // screen.
        vm.setPasswordResult.observe(this) {
            GlobalUtils.shortToast(it.msg)
            if (it.success) {
                // If user is null, `user?.apply` yields null, so saveUser receives null.
                AccountProvider.getInstance().run { saveUser(user?.apply { payPwd = true }) }
                NotificationUtils.notifySetPayPasswordSuccess()
                finish()
            }
        }
    }
}
