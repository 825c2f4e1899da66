/*
 * Builds JSON request bodies with Gson and OkHttp and posts each call's result to its own LiveData
 * through BaseViewModel.launch, which the login screens observe.
 */
package com.renlalix.shequantalk.ui.login

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.login.model.GetVerifyCodeResultBean
import com.renlalix.shequantalk.ui.login.model.LoginResultBean
import com.renlalix.shequantalk.ui.main.model.SysConfigBean
import com.google.gson.Gson

import okhttp3.MediaType
import okhttp3.RequestBody

class LoginViewModel : BaseViewModel() {

    var getVerifyCodeResult = MutableLiveData<GetVerifyCodeResultBean?>()
    var loginResult = MutableLiveData<LoginResultBean?>()
    var sysConfigInfo = MutableLiveData<SysConfigBean?>()

    fun getVerifyCode(mobile: String, bizType:Int) {
        // The values are typed Any, so mobile is serialized as a JSON string and bizType as a
        // number, for example "bizType":1.
        val map = hashMapOf<String, Any>()
        map["mobile"] = mobile
        map["bizType"] = bizType
        val jsonEntity = Gson().toJson(map)
        // The media type carries charset UTF-8, so OkHttp encodes the JSON text as UTF-8 when it
        // is sent.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            jsonEntity
        )
        launch({
            httpUtil.getVerifyCode(requestBody)
        }, getVerifyCodeResult, true, true)
    }

    fun getSysConfigInfo() {
        launch({
            httpUtil.getSysConfigInfo()
        }, sysConfigInfo, false, true)
    }

    fun login(loginType: Int, mobile: String, validId: String?, verifCode: String) {
        // Any? admits a null validId; by default Gson leaves null map entries out, so a null
        // validId drops the key from the body.
        val map = hashMapOf<String, Any?>()
        map["loginType"] = loginType
        map["mobile"] = mobile
        map["validId"] = validId
        map["verifCode"] = verifCode
        val jsonEntity = Gson().toJson(map)
        val requestBody = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            jsonEntity
        )
        launch({
            httpUtil.login(requestBody)
        }, loginResult, true, true)
    }
}
