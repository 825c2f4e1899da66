/*
 * Holds user-related LiveData and fills it from HTTP calls. Each request method turns a string map
 * into JSON, wraps it as a UTF-8 JSON request body, and hands the call to BaseViewModel's launch,
 * which targets the matching LiveData.
 */
package com.renlalix.shequantalk.ui.common.vm

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.ui.login.model.GetConfigResultBean
import com.renlalix.shequantalk.ui.login.model.LoginResultBean
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 用户信息
 */
class UserViewModel : BaseViewModel() {
    var userInfo = MutableLiveData<UserBean>()
    var userConfigInfo = MutableLiveData<GetConfigResultBean>()
    var loginResult = MutableLiveData<LoginResultBean>()





    //获取新用户接口
    fun getUserInfo_2() {
        // The map stays empty, so the body sent is the JSON object {}.
        val options: MutableMap<String, String> = HashMap()

        val strEntity = Gson().toJson(options)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity)
        launch({ httpUtil.getUserInfo(body) }, userInfo, false, true)
    }


    // 请求 SYSCONFIG
    fun getSysConfigInfo() {
        val options: MutableMap<String, String> = HashMap()
        options["featureId"] = "string"
        options["featureType"] = "cab15f5180d60497896ab778529e0a3a"
        // The body is built the same way as in getUserInfo_2, but the result goes to
        // userConfigInfo rather than userInfo.
        val strEntity = Gson().toJson(options)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity)
        launch({ httpUtil.getFeatureInfo(body) }, userConfigInfo, false, true)
    }


}
