/*
 * Lets the user change their nickname, following the same flow as the signature screen. The field
 * is prefilled from AccountProvider and limited by CustomCoinNameFilter with 20. The right title
 * button rejects an empty field, and otherwise sends the text to saveUserNickName. A successful
 * result writes the sent name into the cached user, saves it and closes the screen, while a failed
 * result shows the server message.
 */
package com.renlalix.shequantalk.ui.user.information

import android.text.InputFilter
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityModifyNicknameBinding
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.utils.CustomCoinNameFilter
import com.renlalix.shequantalk.utils.GlobalUtils

//修改昵称
class NickNameActivity : NewBaseActivity<UserInfoViewModel, ActivityModifyNicknameBinding>() {
    /**
     * Set at click time and read later by the observer, so the name stored locally is the one that
     * was sent.
     */
    var nickName: String? = null
    var user: UserBean? = null

    override fun initView() {
        setTitle(getString(R.string.user_info_set_nickname))
        setBaseRightTV(getString(R.string.complete_tips))
        v.mNickNameET.filters = arrayOf<InputFilter>(CustomCoinNameFilter(20))
    }

    override fun onBaseRightClick() {
        nickName = v.mNickNameET.text.toString()
        // Only an empty field is rejected; a field of spaces still reaches saveUserNickName.
        if (nickName.isNullOrEmpty()) {
            showToast("请输入昵称")
        } else {
            vm.saveUserNickName(nickName)
        }
    }

    override fun initClick() {
        v.mClear.setOnClickListener { v.mNickNameET.text.clear() }
    }

    override fun initData() {
        user = AccountProvider.getInstance().user
        v.mNickNameET.setText(AccountProvider.getInstance().nickName)
    }

    override fun initVM() {
        vm.saveNickNameResult.observe(this) {
            // A null result does nothing, so the screen stays open and shows no message.
            if (it != null) {
                if (it.success == true) {
                    // The success toast is fixed text, not the server message.
                    GlobalUtils.shortToast("保存成功")
                    if (null != user) {
                        user!!.nickName = nickName
                    }
                    AccountProvider.getInstance().saveUser(user)
                    finish()
                } else {
                    GlobalUtils.shortToast(it.msg)
                }
            }
        }
    }
}
