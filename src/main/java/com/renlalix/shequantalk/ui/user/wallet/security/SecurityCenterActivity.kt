/*
 * Shows the verified real name and routes to identity verification or pay-password setup. initData
 * shows any cached name at once and requests user info. That reply triggers the auth-info request.
 * Its reply refreshes the name and, through the view model, updates the shared AccountProvider.
 * The ID row reads AccountProvider at click time, so it reflects the latest reply received.
 */
package com.renlalix.shequantalk.ui.user.wallet.security

import android.content.Intent
import com.renlalix.shequantalk.databinding.ActivitySecurityCenterBinding
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.wallet.password.SMSVerificationActivity
import com.sq.chat.socket.model.protobuf.ProtobufUser

class SecurityCenterActivity :
    NewBaseActivity<SecurityCenterViewModel, ActivitySecurityCenterBinding>() {

    var authInfo: ProtobufUser.RealNameAuthInfoRsp? = null

    override fun initVM() {
        vm.userInfoResult.observe(this) {
            // Auth info is fetched only after user info arrives, so the two requests always run in
            // this order.
            vm.getVerifyInfo()
        }

        vm.verifyInfoResult.observe(this) {
            authInfo = it
            // Only status 2 shows the name; any other status leaves the label as it was.
            if (it!!.authStatus == 2) {
                v.mMyUserNameTV.text = AccountProvider.getInstance().realName
            }
        }
    }

    override fun initView() {
        setTitle("安全中心")

    }

    override fun initClick() {
        v.mIdIdentificationLL.setOnClickListener {
            // Skipping straight to the result screen needs both a non-empty name and status 2;
            // otherwise the verification form opens.
            if (AccountProvider.getInstance().realName.isNotEmpty()
                && AccountProvider.getInstance().certifyStatus == 2
            ) {
                startActivity(Intent(this, IdVerifyResultActivity::class.java).apply {
                    putExtra("is_success", true)
                    putExtra("real_name", AccountProvider.getInstance().realName)
                    putExtra("id_no", AccountProvider.getInstance().idNo)
                })
            } else {
                openActivity(IdVerifyActivity::class.java)
            }
        }

        v.mPayPasswordTV.setOnClickListener {
            openActivity(SMSVerificationActivity::class.java)
        }
    }

    override fun initData() {
        vm.getUserInfo()
        if (AccountProvider.getInstance().certifyStatus == 2) {
            v.mMyUserNameTV.text = AccountProvider.getInstance().realName
        }
    }
}
