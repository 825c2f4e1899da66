/*
 * Account-security screen that shows the account id and mobile number and opens the phone-change
 * and device-management screens. The mobile number is re-read from AccountProvider on every resume
 * and whenever a REFRESH_USER_INFO event arrives. A number changed on the phone-change screen
 * therefore shows once this screen is back in front.
 */
package com.renlalix.shequantalk.ui.user.settings

import android.content.Intent
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityAccountSecurityBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.settings.device.DeviceManageActivity

class AccountSecurityActivity :
    NewBaseActivity<AccountSecurityViewModel, ActivityAccountSecurityBinding>() {

    override fun initView() {
        setTitle(getString(R.string.account_security_title))
        // The account id is set only here and is not refreshed while the screen stays open.
        v.mAccountNOTV.setText(AccountProvider.getInstance().accountId)
    }

    override fun initClick() {
        v.mPhoneLayout.setOnClickListener {
            openActivity(PhoneChangeActivity::class.java)
        }
        v.mDeviceContainerRL.setOnClickListener {
            startActivity(Intent(this, DeviceManageActivity::class.java))
        }
    }

    override fun initData() {


    }

    override fun initVM() {

    }

    override fun onResume() {
        super.onResume()
        v.mMobileTV.setText(AccountProvider.getInstance().mobile)
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.REFRESH_USER_INFO -> {
                v.mMobileTV.setText(AccountProvider.getInstance().mobile)
            }
            else -> {
            }
        }
    }

}
