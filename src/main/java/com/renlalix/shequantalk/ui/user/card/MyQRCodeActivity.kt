/*
 * Shows the signed-in user's avatar, QR code, nickname and ID. Each onResume asks the view model
 * to fetch the user's info, and the observer registered in initVM fills the views whenever a
 * result is posted, so the screen refreshes every time it comes back to the foreground.
 */
package com.renlalix.shequantalk.ui.user.card

import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityMyQrCodeBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.card.vm.MyQrCodeViewModel
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

class MyQRCodeActivity : NewBaseActivity<MyQrCodeViewModel, ActivityMyQrCodeBinding>() {
    override fun initView() {
        setTitle(resources.getString(R.string.my_qr_code))
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun initVM() {
        vm.userInfoResult.observe(this) {
            GlideImageUtil.loadUserAvatar(mContext,it.headImg, v.mMyAvatarIV)
            GlideImageUtil.loadQrCode(mContext,it.qrCode, v.mQrCodeView)

            // A null or empty qrCode hides the code image and the add-me hint and shows the
            // not-opened tips instead, so these three views always switch together.
            val hasQrCode = !it.qrCode.isNullOrEmpty()
            v.mQrCodeView.visibility = if (hasQrCode) View.VISIBLE else View.GONE
            v.mNoOpenTipsContainerLL.visibility = if (hasQrCode) View.GONE else View.VISIBLE
            v.mAddMeTipsTV.visibility = if (hasQrCode) View.VISIBLE else View.GONE

            v.mMyNicknameTV.text = it.nickName
            v.mMyAccountIDTV.text = "ID:${it.openId}"
        }
    }

    override fun onResume() {
        super.onResume()
        vm.getMyInfo()
    }
}
