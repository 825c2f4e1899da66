/*
 * Backs the one-tap login screens with network calls. login wraps the SDK token as JSON and posts
 * the server reply into loginResult. getSysConfigInfo_2 fetches system config into sysConfigInfo,
 * which FastLoginActivity observes and copies into App.sysConfigBean.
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

class FastLoginViewModel : BaseViewModel() {

    var getVerifyCodeResult = MutableLiveData<GetVerifyCodeResultBean?>()

    var loginResult = MutableLiveData<LoginResultBean?>()

    var sysConfigInfo = MutableLiveData<SysConfigBean?>()

    //一键登录
    fun login(loginToken: String) {
        // A token "abc" produces the body {"loginToken":"abc"}, sent as UTF-8 JSON.
        val options = HashMap<String?, String?>()
        options["loginToken"] = loginToken
        val strEntity = Gson().toJson(options)
        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity)
        launch({ httpUtil.fastLogin(body) }, loginResult, true, true)
    }

    fun getSysConfigInfo_2() {
        launch({ httpUtil.getSysConfigInfo() }, sysConfigInfo, false, true)
    }
}
