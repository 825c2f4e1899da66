/*
 * Shows a help screen with two rows, each of which opens a web page described in the app-wide
 * system config. Clicking a row looks up the feature with a fixed featureType in
 * App.sysConfigBean: 200 for the first row and 201 for the second. It then passes that feature's
 * linkUrl and featureName to JumpUtils.openWebPage. The view-model and data setup hooks do
 * nothing.
 */
package com.renlalix.shequantalk.ui.user.help

import android.app.Activity
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.databinding.ActivityUserHelpBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.utils.JumpUtils
import com.google.android.gms.common.util.CollectionUtils

class UserHelpActivity : NewBaseActivity<UserHelpViewModel, ActivityUserHelpBinding>() {
    override fun initVM() {
    }

    override fun initView() {
        setTitle("用户帮助")

    }

    override fun initClick() {
        // The click does nothing if the config is absent, has no features, or has no feature of
        // this type. If several features match, only the first is used, and it must carry both
        // linkUrl and featureName because both are forced non-null.
        v.mRegisterContainerLL.setOnClickListener {
            App.sysConfigBean?.let {
                if (it != null && !CollectionUtils.isEmpty(it.features)) {
                    val helpItem = it.features?.filter {
                        it.featureType == 200
                    }
                    if (!CollectionUtils.isEmpty(helpItem)) {
                        val bean = helpItem?.get(0)
                        JumpUtils.openWebPage(bean!!.linkUrl!!, bean.featureName!!, mContext as Activity)
                    }
                }
            }
        }

        // Uses the same lookup as the row above, keyed on featureType 201.
        v.mOpenAccountLL.setOnClickListener {
            App.sysConfigBean?.let {
                if (it != null && !CollectionUtils.isEmpty(it.features)) {
                    val helpItem = it.features?.filter {
                        it.featureType == 201
                    }
                    if (!CollectionUtils.isEmpty(helpItem)) {
                        val bean = helpItem?.get(0)
                        JumpUtils.openWebPage(bean!!.linkUrl!!, bean.featureName!!, mContext as Activity)
                    }
                }
            }
        }

    }

    override fun initData() {

    }

}
