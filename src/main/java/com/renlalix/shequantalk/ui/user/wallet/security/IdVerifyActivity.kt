/*
 * Collects a name and ID number, then runs face verification through the ZIMFacade SDK with two
 * server round trips. Clicking the verify button asks the view model for meta info. When that
 * reply arrives, the observer passes its certifyId to facade.verify. A response code of 1000 then
 * starts the result query with the same certifyId. A successful result opens
 * IdVerifyResultActivity with the entered name and ID number and finishes this screen. Any failure
 * only shows a toast and leaves the form as it is. Text watchers keep name and idNo in step with
 * the two inputs, and those fields decide whether the button is enabled.
 */
package com.renlalix.shequantalk.ui.user.wallet.security

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import com.aliyun.aliyunface.api.ZIMCallback
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.aliyun.aliyunface.api.ZIMResponse
import com.renlalix.shequantalk.databinding.ActivityIdVerifyBinding
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.utils.GlobalUtils
import com.google.gson.Gson
import java.util.HashMap

class IdVerifyActivity :
    BaseActivity<IdVerifyViewModel, ActivityIdVerifyBinding>() {

    var name = ""
    var idNo = ""

    var isRest = false

    lateinit var facade: ZIMFacade

    override fun initVM() {
        // These options are built once and reused by every verify call this observer makes.
        val extParams = HashMap<String, String>()
        extParams["ext_params_key_screen_orientation"] = "ext_params_val_screen_port"
        extParams["ext_params_key_use_video"] = "true"

        // facade is lateinit, so it must already be assigned in initData by the time meta info
        // arrives.
        vm.metaInfoResult.observe(this) { verifyRsp ->
            facade.verify(verifyRsp.certifyId, true, extParams, object : ZIMCallback {
                override fun response(p0: ZIMResponse?): Boolean {
                    // Any other code, including a null response, is logged and toasted, and the
                    // result query is skipped.
                    if (p0?.code == 1000) {
                        vm.getVerifyResultInfo(verifyRsp.certifyId)
                    } else {
                        Log.e("ElevenTest", Gson().toJson(p0))
                        GlobalUtils.shortToast("人脸认证失败")
                    }
                    return true
                }
            })
        }

        vm.faceVerifyResult.observe(this) {
            if (it.success) {
                GlobalUtils.shortToast("认证成功")
                startActivity(Intent(this, IdVerifyResultActivity::class.java).apply {
                    putExtra("is_success", true)
                    // name and idNo hold the latest input text, so the result screen shows exactly
                    // what was submitted.
                    putExtra("real_name", name)
                    putExtra("id_no", idNo)
                })
                finish()
            } else {
                GlobalUtils.shortToast("认证失败")
            }
        }
    }

    private fun checkBtnEnable() {
        // Each field only needs to be non-empty, so whitespace-only input such as " " still
        // enables the button.
        v.mVerifyTV.isEnabled = name.isNotEmpty() && idNo.isNotEmpty()
    }

    override fun initView() {
        // The button starts disabled because both fields are empty until a watcher fires.
        v.mVerifyTV.isEnabled = false
        paddingStatusBar(v.mBackView)
        v.mIdCardET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                idNo = p0?.toString() ?: ""
                checkBtnEnable()
            }

        })

        v.mNameET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                name = p0?.toString() ?: ""
                checkBtnEnable()
            }
        })
    }

    override fun initClick() {
        v.mBackView.setOnClickListener {
            finish()
        }

        v.mVerifyTV.setOnClickListener {
            // The arguments go in the order getVerifyMetaInfo declares them: certNo first, then
            // name.
            vm.getVerifyMetaInfo(idNo, name)
        }
    }

    override fun initData() {
        // The facade used by the meta-info observer in initVM is created here.
        ZIMFacade.install(this)
        facade = ZIMFacadeBuilder.create(this)
    }
}
