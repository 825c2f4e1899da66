/*
 * Lets the user edit their personal signature. initData fills the field from the cached account, a
 * text watcher keeps a counter against a 60 limit, and the right title button sends the current
 * text to the view model. When the save result reports success, the cached user's sign is set to
 * the sent text, the user is saved back through AccountProvider and the screen closes. Otherwise
 * the server message, or a fixed failure text, is shown.
 */
package com.renlalix.shequantalk.ui.user.information

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityModifySignatureBinding
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.utils.CustomCoinNameFilter
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.StringUtil

/*
个人信息 设置个性签名
 */
class EditSignatureActivity : NewBaseActivity<UserInfoViewModel, ActivityModifySignatureBinding>() {
    /**
     * Holds the text as it was when sent, so the result observer writes that exact value into the
     * cached user even if the field was edited while waiting.
     */
    var signature: String? = null
    var user: UserBean? = null

    override fun initView() {
        setTitle(getString(R.string.user_info_set_signature))
        setBaseRightTV(getString(R.string.complete_tips))
        // CustomCoinNameFilter is built with 60, the same limit shown by the "/60" counter below.
        v.mSignatureET.filters = arrayOf<InputFilter>(CustomCoinNameFilter(60))
    }

    override fun onBaseRightClick() {
        signature = v.mSignatureET.text.toString()
        vm.saveUserSignature(signature)
    }

    override fun initClick() {
        v.mClear.setOnClickListener {
            v.mSignatureET.text.clear()
        }
        v.mSignatureET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val inputSign = editable.toString()
                // The count uses StringUtil.getCharLength rather than the plain string length, and
                // it is redrawn after every change, including a clear from mClear.
                v.mSignatureLength.text = "" + StringUtil.getCharLength(inputSign) + "/60"
            }
        })
    }

    override fun initData() {
        user = AccountProvider.getInstance().user
        v.mSignatureET.setText(AccountProvider.getInstance().signature)
    }

    override fun initVM() {
        vm.saveUserSignatureResult.observe(this) {
            if (null != it && it.success) {
                GlobalUtils.shortToast(it.msg)
                if (null != user) {
                    // Only the sign field of the cached user is changed; the other fields stay as
                    // they were loaded in initData.
                    user!!.sign = signature
                }
                //更新本地用户信息
                AccountProvider.getInstance().saveUser(user)
                finish()
            } else {
                // A null result has no msg, so the fixed failure text is used.
                GlobalUtils.shortToast(it?.msg ?: "操作失败")
            }
        }
    }
}
