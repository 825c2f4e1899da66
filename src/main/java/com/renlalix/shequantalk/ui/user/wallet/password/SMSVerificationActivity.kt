/*
 * Verifies the account's mobile number by SMS before the payment password screen opens. Requesting
 * a code calls getVerifyCode. getCodeResult stores the returned verifyId and calls start on the
 * request button. The user types digits on a custom keyboard into verifyCode, and the confirm
 * button is enabled only when exactly six digits are present. Confirming sends verifyId and the
 * code. verifyCodeResult supplies certifyId, which is forwarded to PayPasswordActivity before this
 * screen finishes. Closing behaves like PayPasswordActivity's back button: a confirmation dialog
 * appears only if a payment password already exists.
 */
package com.renlalix.shequantalk.ui.user.wallet.password

import android.content.Intent
import androidx.core.content.ContextCompat
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivitySmsVerificationBinding
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.user.wallet.password.dialog.CloseSetPayPasswordDialog
import com.renlalix.shequantalk.ui.user.wallet.password.dialog.OnCloseSetPasswordCallback
import com.renlalix.shequantalk.ui.user.wallet.password.vm.SMSVerificationViewModel
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.JumpUtils
import com.renlalix.shequantalk.widget.keyboard.OnCustomKeyboardClick

class SMSVerificationActivity :
    BaseActivity<SMSVerificationViewModel, ActivitySmsVerificationBinding>() {
    /**
     * Built one key at a time and capped at six characters. Every change rewrites mVerifyCodeTV.
     */
    var verifyCode = ""
    /**
     * Stays empty until getCodeResult delivers an id. It is sent as is on confirm.
     */
    var verifyId = ""
    var certifyId = ""
    lateinit var dialog: CloseSetPayPasswordDialog


    override fun initView() {
        paddingStatusBar(v.mBackView)
        paddingStatusBar(v.mPageTitleTV)
        // The title depends on whether the account already has a payment password.
        v.mPageTitleTV.text =
            if (AccountProvider.getInstance().hasPayPwd()) "修改支付密码" else "支付密码"
        v.mReceiveMobile.text =
            String.format(
                resources.getString(R.string.label_receive_sms),
                AccountProvider.getInstance().mobile
            )
        initDialog()
    }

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

    override fun initClick() {

        v.mCloseContainerRL.setOnClickListener {
            if (AccountProvider.getInstance().hasPayPwd()) {
                showDialog()
            } else {
                finish()
            }
        }
        // Clearing resets the code and returns the confirm button to its disabled grey style.
        v.mClear.setOnClickListener {
            verifyCode = ""
            v.mVerifyCodeTV.text = ""
            v.mConfirmBtn.setBackgroundResource(R.drawable.btn_around_ededed)
            v.mConfirmBtn.setTextColor(ContextCompat.getColor(mContext, R.color.gray_c))
            v.mConfirmBtn.isEnabled = false
        }

        v.mCustomKeyboard.setOnKeyboardClick(object : OnCustomKeyboardClick {
            override fun input(value: String) {
                // Keys pressed past six digits are dropped, but the text is still refreshed. For
                // example, "12345" plus "6" gives "123456" and enables confirm, and a further "7"
                // leaves it unchanged.
                if (verifyCode.length < 6) {
                    verifyCode += value
                }
                v.mVerifyCodeTV.text = verifyCode
                if (verifyCode.length == 6) {
                    v.mConfirmBtn.setBackgroundResource(R.drawable.btn_around_black)
                    v.mConfirmBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    v.mConfirmBtn.isEnabled = true
                }
            }

            override fun delete() {
                // Deleting on an empty code does nothing to the text.
                if (verifyCode.length > 0) {
                    verifyCode = verifyCode.substring(0, verifyCode.length - 1)
                }
                v.mVerifyCodeTV.text = verifyCode
                // After any delete the code is below six digits, so confirm is always disabled
                // again.
                v.mConfirmBtn.setBackgroundResource(R.drawable.btn_around_ededed)
                v.mConfirmBtn.setTextColor(ContextCompat.getColor(mContext, R.color.gray_c))
                v.mConfirmBtn.isEnabled = false
            }
        })
        v.mGetVerifyCodeBtn.setOnClickListener {
            // The request is skipped whenever JumpUtils.isFastClick() returns true.
            if (!JumpUtils.isFastClick()) vm.getVerifyCode()
        }
        v.mConfirmBtn.setOnClickListener {
            // An empty code shows a toast instead of sending a request.
            if (verifyCode.isEmpty()) showToast("请获取验证码！") else vm.verifySMSCode(
                verifyId,
                verifyCode
            )
        }
    }

    override fun initData() {}

    override fun initVM() {
        vm.getCodeResult.observe(this) {
            verifyId = it.verifyId
            v.mGetVerifyCodeBtn.start()
        }
        // This observer only shows the message and does not change any state.
        vm.loadDataResult.observe(this) {
            GlobalUtils.shortToast(it.msg)
        }
        vm.verifyCodeResult.observe(this) {
            certifyId = it.certifyId
            val intent = Intent(this, PayPasswordActivity::class.java)
            // certifyId is passed under "verify_id", the key PayPasswordActivity reads into its
            // own verifyId.
            intent.putExtra("verify_id", certifyId)
            startActivity(intent)
            // Finishing here takes this screen off the back stack, so leaving the password screen
            // does not return to it.
            finish()
        }
    }
}
