/*
 * Phone-number change screen in two steps. First it requests a verification code for a validated
 * number. Then it submits the number, the returned validId and the typed code. Results arrive
 * through three LiveData fields on the view model. A validId from the code step must be stored
 * before confirm is accepted. A userInfo result saves the user, notifies listeners to refresh user
 * info and closes the screen.
 */
package com.renlalix.shequantalk.ui.user.settings

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityPhoneChangeBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.VerifyUtil

class PhoneChangeActivity : NewBaseActivity<PhoneChangeViewModel, ActivityPhoneChangeBinding>() {

    var phone = ""
    var verifyCode = ""

    /**
     * Starts empty, so confirm is refused until a code request has returned a non-null result
     * carrying a validId.
     */
    var validId: String? = ""

    override fun initView() {
        setTitle(getString(R.string.phone_change_activity_title))
    }

    override fun initClick() {
        v.mGetVerifyCodeBtn.setOnClickListener {
            phone = v.mPhoneET.text.toString()

            // Checks run in order, so an empty field shows only the first message and never
            // reaches the format check.
            when {
                phone.isEmpty() -> {
                    showToast("请输入手机号！")
                }
                !VerifyUtil.isMobileNO(phone) -> {
                    showToast("请输入正确的手机号！")
                }
                else -> {
                    vm.getVerifyCode(phone, 2)
                }
            }
        }
        v.mConfirmBtn.setOnClickListener {
            phone = v.mPhoneET.text.toString()
            verifyCode = v.mVerifyCodeET.text.toString()

            // The validId check comes before the code check, so a user who typed a code without
            // requesting one is told to get a code first.
            when {
                phone.isEmpty() -> {
                    showToast("请输入手机号！")
                }
                !VerifyUtil.isMobileNO(phone) -> {
                    showToast("请输入正确的手机号！")
                }
                validId.isNullOrEmpty() -> {
                    showToast("请获取验证码！")

                }
                verifyCode.isEmpty() -> {
                    showToast("请输入验证码！")
                }
                else -> {
                    // validId is non-empty here because the branch above caught null and empty
                    // values.
                    vm.changePhone(phone, validId, verifyCode)
                }
            }
        }
    }

    override fun initData() {


    }

    override fun initVM() {
        vm.getVerifyCodeResult.observe(this) {
            // The button starts even for a null result; in that case validId keeps its previous
            // value.
            v.mGetVerifyCodeBtn.start()
            if (it != null) {
                validId = it.validId
            }
        }

        // Any posted result counts as success; the screen closes once the new number is saved.
        vm.changePhoneResult.observe(this) {
            GlobalUtils.shortToast("修改成功")
        }

        vm.userInfo.observe(this) {
            kotlin.run {
                // The user is saved before the notification so refresh listeners read the new
                // data, and finish runs last.
                AccountProvider.getInstance().saveUser(it)
                NotificationUtils.notifyRefreshUserInfo()
                finish()
            }


        }

    }

}
