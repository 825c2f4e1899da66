/*
 * Shows the outcome of an identity check, driven by three intent extras: is_success, real_name and
 * id_no. On success, the name and ID number rows are visible and the retry button is hidden. On
 * failure, the info block is hidden and the retry button opens IdVerifyActivity again. Missing
 * extras fall back to false and empty strings, so launching with no extras shows the failure
 * state.
 */
package com.renlalix.shequantalk.ui.user.wallet.security

import android.view.View
import com.renlalix.shequantalk.databinding.ActivityIdVerifyResultBinding
import com.renlalix.shequantalk.ui.base.BaseActivity

class IdVerifyResultActivity :
    BaseActivity<IdVerifyViewModel, ActivityIdVerifyResultBinding>() {

    private var isSuccess = false
    var realName = ""
    var idNo = ""

    override fun initVM() {

    }

    override fun initView() {
        paddingStatusBar(v.mBackView)
    }

    override fun initClick() {
        v.mVerifyTV.setOnClickListener {
            openActivity(IdVerifyActivity::class.java)
        }

        v.mBackView.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        isSuccess = intent.getBooleanExtra("is_success", false)
        realName = intent.getStringExtra("real_name") ?: ""
        idNo = intent.getStringExtra("id_no") ?: ""

        v.mVerifyResultTips1.text = if (isSuccess) {
            "认证成功"
        } else {
            "认证失败"
        }

        v.mVerifyResultTips2.text = if (isSuccess) {
            "我们对您的信息会进行加密处理"
        } else {
            "您所提交的信息有误，建议您重新认证"
        }
        v.mNameTV.text = realName
        v.mIdCardTV.text = idNo
        // Each visibility below depends only on isSuccess, and the retry button is always the
        // inverse of the info views.
        v.mVerifyInfoContainerLL.visibility = if (isSuccess) {
            View.VISIBLE
        } else {
            View.GONE
        }
        v.mNameTV.visibility = if (isSuccess) {
            View.VISIBLE
        } else {
            View.GONE
        }

        v.mIdCardTV.visibility = if (isSuccess) {
            View.VISIBLE
        } else {
            View.GONE
        }

        v.mVerifyTV.visibility = if (isSuccess) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
