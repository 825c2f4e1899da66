/*
 * Runs the launch screen. It first checks a stored consent flag and, if that is unset, shows a
 * dialog in which bracketed agreement titles become tappable links. Once consent is stored, a
 * permission request runs, and either outcome leads to init, which sets up the SDK and files and
 * routes by token after 500 ms. With no token the main screen opens. With a token, the view model
 * fetches user info, and the userInfo observer in initVM picks the next screen and finishes. The
 * userConfigInfo observer can also rebuild the dialog text from server HTML, falling back to the
 * string resource and then to built-in text.
 */
package com.renlalix.shequantalk.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.api.URLConstant
import com.renlalix.shequantalk.api.error.ErrorResult
import com.renlalix.shequantalk.databinding.ActivitySplashBinding
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.base.PermissionGrantedCallback
import com.renlalix.shequantalk.ui.common.vm.UserViewModel
import com.renlalix.shequantalk.ui.main.NewMainActivity
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.JumpUtils
import com.renlalix.shequantalk.utils.SPUtils
import com.renlalix.shequantalk.utils.StatusBarUtil
import com.renlalix.shequantalk.utils.StringUtil
import com.renlalix.shequantalk.utils.SysUtils
import com.renlalix.shequantalk.widget.dialog.CenterAlterDialog

class SplashActivity : BaseActivity<UserViewModel, ActivitySplashBinding>() {
    // The agreements' server is the one the setting URLConstant reads points at.
    var privacyUrl: String? = URLConstant.BASE_URL + "/agreements/#/static?type=9072f90950ab6e2605b2b0f910813cef" // 隐私政策
    var userUrl: String? = URLConstant.BASE_URL + "/agreements/#/static?type=cab15f5180d60497896ab778529e0a3a" // 用户协议

    /**
     * Mirrors the "readAppPrivacy" preference. Only the agree button sets it to true, and it also
     * saves it so later launches skip the dialog.
     */
    private var readAppPrivacy: Boolean = false // 是否阅读了隐私
    /**
     * Holds the text last passed to showPrivacyDialog, taken from the resource or from the
     * userConfigInfo observer.
     */
    var privacyContent: String? = null

    override fun initView() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        // When the activity is not the task root and was started by a launcher MAIN intent, it
        // finishes at once, leaving the task's existing activities in front instead of restarting
        // the startup flow.
        if (!isTaskRoot) {
            val mainIntent: Intent = getIntent()
            val action: String? = mainIntent.action
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        readAppPrivacy = SPUtils.getBoolean("readAppPrivacy", false)
        if (readAppPrivacy) {
            // Consent is already stored, so startup goes straight to the permission step;
            // otherwise init is reached only through the dialog's agree button.
            checkPermissions()
        } else {
            privacyContent = getString(R.string.privacy_content)
            showPrivacyDialog(privacyContent!!)
        }

    }

    private fun checkPermissions() {
        // Both callbacks call init, so a denial only shows a toast and startup still continues.
        requestPermission(
            "albums",
            object : PermissionGrantedCallback {
                override fun onGranted() {
                    println("授权通过拉！！")
                    init()
                }

                override fun onDenied() {
                    GlobalUtils.shortToast("没有权限不能正常使用App哦~")
                    init()
                }
            }
        )
    }

    override fun initClick() {

    }

    override fun initData() {

    }


    /**
     * Reached only after consent; SDK and file setup run before the delayed routing.
     */
    private fun init() {
        App.getInstance().initSDK();
        SysUtils.initFiles()
        // The 500 ms delay keeps the splash visible, and the isFinishing check skips routing if
        // the activity finished in the meantime.
        Handler().postDelayed({
            if (isFinishing) return@postDelayed
            val token = AccountProvider.getInstance().getToken()
            if (token.isNullOrEmpty()) {
                startActivity(Intent(mContext, NewMainActivity::class.java))
                finish()
            } else {
                // Nothing navigates here; the result arrives through the vm.userInfo observer in
                // initVM, which opens the next screen and finishes.
                vm.getUserInfo_2()
            }
        }, 500)

    }


