/*
 * Shows the current user's profile and opens the screens that edit it. onResume fetches the user
 * info again each time, so edits made in the nickname, signature or area screens appear on return.
 * The userInfo observer caches the user, fills the views and sends a refresh notice. The avatar
 * change runs as a chain: permission, then the picker, uploadHead, uploadHeadResult, saveUserHead
 * and finally saveUserHeadResult. The sex change keeps the picked code in sexStr until
 * saveSexResult arrives, and only then writes it to AccountProvider and redraws the label.
 */
package com.renlalix.shequantalk.ui.user.information

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityUserInfoBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.base.PermissionGrantedCallback
import com.renlalix.shequantalk.ui.user.address.SelectAreaActivity
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.ui.user.information.dialog.CheckSexDialog
import com.renlalix.shequantalk.ui.user.information.dialog.OnCheckSexCallback
import com.renlalix.shequantalk.utils.ImageVideoPicker
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.renlalix.shequantalk.utils.glide.ImageVideoPickerCallback
import com.luck.picture.lib.entity.LocalMedia

//个人信息
class UserInfoActivity : NewBaseActivity<UserInfoViewModel, ActivityUserInfoBinding>() {

    /**
     * Created on the first tap and reused for every later tap.
     */
    private var sexDialog: CheckSexDialog? = null
    /**
     * Holds the int code picked in the dialog until the server reply to saveUserSex arrives.
     */
    var sexStr = 0

    /**
     * Local path of the picked image; after the save result it is shown directly in the avatar
     * view.
     */
    private var headPath: String? = ""
    private var headUrl: String? = ""

    override fun initView() {
        setTitle(getString(R.string.user_info_title))
    }

    override fun initClick() {
        //点击名片
        v.mUserCardLL.setOnClickListener {
            val bundle = Bundle()
            // UserCardActivity receives the current user's id under the key "userId".
            bundle.putLong("userId", AccountProvider.getInstance().userId)
            openActivity(UserCardActivity::class.java, bundle)
        }

        //修改头像
        v.mUserAvatarLayout.setOnClickListener {
            // The gallery opens only if the "albums" permission is granted; a denial does nothing.
            requestPermission("albums", object : PermissionGrantedCallback {
                override fun onGranted() {
                    openRxGallery()
                }

                override fun onDenied() {
                }
            })
        }

        //昵称
        v.mNickNameLayout.setOnClickListener {
            openActivity(NickNameActivity::class.java)
        }

        //性别
        v.mUserSexLayout.setOnClickListener {
            if (sexDialog == null) {
                sexDialog = CheckSexDialog(mContext as Context,
                    object : OnCheckSexCallback {
                        override fun onCallback(sex: Int) {
                            sexStr = sex
                            vm.saveUserSex(sex)
                        }
                    })
            }
            // Passes the cached sex on every show, so the reused dialog gets the latest saved
            // value.
            sexDialog?.showDialog(AccountProvider.getInstance().sex)
        }

        //个性签名
        v.mUserSignatureLayout.setOnClickListener {
            openActivity(EditSignatureActivity::class.java)
        }

        //地区
        v.mAreaLayout.setOnClickListener {
            openActivity(SelectAreaActivity::class.java)
        }

    }

    override fun initData() {
    }

    override fun onResume() {
        // Runs on every resume, including the first show, so initData can stay empty.
        vm.getUserInfo_2()
        super.onResume()
    }

    override fun initVM() {
        vm.uploadHeadResult.observe(this) {
            if (it != null) {
                headUrl = it.cloudUrl
                // Second step of the avatar change: the cloud URL returned by the upload is what
                // gets saved to the profile.
                vm.saveUserHead(it.cloudUrl)
            }
        }
        vm.saveUserHeadResult.observe(this) {
            // Shows the local file that was picked instead of downloading the uploaded image.
            v.mAvatarIV.setImageURI(Uri.parse(headPath))
        }
        vm.saveSexResult.observe(this) {
            // The cache takes the picked code only now, after the reply, and bindSexData then
            // redraws the label from the cache.
            AccountProvider.getInstance().sex = sexStr
            bindSexData()
            v.mUserSexTV.text
        }
        vm.userInfo.observe(this) {
            if (it != null) {
                AccountProvider.getInstance().saveUser(it)
                GlideImageUtil.loadUserAvatar(this@UserInfoActivity,
                    it.headImg,
                    v.mAvatarIV)

                // This label is replaced right after by bindSexData, which reads the code from
                // AccountProvider.
                v.mUserSexTV.text = it.sexValue
                v.mUsernameTV.text = it.nickName
                v.mAddressTV.text = it.regionName
                v.mSignatureTV.text = it.sign
                v.mMemberIDTV.text = it.openId

                bindSexData()

                // Sent after the cache is updated, so any listener reading AccountProvider sees
                // the new data.
                NotificationUtils.notifyRefreshUserInfo()
            }
        }
    }


    /*
    * 绑定性别
    **/
    private fun bindSexData() {
        // 1 shows "男" and 2 shows "女"; any other code, including 0 (the start value of sexStr),
        // shows "保密".
        when (AccountProvider.getInstance().sex) {
            1 -> {
                v.mUserSexTV.text = "男"
            }
            2 -> {
                v.mUserSexTV.text = "女"
            }
            else -> {
                v.mUserSexTV.text = "保密"
            }
        }
    }


    fun openRxGallery() {
        ImageVideoPicker.openAlbumForEditInfo(mContext as Activity,
            object : ImageVideoPickerCallback {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result != null) {
                        headPath =
                            if (result[0].isCut) result[0].cutPath else result[0].realPath
                        vm.uploadHead(headPath!!)
                    }
                }

                override fun onCancel() {
                }
            })
    }

}
