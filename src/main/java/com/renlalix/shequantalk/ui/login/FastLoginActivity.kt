/*
 * Drives the one-tap phone-number login. initView starts the verification SDK; once the SDK
 * reports code 8000, it installs the custom layout from getFullScreenPortraitConfig and opens the
 * authorization page, whose result either forwards the token to LoginCallActivity or falls back to
 * LoginActivity. Alongside this, it asks FastLoginViewModel for system config, and initVM copies
 * any non-null reply into App.sysConfigBean, the same shared field the layout reads to add the
 * privacy link. The back key sends the user to the home screen and ends the process.
 */
package com.renlalix.shequantalk.ui.login

import android.app.ActivityManager
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityFastLoginBinding
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.SysUtils
import com.google.android.gms.common.util.CollectionUtils

class FastLoginActivity :
    BaseActivity<FastLoginViewModel, ActivityFastLoginBinding>() {

    var validId: String? = null
    var phone: String = ""
    var verifyCode: String = ""

    override fun initView() {
        // The init result decides the route: only code 8000 continues to the one-tap page. Every
        // other code sends the user to the regular LoginActivity and closes this screen.
        JVerificationInterface.init(this, 5000) { code, msg ->
            Log.d("tag", "code = $code msg = $msg")
            if (code == 8000) {
                // The same builder function fills both orientation slots, so portrait and
                // landscape look alike. It runs twice, so each slot gets its own set of custom
                // views.
                JVerificationInterface.setCustomUIWithConfig(
                    getFullScreenPortraitConfig(),
                    getFullScreenPortraitConfig()

                )
                //设置自定义授权登录界面
                JVerificationInterface.loginAuth(
                    this,
                    false
                ) { code, token, operator ->
                    Log.e(
                        "fastLoginResult",
                        "onResult: code=$code,operator=$operator"
                    )
                    val s = "operator=$operator,code=$code\ncontent=$token"
                    // Toasts and activity starts are posted to the main thread, whatever thread
                    // the SDK delivers this result on.
                    runOnUiThread(Runnable {
                        // Code 6000 carries a token, which LoginCallActivity receives under the
                        // key "token". Code 6002 only shows the operator string as a toast and
                        // leaves this screen open. Any other code closes the authorization page
                        // and falls back to LoginActivity.
                        if (code == 6000) {
                            Log.e(
                                "fastLoginResult",
                                "onResult: loginSuccess"
                            )
                            val bundle = Bundle()
                            bundle.putString("token", token)
                            openActivity(LoginCallActivity::class.java, bundle)

                        } else if (code == 6002) {
                            GlobalUtils.shortToast(operator)
                        } else {
                            Log.e("fastLoginResult", "onResult: loginError")
                            JVerificationInterface.dismissLoginAuthActivity(
                                true,
                                { code, content ->

                                })
                            openActivity(LoginActivity::class.java)
                            finish()
                        }
                    })
                }
            } else {
                openActivity(LoginActivity::class.java)
                finish()
            }
        }
        // This request starts right after SDK init is requested, not after it finishes. The config
        // reply and the init callback may therefore arrive in either order, and the privacy link
        // appears only if the config was stored before the layout is built.
        vm.getSysConfigInfo_2()
    }

    override fun initClick() {

    }

    override fun initVM() {
        // Null replies are ignored, so a config stored earlier in App.sysConfigBean is not
        // overwritten.
        vm.sysConfigInfo.observe(this) {

            if (it != null) {
                App.sysConfigBean = it
            }
        }
    }

    override fun initData() {

    }

    //设置一键登录布局
    private fun getFullScreenPortraitConfig(): JVerifyUIConfig? {
        // Image names such as img_splash_bg are passed as strings for the SDK to resolve, and
        // offsets and sizes for its built-in widgets are passed as raw numbers. The custom views
        // further down convert dp to pixels through SysUtils.dip2px instead.
        val uiConfigBuilder = JVerifyUIConfig.Builder()
        uiConfigBuilder.setStatusBarTransparent(true)
        uiConfigBuilder.setAuthBGImgPath("img_splash_bg")
        uiConfigBuilder.setNavHidden(true)
        uiConfigBuilder.setSloganTextColor(Color.parseColor("#FFFFFF"))
        uiConfigBuilder.setLogoOffsetY(103)
        uiConfigBuilder.setNumFieldOffsetY(190)
        uiConfigBuilder.setLogoImgPath("logo_splash")
        uiConfigBuilder.setLogoWidth(88)
        uiConfigBuilder.setLogoHeight(40)
        uiConfigBuilder.setNavTransparent(true)
        uiConfigBuilder.setNavReturnBtnHidden(true)
        uiConfigBuilder.setCheckedImgPath("radio_check")
        uiConfigBuilder.setNumberColor(Color.parseColor("#FFFFFF"))
        uiConfigBuilder.setNumberSize(18)
        uiConfigBuilder.setLogBtnImgPath("btn_around_white70")
        uiConfigBuilder.setLogBtnTextColor(Color.WHITE)
        uiConfigBuilder.setLogBtnText("本机号码一键登录")
        uiConfigBuilder.setLogBtnOffsetY(255)
        uiConfigBuilder.setLogBtnWidth(300)
        uiConfigBuilder.setLogBtnHeight(45)
        uiConfigBuilder.setPrivacyTopOffsetY(380)
        uiConfigBuilder.setAppPrivacyColor(Color.parseColor("#9F9F9F"), Color.parseColor("#FFFFFF"))
        uiConfigBuilder.setPrivacyText("已阅读并同意", "以及", "", "")
        val sysConfig = App.sysConfigBean
        // Only the first feature with featureType 101 supplies the privacy link. Its linkUrl must
        // be non-null or the !! throws while the layout is built. If no such feature exists, no
        // app privacy link is added.
        if (sysConfig != null && !CollectionUtils.isEmpty(sysConfig.features)) {
            val features = sysConfig.features
            val helpItem =
                features?.filter { t -> t.featureType == 101 } // 用户协议/隐私政策
            if (!CollectionUtils.isEmpty(helpItem)) {
                val targetItem = helpItem?.get(0)
                val linkUrl = targetItem!!.linkUrl
                uiConfigBuilder.setAppPrivacyOne("用户协议、隐私政策", linkUrl!!) // 用户协议/隐私政策
            }
        }
        uiConfigBuilder.setPrivacyTextSize(10)
        uiConfigBuilder.setPrivacyCheckboxSize(10)
        uiConfigBuilder.setPrivacyTextBold(true)
        // The checked image is set a second time here, after radio_check above, and the unchecked
        // image is set alongside it.
        uiConfigBuilder.setCheckedImgPath("ic_radio_check_white")
        uiConfigBuilder.setUncheckedImgPath("ic_radio_uncheck_white")
        uiConfigBuilder.enableHintToast(true, null)

        //自定义协议界面返回按钮
        val layoutParamReturnView = RelativeLayout.LayoutParams(
            SysUtils.dip2px(this, 40f),
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        val returnView = LinearLayout(this)
        returnView.layoutParams = layoutParamReturnView
        returnView.gravity = Gravity.CENTER
        val returnBtn = ImageView(this)
        returnBtn.setImageResource(R.mipmap.ic_back_btn)
        returnView.addView(returnBtn)
        uiConfigBuilder.setPrivacyNavReturnBtn(returnView)
        //设置授权协议页面
        uiConfigBuilder.setPrivacyNavColor(Color.parseColor("#FFFFFF"))
        uiConfigBuilder.setPrivacyNavTitleTextColor(Color.parseColor("#333333"))
        uiConfigBuilder.setPrivacyStatusBarColorWithNav(true)
        uiConfigBuilder.setPrivacyStatusBarDarkMode(true)

        // Adds an extra phone-number login button, 300x45dp, placed 320dp below the top of the
        // parent and centered horizontally.
        val layoutParamPhoneLogin = RelativeLayout.LayoutParams(
            SysUtils.dip2px(this, 300f),
            SysUtils.dip2px(this, 45f)
        )
        layoutParamPhoneLogin.setMargins(0, SysUtils.dip2px(this, 320f), 0, 0)
        layoutParamPhoneLogin.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        layoutParamPhoneLogin.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)

        val tvPhoneLogin = TextView(this)
        tvPhoneLogin.text = "手机号码登录"
        tvPhoneLogin.setTextColor(Color.parseColor("#FFFFFF"))
        tvPhoneLogin.setBackgroundResource(R.drawable.btn_frame100_ffffff)
        tvPhoneLogin.gravity = Gravity.CENTER

        tvPhoneLogin.layoutParams = layoutParamPhoneLogin
        // Tapping the button opens LoginActivity first and then closes the authorization page.
        // Unlike the failure branch, this screen is not finished.
        uiConfigBuilder.addCustomView(tvPhoneLogin, false) { _, v ->
            openActivity(LoginActivity::class.java)
            JVerificationInterface.dismissLoginAuthActivity(
                true
            ) { _, _ -> }

        }
        return uiConfigBuilder.build()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On any SDK above ECLAIR, the home screen is launched and the process is killed with
            // System.exit(0). The restartPackage branch applies only to older versions.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR) {
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(startMain)
                System.exit(0)
            } else {
                val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                am.restartPackage(packageName)
            }
        }
        // False is returned for every other key without calling super, so Activity's own onKeyDown
        // handling never runs for any key.
        return false
    }
}
