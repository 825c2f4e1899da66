/*
 * Shows a group's avatar, name, ID and QR code, and saves the QR code image on request. initData
 * starts both loads through the view model. The groupInfo observer fills the header, and the
 * qrCodeResult observer turns the returned payload into a PNG data URI. That URI is stored in
 * qrCode and loaded into the image view. The download button asks for the "albums" permission, and
 * on grant passes qrCode to FileUtils.savePicture.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityGroupQrcodeBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.base.PermissionGrantedCallback
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.glide.FileUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

class GroupQrCodeActivity :
    NewBaseActivity<GroupInfoViewModel, ActivityGroupQrcodeBinding>() {

    var user: UserBean? = null
    var curGroupInfo: ChatGroupInfo? = null
    var notice: String? = null
    var groupId: Long = -1
    /**
     * Holds the data URI built in the qrCodeResult observer; FileUtils.savePicture reads it when
     * saving.
     */
    var qrCode: String = ""

    override fun initView() {
        setTitle(getString(R.string.group_qrcode_tips))
    }

    override fun initClick() {
        v.mDownloadQrCodeBtn.setOnClickListener {
            requestPermission(
                "albums",
                object : PermissionGrantedCallback {
                    override fun onGranted() {
                        // The success toast appears only when savePicture returns true; a false
                        // result shows nothing.
                        if (FileUtils.savePicture(mContext, qrCode)){
                            GlobalUtils.shortToast("二维码下载成功")
                        }
                    }

                    // Denial is ignored, so nothing is saved and no message is shown.
                    override fun onDenied() {
                    }
                })
        }
    }

    override fun initData() {
        user = AccountProvider.getInstance().user
        groupId = intent.getLongExtra("groupId", -1)
        vm.getGroupInfo(groupId)
        vm.getGroupQrcode(groupId)
    }

    override fun initVM() {
        vm.groupInfo.observe(this) {
            curGroupInfo = it

            GlideImageUtil.loadUserAvatar(
                mContext,
                it!!.headImg,
                R.mipmap.ic_group,
                v.mGroupHeadIV
            )
            v.mGroupNameTV.text = it.groupName
            v.mGroupIDTV.text = "群ID：${it.accountId}"
        }

        vm.qrCodeResult.observe(this) {
            // The raw base64 payload gets a PNG data URI prefix so both the loader and savePicture
            // receive a complete image URI.
            qrCode = "data:image/png;base64,${it!!.qrCode}"
            GlideImageUtil.loadQrCode(mContext, "data:image/png;base64,${it.qrCode}", v.mGroupQrCodeIV)

        }
    }
}
