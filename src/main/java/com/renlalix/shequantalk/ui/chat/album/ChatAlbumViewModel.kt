/*
 * Fetches the current user's info for the chat album screens. getUserInfo_2 sends an empty JSON
 * object as an application/json body and hands the call to launch, which delivers the response
 * into userInfo. loginResult is never set in this class.
 */
package com.renlalix.shequantalk.ui.chat.album

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.ui.login.model.LoginResultBean
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

class ChatAlbumViewModel : BaseViewModel() {
    var userInfo = MutableLiveData<UserBean>()
    var loginResult = MutableLiveData<LoginResultBean>()


    //重新获取用户信息
    fun getUserInfo_2() {
        val map = hashMapOf<String, Any>()

        val entity: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            entity
        )
        launch({
            httpUtil.getUserInfo(body)
        }, userInfo, false, true)
    }
}
