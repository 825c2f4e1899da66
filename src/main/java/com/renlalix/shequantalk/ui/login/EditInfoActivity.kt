/*
 * Profile-completion screen that asks for an avatar and a nickname. Tapping the avatar asks for
 * album permission, opens the picker and uploads the chosen file through the view model. The
 * returned cloud URL is stored in headUrl. checkNull runs after each nickname edit and after each
 * upload, and enables save only when both values are present. Save sends the URL and the trimmed
 * nickname over HTTP. Its result stores the user and opens the main screen, while either back
 * route logs out and returns to login.
 */
package com.renlalix.shequantalk.ui.login

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityEditInfoBinding
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.base.PermissionGrantedCallback
import com.renlalix.shequantalk.ui.main.NewMainActivity
import com.renlalix.shequantalk.ui.user.information.UserInfoViewModel
import com.renlalix.shequantalk.utils.CustomCoinNameFilter
import com.renlalix.shequantalk.utils.ImageVideoPicker
import com.renlalix.shequantalk.utils.glide.ImageVideoPickerCallback
import com.luck.picture.lib.entity.LocalMedia

class EditInfoActivity : BaseActivity<UserInfoViewModel, ActivityEditInfoBinding>() {

    private var isExit = false

    /**
     * Empty until an upload result arrives. It gates both checkNull and the save click.
     */
    var headUrl: String? = ""
    /**
     * Local file of the picked image, shown in the avatar view only after its upload returns.
     */
    var headPath = ""


    override fun initView() {


        // 昵称输入过滤
        v.mNicknameET.filters = arrayOf<InputFilter>(CustomCoinNameFilter(Int.MAX_VALUE))

    }


    override fun initClick() {
        v.mAvatarIV.setOnClickListener {
            // Permission is asked on every tap; on denial nothing happens and no picker opens.
            requestPermission("albums", object : PermissionGrantedCallback {
                override fun onGranted() {
                    openRxGallery()
                }

                override fun onDenied() {
                }

            })
        }

        v.mSaveBtn.setOnClickListener {
            // Trimmed, so a nickname of only spaces counts as empty.
            val nickName = v.mNicknameET.text.toString().trim()
            // The avatar is checked first, so a user missing both is told to upload an avatar.
            if (headUrl.isNullOrEmpty()) {
                showToast("请上传头像")
            } else if (nickName.isEmpty()) {
                showToast("请输入昵称")
            } else {
                vm.saveUserInfoByHttp(headUrl, nickName)
            }
        }

        v.mNicknameET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

                checkNull()

            }
        })


        v.mBackLayout.setOnClickListener {
            AccountProvider.getInstance().logout()
            goLogin()
        }
        v.mClearBtn.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides this button and disables save
            // through checkNull.
            v.mNicknameET.setText("")
        }

    }

    /**
     * For example, nickname "Ann" with an empty headUrl gives a visible clear button but a grey,
     * disabled save button.
     */
    private fun checkNull() {
        val nickName = v.mNicknameET.text
        if (nickName.isNullOrEmpty()) {
            v.mClearBtn.visibility = View.GONE
        } else {
            v.mClearBtn.visibility = View.VISIBLE
        }

        // Save starts disabled and is enabled again only in the final branch, where both values
        // are present.
        v.mSaveBtn.isEnabled = false
        if (nickName.isNullOrEmpty()
        ) {
            v.mSaveBtn.setBackgroundResource(R.drawable.btn_around_ededed)
        } else if (headUrl.isNullOrEmpty()) {
            v.mSaveBtn.setBackgroundResource(R.drawable.btn_around_ededed)
        } else {
            v.mSaveBtn.isEnabled = true
            v.mSaveBtn.setBackgroundResource(R.drawable.btn_around_black)
        }
    }

    override fun initData() {

    }

    override fun initVM() {
        vm.apply {
            uploadHeadResult.observe(this@EditInfoActivity) {
                // Null results are ignored, so headUrl and the avatar keep their earlier values.
                it?.let {
                    headUrl = it.cloudUrl
                    v.mAvatarIV.setImageURI(Uri.parse(headPath))

                    // A new avatar may complete the pair with an already typed nickname, so the
                    // save button state is checked again.
                    checkNull()
                }
            }

            saveInfoResult.observe(this@EditInfoActivity) {
                startActivity(Intent(mContext, NewMainActivity::class.java))
                finish()
            }

            // Both save paths lead to the main screen and close this one; the saved profile is the user, connected.
            saveInfoResultByHttp.observe(this@EditInfoActivity) {
                AccountProvider.getInstance().saveUser(it, true)
                startActivity(Intent(mContext, NewMainActivity::class.java))
                finish()
            }
        }
    }

    //  从相册中获取头像
    fun openRxGallery() {
        // Only the first picked item is used, taking the cropped file when it was cut and the
        // original path otherwise. The upload starts right away.
        ImageVideoPicker.openAlbumForEditInfo(mContext, object : ImageVideoPickerCallback {
            override fun onResult(result: List<LocalMedia>?) {
                result?.let {
                    headPath = if (it[0].isCut) {
                        it[0].cutPath
                    } else {
                        it[0].realPath
                    }
                    vm.uploadHead(headPath)
                }
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * The back key logs out and goes to login. The method returns false for every key without
     * calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AccountProvider.getInstance().logout()
            goLogin()
        }
        return false
    }

}