    override fun initVM() {
        // A null value is ignored, so the splash stays open. A non-null user is saved first; then
        // an empty headImg goes to login and any other value opens the main screen, and both cases
        // finish.
        vm.userInfo.observe(this) {
            if (it != null) {
                AccountProvider.getInstance().saveUser(it)
                if (it.headImg.isNullOrEmpty()) {
                    App.getInstance().toLogin()
                } else {
                    startActivity(Intent(mContext, NewMainActivity::class.java))
                }
                finish()
            }
        }
        vm.userConfigInfo.observe(this) {
            // Html.fromHtml(...).toString() keeps only the plain text, so server links or styling
            // are dropped, and showPrivacyDialog re-adds links from the 《 marks.
            if (it != null && it.content != null) {

                // 加载 HTML 格式的协议内容
                privacyContent = Html.fromHtml(it.content).toString()
            } else {
                privacyContent = getString(R.string.privacy_content)
            }
            // An empty result from either source falls back to this literal, which holds four
            // bracketed titles so that each one gets a link.
            if (privacyContent.isNullOrEmpty()) privacyContent = """
用户协议和隐私政策
欢迎来到奢圈，奢圈非常重视您的个人信息和隐私保护，我们根据相关法规制定了《用户协议》和《隐私政策》，特向您说明如下：
1、为了给您提供注册、动态推荐、交易相关等基本服务，我们会根据实际需要收集必要的用户信息；
2、为了帮助您发现更多有趣的内容，会根据您的使用习惯推荐更好的动态内容；
3、基于您的授权，我们会根据不同的的功能获取您的权限，涉及位置、存储、相册等权限。您有权拒绝或取消授权；
4、未经您同意，我们不会从第三方获取、共享或向其提供您的信息；
5、您可以查询、更正、删除您的个人信息；
我们非常重视您的个人信息保护。关于个人信息收集和使用的详细信息，您可以点击奢圈《用户协议》和《隐私政策》进行了解。
如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务！""".trimIndent()
            showPrivacyDialog(privacyContent!!)
        }
    }


    /**
     * Builds links over fixed six-character windows that start at 《 marks, since 《用户协议》 and 《隐私政策》
     * are each six characters long. The first three marks are found in order, each search starting
     * after the previous window, and lastIndexOf adds the final mark. With the built-in text, the
     * four marks all get links, the fourth through lastIndexOf. When a text has three or fewer
     * marks, the last one receives a second, identical pair of spans.
     */
    private fun showPrivacyDialog(appPrivacy: String) {
        val ssb = SpannableStringBuilder()
        ssb.append(appPrivacy)
        /**用户协议处理*/

        //返回string中第一个 "《" 符号的位置
        val start = appPrivacy.indexOf("《", 0, false)
        // Tapping passes the same window to jumpWeb, which decides by the title inside it which
        // page to open.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                jumpWeb(appPrivacy, start, start + 6)
            }

