/*
 * Settings hub where each row opens a sub-screen. The logout row appears only to logged-in users
 * and ends the session. Nothing here uses view-model state, and initVM and initData are empty.
 */
package com.renlalix.shequantalk.ui.user.settings

import android.content.Intent
import android.view.View

import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivitySettingsBinding
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.privacy.PrivacyActivity

/**
 * 设置主页面
 */
class SettingsActivity : NewBaseActivity<SettingsViewModel, ActivitySettingsBinding>() {
    override fun initVM() {

    }

    override fun initView() {
        setTitle(getString(R.string.settings_activity_title))
        // Login state is checked once, during view setup. The row does not appear or hide if the
        // login state changes while this screen stays open.
        v.mLogoutLL.visibility = if (AccountProvider.getInstance().isLogin()) View.VISIBLE else View.GONE
    }

    override fun initClick() {
        //账号与安全
        v.mAccountAndSecurityLL.setOnClickListener {
            startActivity(
                Intent(mContext, AccountSecurityActivity::class.java)
            )
        }

        v.mLogoutLL.setOnClickListener {
            // The session is cleared first, then the login screen opens, then this screen
            // finishes. Finishing keeps Back from returning to settings for an account that is
            // logged out.
            AccountProvider.getInstance().logout()
            App.getInstance().toLogin()
            finish()
        }

        //隐私
        v.mPrivateContainerLL.setOnClickListener {
            startActivity(
                Intent(mContext, PrivacyActivity::class.java)
            )
        }

        //通用设置
        v.mCommonContainerLL.setOnClickListener {
            openActivity(CommonSetActivity::class.java)
        }

        //通知设置
        v.mNotificationContainerLL.setOnClickListener {
            openActivity(NotificationSettingsActivity::class.java)
        }

    }

    override fun initData() {

    }
}
