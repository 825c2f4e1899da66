/*
 * Entry screen for privacy settings. It sets its title and opens AddMeModeActivity when the add-me
 * row is tapped, and loads or observes nothing itself.
 */
package com.renlalix.shequantalk.ui.user.privacy

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityPrivacyBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity

class PrivacyActivity : NewBaseActivity<PrivacyViewModel, ActivityPrivacyBinding>() {

    override fun initView() {
        setTitle(getString(R.string.privacy_activity_title));
    }

    override fun initClick() {
        v.mAddMeModeLL.setOnClickListener {
            openActivity(AddMeModeActivity::class.java)
        }
    }

    override fun initData() {

    }

    override fun initVM() {

    }
}
