/*
 * Completes a one-tap login from a token passed in the launching intent under the key "token", and
 * finishes at once if none is present. FastLoginViewModel.login posts a result that saves the
 * token, then either opens EditInfoActivity or asks uvm for the profile. The profile observer
 * saves the user, opens NewMainActivity and closes the JVerification authorization page before
 * finishing.
 */
package com.renlalix.shequantalk.ui.login

import android.content.Intent

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.renlalix.shequantalk.databinding.ActivityLoginCallBinding
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.main.NewMainActivity

class LoginCallActivity : BaseActivity<FastLoginViewModel, ActivityLoginCallBinding>() {

    var token: String? = ""

    override fun initView() {
    }

    override fun initClick() {
    }


    override fun initData() {
        token = intent.getStringExtra("token")
        if (!token.isNullOrEmpty()) {
            vm.login(token!!)
        } else {
            finish()
        }
    }

    override fun initVM() {
        vm.loginResult.observe(this) {
            it?.let {
                AccountProvider.getInstance()
                    .saveToken(it.token)
                if (it.noAvatar) {
                    startActivity(Intent(mContext, EditInfoActivity::class.java))
                    // Unlike LoginActivity, this path also finishes the screen after opening the
                    // profile editor.
                    finish()
                } else {
                    uvm.getUserInfo_2()
                }
            }
        }
        uvm.userInfo.observe(this) {
            it?.let {
                AccountProvider.getInstance().saveUser(it, true)
                startActivity(Intent(mContext, NewMainActivity::class.java))
                JVerificationInterface.dismissLoginAuthActivity(true) { code, msg -> }
                finish()
            }
        }
    }
}
