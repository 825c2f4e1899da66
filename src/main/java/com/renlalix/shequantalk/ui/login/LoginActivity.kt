/*
 * Runs phone-number login with a verification code. initView styles part of the agreement text and
 * asks the view model for the system config. The code button requests a code, and the response
 * stores validId. The login button checks consent, phone, validId and code before calling login. A
 * login result saves the token, then either opens EditInfoActivity or fetches the profile through
 * uvm, and the profile observer saves the user and moves to NewMainActivity. The config is cached
 * in App.sysConfigBean so a tap on the agreement text can open the matching web page.
 */
package com.renlalix.shequantalk.ui.login

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent

import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityLoginBinding
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.main.NewMainActivity
import com.renlalix.shequantalk.utils.JumpUtils
import com.renlalix.shequantalk.utils.StatusBarUtil
import com.renlalix.shequantalk.utils.VerifyUtil
import com.google.android.gms.common.util.CollectionUtils

import kotlin.system.exitProcess

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Refreshed from the input field on each tap of the code or login button, so the value sent is
     * the one on screen at that moment.
     */
    var phone: String = ""
    var verifyCode: String = ""
    /**
     * Stays null until a code request returns a result; the login button refuses to proceed while
     * it is null or empty, so a code must be requested first.
     */
    var validId: String? = null


    override fun initView() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        // The dimension comes back as a float in pixels and is truncated to whole pixels for
        // AbsoluteSizeSpan, which takes pixels by default.
        val txt24 = this.resources.getDimension(R.dimen.txt24).toInt()
        val contentStr: String = getString(R.string.login_page_user_agreement)
        val spannableString = SpannableStringBuilder(contentStr)
        // Characters 7 to 15 are drawn black, because the end index 16 is exclusive; the string
        // resource must be at least 16 characters long or setSpan throws.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#000000")),
            7,
            16,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Uses the same 7 to 16 range as the colour span, so both ranges must change together if
        // the agreement text changes.
        spannableString.setSpan(
            AbsoluteSizeSpan(txt24),
            7,
            16,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        v.mUserAgreement.text = spannableString
        // Fetched here so the config can be ready before the agreement text is tapped; the
        // sysConfigInfo observer caches the result.
        vm.getSysConfigInfo()
    }

    override fun initClick() {
        v.mGetVerifyCodeBtn.setOnClickListener {
            phone = v.mPhoneET.text.toString()
            // The checks run in order, so an empty field shows only the first message, and
            // VerifyUtil's format check sees only non-empty input.
            if (phone.isEmpty()) {
                showToast("请输入手机号！")
            } else if (!VerifyUtil.isMobileNO(phone)) {
                showToast("请输入正确的手机号！")
            } else {
                // The answer arrives through getVerifyCodeResult, which is observed in initVM.
                vm.getVerifyCode(phone,1)
            }
        }

        v.mLoginBtn.setOnClickListener {
            // Consent is the selected state of mRadioImg, toggled by mRadioLayout; no field is
            // read or sent until it is set.
            if (v.mRadioImg.isSelected) {
                phone = v.mPhoneET.text.toString()
                verifyCode = v.mVerifyCodeET.text.toString()
                if (phone.isEmpty()) {
                    showToast("请输入手机号！")
                } else if (!VerifyUtil.isMobileNO(phone)) {
                    showToast("请输入正确的手机号！")
                } else if (validId.isNullOrEmpty()) {
                    showToast("请获取验证码！")
                } else if (verifyCode.isEmpty()) {
                    showToast("请输入验证码！")
                } else {
                    // validId has passed the isNullOrEmpty check above, but it is still typed
                    // String? because it is a mutable property.
                    vm.login(1, phone, validId, verifyCode)
                }
            } else {
                showToast("请先同意用户协议及隐私政策")
            }
        }

        v.mWechatLoginIV.setOnClickListener {
        }

        v.mQQLoginIV.setOnClickListener {
        }

        v.mAlipayIV.setOnClickListener {
        }

        v.mRadioLayout.setOnClickListener {
            v.mRadioImg.isSelected = !v.mRadioImg.isSelected
        }

        v.mUserAgreement.setOnClickListener {
            // Does nothing until getSysConfigInfo has filled App.sysConfigBean, and nothing when
            // no feature has type 100.
            App.sysConfigBean?.let { config ->
                if (!CollectionUtils.isEmpty(config.features)) {
                    // Feature type 100 holds the agreement page link
                    val helpItem = config.features?.filter {
                        it.featureType == 100
                    }
                    if (!CollectionUtils.isEmpty(helpItem)) {
                        helpItem?.let {
                            // Only the first matching feature is used; a null linkUrl or
                            // featureName on it throws through the !! operator.
                            JumpUtils.openWebPage(
                                it[0].linkUrl!!,
                                it[0].featureName!!,
                                mContext as Activity
                            )
                        }
                    }
                }
            }
        }
    }



    override fun initData() {

    }

    override fun initVM() {
        vm.sysConfigInfo.observe(this) {
            it?.let {
                App.sysConfigBean = it
            }
        }
        vm.getVerifyCodeResult.observe(this) {
            // start() on the button runs for every emission, null included, while validId is
            // replaced only by a non-null result.
            v.mGetVerifyCodeBtn.start()
            it?.let {
                validId = it.validId
            }
        }
        vm.loginResult.observe(this) {
            it?.let {
                // The token is saved before either branch; the noAvatar branch leaves this
                // activity open, unlike the profile path below, which finishes it.
                AccountProvider.getInstance().saveToken(it.token)
                if (it.noAvatar) {
                    startActivity(Intent(mContext, EditInfoActivity::class.java))
                } else {
                    uvm.getUserInfo_2()
                }
            }
        }
        uvm.userInfo.observe(this) {
            it?.let {
                // Saving the user and then finishing removes the login screen from the back stack
                // once the main screen is opened.
                AccountProvider.getInstance().saveUser(it, true)
                val intent = Intent(mContext, NewMainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    // Back key sends the app to the home screen and ends the process
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Above ECLAIR_MR1 the home screen is launched and the process is ended at once with
            // exitProcess(0); older levels call ActivityManager.restartPackage instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(startMain)
                exitProcess(0)
            } else {// android2.1
                val am =
                    getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                am.restartPackage(packageName)
            }
        }
        // exitProcess never returns, so this false is reached only for other keys or through the
        // older branch.
        return false
    }

}
