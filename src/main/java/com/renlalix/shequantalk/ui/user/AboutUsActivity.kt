/*
 * Shows a static screen with two rows, and each row opens a web page taken from the global system
 * config. The mUserDetailLL row uses the first feature of type 100 and the mPrivateLL row uses the
 * first of type 101. Both handlers read App.sysConfigBean when tapped, so whatever config is
 * loaded at that moment is used. A tap does nothing when the config, its feature list or the
 * matching subset is empty.
 */
package com.renlalix.shequantalk.ui.user

import android.app.Activity
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.databinding.ActivityAboutUsBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.help.UserHelpViewModel
import com.renlalix.shequantalk.utils.JumpUtils
import com.google.android.gms.common.util.CollectionUtils

class AboutUsActivity : NewBaseActivity<UserHelpViewModel, ActivityAboutUsBinding>() {
    override fun initView() {
        setTitle("关于我们")
    }

    override fun initClick() {
        // When several features share type 100, only the first is opened. Its linkUrl and
        // featureName must both be non-null, because both are unwrapped with !!.
        v.mUserDetailLL.setOnClickListener {
            App.sysConfigBean?.let {
                if (!CollectionUtils.isEmpty(it.features)) {
                    val helpItem = it.features?.filter { feature ->
                        feature.featureType == 100
                    }
                    if (!CollectionUtils.isEmpty(helpItem)) {
                        val targetItem = helpItem?.get(0)
                        JumpUtils.openWebPage(
                            targetItem!!.linkUrl!!,
                            targetItem.featureName!!,
                            mContext as Activity
                        )
                    }
                }
            }

        }

        // Same lookup as the row above, keyed on feature type 101 instead.
        v.mPrivateLL.setOnClickListener {
            App.sysConfigBean?.let {
                if (!CollectionUtils.isEmpty(it.features)) {
                    val helpItem = it.features?.filter { feature ->
                        feature.featureType == 101
                    }
                    if (!CollectionUtils.isEmpty(helpItem)) {
                        val targetItem = helpItem?.get(0)
                        JumpUtils.openWebPage(
                            targetItem!!.linkUrl!!,
                            targetItem.featureName!!,
                            mContext as Activity
                        )
                    }
                }
            }

        }
    }

    override fun initData() {

    }


    override fun initVM() {

    }


}