            // The span's own underline is turned off and the separate UnderlineSpan draws it
            // instead; the text is drawn black and fake-bold.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mContext, R.color.black)
                ds.isUnderlineText = false
                //设置为粗体文字
                ds.style = Paint.Style.FILL_AND_STROKE
                ds.isFakeBoldText = true
            }
        }, start, start + 6, 0)

        //下划线
        ssb.setSpan(
            UnderlineSpan(),
            start,
            start + 6,
            0
        )

        //返回string中下一个 "《" 符号的位置
        val start1 = appPrivacy.indexOf("《", start + 6, false)
        // A result of -1 means there is no further mark, so the later windows are skipped.
        if (start1 != -1) {
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    jumpWeb(appPrivacy, start1, start1 + 6)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(mContext, R.color.black)
                    ds.isUnderlineText = false
                    //设置为粗体文字
                    ds.style = Paint.Style.FILL_AND_STROKE
                    ds.isFakeBoldText = true


                }
            }, start1, start1 + 6, 0)
            ssb.setSpan(
                UnderlineSpan(),
                start1,
                start1 + 6,
                0
            )
            //返回string中下一个 "《" 符号的位置
            val start2 = appPrivacy.indexOf("《", start1 + 6, false)
            if (start2 != -1) {
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        jumpWeb(appPrivacy, start2, start2 + 6)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(mContext, R.color.black)
                        ds.isUnderlineText = false
                        //设置为粗体文字
                        ds.style = Paint.Style.FILL_AND_STROKE
                        ds.isFakeBoldText = true

                    }
                }, start2, start2 + 6, 0)
                ssb.setSpan(
                    UnderlineSpan(),
                    start2,
                    start2 + 6,
                    0
                )
            }
        }
        /**隐私政策处理*/
        //返回string中最后一个 "《" 符号的位置
        val end = appPrivacy.lastIndexOf("《")
        // This window comes from lastIndexOf, independent of the forward chain above, so it always
        // targets the final mark.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                jumpWeb(appPrivacy, end, end + 6)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mContext, R.color.black)
                ds.isUnderlineText = false
                //设置为粗体文字
                ds.style = Paint.Style.FILL_AND_STROKE
                ds.isFakeBoldText = true

            }
        }, end, end + 6, 0)
        ssb.setSpan(
            UnderlineSpan(),
            end,
            end + 6,
            0
        )

        val inflate =
            LayoutInflater.from(this).inflate(R.layout.dialog_app_privacy_info, null)
        val alertDialog = CenterAlterDialog(this, "", inflate)

        val appPrivacyContent = inflate.findViewById<TextView>(R.id.appPrivacyContent)
        // LinkMovementMethod delivers taps to the ClickableSpans; without it the titles would be
        // styled but not clickable.
        appPrivacyContent.movementMethod = LinkMovementMethod.getInstance()
        appPrivacyContent.setText(ssb, TextView.BufferType.SPANNABLE)

        val disAgreeTV = inflate.findViewById<TextView>(R.id.app_privacy_disagree_tv) //不同意
        val agreeTV = inflate.findViewById<TextView>(R.id.app_privacy_agree_tv) //同意
        alertDialog.show()

        //同意
        agreeTV.setOnClickListener {
            // The flag is saved before checkPermissions runs, so the stored consent does not
            // depend on how the permission step ends.
            readAppPrivacy = true
            SPUtils.saveBoolean("readAppPrivacy", true)
            checkPermissions()
            alertDialog.dismiss()

        }
        //不同意
        disAgreeTV.setOnClickListener {
            // Declining closes the splash without calling init, so no SDK setup or routing takes
            // place.
            alertDialog.dismiss()
            this.finish()
        }

    }

    private fun jumpWeb(string: String, start1: Int, end: Int) {
        // The check uses contains on the six-character window, so other bracketed text opens
        // nothing. For example, a window reading 《隐私政策》 opens privacyUrl with the title 隐私政策.
        val substring = string.substring(start1, end)
        if (substring.contains("《用户协议》")) {
            if (!StringUtil.isEmpty(userUrl))
                // Each URL opens only when StringUtil reports it non-empty; mContext is cast to
                // Activity for the page opener.
                JumpUtils.openWebPage(userUrl!!, "用户协议", mContext as Activity)
        } else if (substring.contains("《隐私政策》"))
            if (!StringUtil.isEmpty(privacyUrl))
                JumpUtils.openWebPage(privacyUrl!!, "隐私政策", mContext as Activity)
    }


    override fun errorResult(errorResult: ErrorResult) {
        // After the base handling, any reported error also calls logout on the account provider.
        super.errorResult(errorResult)
        AccountProvider.getInstance().logout()
    }

    private fun hasPermission(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android M all permissions are granted at install time and are already available.
            true
        } else ContextCompat.checkSelfPermission(
            mContext,
            "android.permission-group.STORAGE"
        ) == PackageManager.PERMISSION_GRANTED
        // Granted if this package already has the permission.
    }
}
