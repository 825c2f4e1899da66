/*
 * A full-screen QR scanner that takes codes from the camera view or from an image picked in the
 * gallery and routes them by their JSON content. Both sources end in onScanQRCodeSuccess. It
 * parses a QrCodeBean, accepts only the channel "yiliao", and opens a user card for type 1. For
 * type 2 it opens either the group chat or the join-group screen, chosen by the locally stored
 * group record. Any other content resumes spotting and shows an error toast. The camera starts in
 * onStart and onResume, stops in onPause and is released in onDestroy.
 */
package com.renlalix.shequantalk.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Vibrator
import android.widget.RelativeLayout
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.databinding.ActivityQrscanBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.GroupChatActivity
import com.renlalix.shequantalk.ui.contacts.JoinGroupActivity
import com.renlalix.shequantalk.ui.main.model.QrCodeBean
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.ImageVideoPicker
import com.renlalix.shequantalk.utils.StatusBarUtil
import com.renlalix.shequantalk.utils.SysUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.glide.ImageVideoPickerCallback
import com.renlalix.shequantalk.utils.qr.QRHelper

class QrScanActivity : NewBaseActivity<QrScanViewModel, ActivityQrscanBinding>(), QRCodeView.Delegate {

    override fun initVM() {
    }

    override fun initView() {
        hideTitleBar()
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        // The page is drawn under the status bar, so the title bar's top margin is set to the
        // status bar height to keep it below the bar.
        v.mScanTitleBar.apply {
            val params = layoutParams as RelativeLayout.LayoutParams
            params.topMargin = SysUtils.getStatusBarHeight(mContext as Activity)
            layoutParams = params
        }
        // This activity receives the view's scan results, camera errors and brightness changes.
        v.qrScanView.setDelegate(this)
    }

    override fun onStart() {
        super.onStart()
        v.qrScanView.startCamera()
        v.qrScanView.startSpotAndShowRect()
    }

    override fun initClick() {
        v.apply {
            mScanBackView.setOnClickListener { finish() }
            mScanPhotoView.setOnClickListener { openRxGallery() }
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // This restarts the preview after onPause has stopped it.
        v.qrScanView.startCamera()
        v.qrScanView.startSpotAndShowRect()
    }

    override fun onPause() {
        // The camera is stopped before super.onPause so the preview is not kept running in the
        // background.
        v.qrScanView.stopCamera()
        super.onPause()
    }

    override fun onDestroy() {
        v.qrScanView.onDestroy()
        super.onDestroy()
    }

    private fun openRxGallery() {
        ImageVideoPicker.openAlbumForScan(mContext as Activity, object : ImageVideoPickerCallback {
            override fun onCancel() {
                //取消选择
            }

            override fun onResult(result: MutableList<LocalMedia>?) {
                if (result != null) {
                    // Only the first picked item is decoded, from its realPath.
                    val sourceBitmap = BitmapFactory.decodeFile(result.get(0).realPath)
                    val target: String = QRHelper.getReult(sourceBitmap)
                    // Gallery results go through the same handler as camera scans, so they follow
                    // the same routing and the same error path.
                    onScanQRCodeSuccess(target)
                }
            }
        })
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // The phone vibrates on every result, including content that later turns out to be
        // invalid.
        vibrate()
        try {
            if (result != null && result.isNotEmpty()) {
                // Text that is not valid JSON throws here and lands in the catch, which resumes
                // spotting and shows the same toast.
                val qrBean: QrCodeBean? = Gson().fromJson(result, QrCodeBean::class.java)
                println("当前识别到的二维码内容：$result")
                if (qrBean != null && qrBean.channel == "yiliao") {
                    // A qrType other than 1 or 2 falls out of the when and reaches the error path
                    // below.
                    when(qrBean.qrType) {
                        1 -> {
                            val bundle = Bundle()
                            // Example: a type-1 code with targetId 42 opens the user card with
                            // userId 42, then the scanner closes.
                            bundle.putLong("userId",qrBean.targetId )
                            openActivity(UserCardActivity::class.java,bundle)
                            finish()
                            return
                        }
                        2 -> {
                            checkGroupInfo(qrBean)
                            // The return skips the error path, and checkGroupInfo closes the
                            // scanner itself.
                            return
                        }
                    }

                }
            }
            // Scanning resumes so the user can try another code.
            v.qrScanView.startSpot()
            GlobalUtils.shortToast("二维码错误")
        } catch (e: Exception) {
            v.qrScanView.startSpot()
            GlobalUtils.shortToast("二维码错误")
            e.printStackTrace()
        }
    }

    private fun checkGroupInfo(qrBean: QrCodeBean?) {
        if(qrBean != null) {
            val targetId = qrBean.targetId
            // A missing local record gives null, which fails the isGroupUser check and leads to
            // the join screen.
            val groupInfoEntity = DBUtils.getGroupInfoByGroupId(targetId)
            if(groupInfoEntity?.isGroupUser==true){
                val intent = Intent(mContext, GroupChatActivity::class.java)
                intent.putExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, targetId)
                intent.putExtra(ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE, groupInfoEntity.groupName)
                intent.putExtra(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE, 2)
                mContext.startActivity(intent)
                finish()
                return
            }else{
                val bundle = Bundle()
                bundle.putLong("groupId",targetId )//群Id
                // The inviter from the code is passed along with the group id.
                bundle.putLong("inviteUserId",qrBean.inviteUserId )
                openActivity(JoinGroupActivity::class.java,bundle)
                finish()
                return
            }
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onScanQRCodeOpenCameraError() {
        // If the camera cannot open, a toast is shown and the scanner closes.
        GlobalUtils.shortToast("相机异常，自动退出")
        finish()
    }

    private fun vibrate() {
        val vibrator: Vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A 200 ms vibration gives feedback for the scan.
        vibrator.vibrate(200)
    }
}
