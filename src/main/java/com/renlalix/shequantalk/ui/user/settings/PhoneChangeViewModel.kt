/*
 * Drives the phone-number change: it requests a verification code over HTTP, sends the new number
 * and code over the socket, and reloads the user profile on success. The screen sees results only
 * through the three LiveData fields.
 */
package com.renlalix.shequantalk.ui.user.settings

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.ui.login.model.GetVerifyCodeResultBean
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.google.gson.Gson

import okhttp3.MediaType
import okhttp3.RequestBody

class PhoneChangeViewModel : BaseViewModel() {
    var getVerifyCodeResult = MutableLiveData<GetVerifyCodeResultBean>()
    var changePhoneResult = MutableLiveData<String>()
    var userInfo = MutableLiveData<UserBean>()

    fun getVerifyCode(mobile : String, bizType : Int) {
        val options = hashMapOf<String, Any?>()
        options["mobile"] = mobile
        options["bizType"] = bizType

        // Serializes a map holding the mobile and bizType keys into a JSON object. The shared
        // launch helper stores the reply in getVerifyCodeResult.
        val strEntity = Gson().toJson(options)
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            strEntity
        )

        launch(
            {
                httpUtil.getVerifyCode(body)
            }, getVerifyCodeResult, true, true
        )
    }

    /**
     * 更换手机号码
     */
    fun changePhone(mobile : String, validId: String?, verifyCode : String){
        // On success the profile is refetched before the success text is posted, so both userInfo
        // and changePhoneResult fire. On error only a toast appears and changePhoneResult keeps
        // its old value.
        SocketUtils.editUserMobile(mobile, validId, verifyCode,
            object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
            override fun onSuccess(ack: ProtobufPacket.Ack?) {
                getUserInfo()
                changePhoneResult.postValue("更换成功")
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                NotificationUtils.notifyShowToast(ack?.msg)
            }
        })
    }

    /**
     * 获取用户详情
     */
    fun getUserInfo() {
        val options = hashMapOf<String, Any?>()
        // An empty map serializes to {}, so the request body is an empty JSON object.
        val strEntity = Gson().toJson(options)
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            strEntity
        )
        // This is the same launch call as in getVerifyCode, except the third flag is false.
        launch(
            {
                httpUtil.getUserInfo(body)
            }, userInfo, false, true
        )
    }
}
