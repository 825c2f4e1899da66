/*
 * Runs the profile-editing actions and reports each outcome through its own LiveData field for the
 * screen to observe. Avatar upload, the combined avatar-and-nickname save and the user-info fetch
 * go over HTTP through BaseViewModel's launch. Sex, avatar URL, nickname and signature edits go
 * over the socket, and their ack callbacks publish with postValue. A successful avatar-URL edit
 * triggers a user-info fetch, so userInfo is refreshed after the new head is stored.
 */
package com.renlalix.shequantalk.ui.user.information

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.google.gson.Gson

import java.io.File
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserInfoViewModel : BaseViewModel() {
    //上传头像结果
    var uploadHeadResult = MutableLiveData<NewUploadFileBean>()
    //保存信息结果
    var saveInfoResult = MutableLiveData<String>()
    //保存性别结果
    var saveSexResult = MutableLiveData<String>()
    //保存昵称结果
    var saveNickNameResult = MutableLiveData<GeneralRespInfo>()
    //保存用户头像结果
    var saveUserHeadResult = MutableLiveData<String>()
    //保存用户签名结果
    var saveUserSignatureResult = MutableLiveData<GeneralRespInfo>()
    //用户信息
    var userInfo = MutableLiveData<UserBean>()
    //保存用户信息结果(http)
    var saveInfoResultByHttp = MutableLiveData<UserBean>()

    /**
     * Builds a one-part multipart form only to obtain a MultipartBody.Part named "file" that
     * carries the file's own name, and part(0) is that single part.
     */
    fun uploadHead(headPath: String) {
        val file = File(headPath)
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
        builder.addFormDataPart("file", file.name, requestFile)
        val files = builder.build()
        val file1 = files.part(0)
        launch({ httpUtil.uploadHeadImgForUserInfo(1, file1) }, uploadHeadResult, true, true)
    }

    /**
     * Sends both fields as one JSON object; a parsed UserBean lands in saveInfoResultByHttp.
     */
    fun saveUserInfoByHttp(headImg : String?,nickName : String?) {
        val options: HashMap<String, String?> = hashMapOf()
        options["headImg"] = headImg
        options["nickName"] = nickName

        val gson = Gson()
        // Default Gson drops null map values, so headImg = null and nickName = "Tom" gives
        // {"nickName":"Tom"}, and the omitted field is not sent at all.
        val strEntity = gson.toJson(options)
        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity)
        launch({ httpUtil.saveUserInfo(body) }, saveInfoResultByHttp, false, true)
    }

    fun saveUserSex(sex : Int) {
        SocketUtils.editUserSex(
            sex,
            object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                override fun onSuccess(ack: ProtobufPacket.Ack?) {
                    // The empty string is only a signal that the server acknowledged the change;
                    // observers should not read its content.
                    saveSexResult.postValue("")
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    println(ack?.msg)
                }
        })
    }

    fun saveUserHead(headUrl : String?) {
        SocketUtils.editUserHead(
            headUrl,
            object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                override fun onSuccess(ack: ProtobufPacket.Ack?) {
                    saveUserHeadResult.postValue("")
                    // Fetches the profile again so userInfo holds the stored avatar.
                    getUserInfo_2()
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    println(ack?.msg)
                }
            })
    }

    fun saveUserNickName(nickName : String?) {
        SocketUtils.editUserNickName(
            nickName,
            object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                override fun onSuccess(ack: ProtobufPacket.Ack?) {
                    saveNickNameResult.postValue(GeneralRespInfo(true,"操作成功"))
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    // Falls back to the fixed failure text when no ack arrives, otherwise it
                    // passes on the server's message.
                    saveNickNameResult.postValue(GeneralRespInfo(false, if (ack == null) "操作失败" else ack.msg))
                }
            })
    }

    fun saveUserSignature(signature : String?) {
        SocketUtils.editUserSign(
            signature,
            object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                override fun onSuccess(ack: ProtobufPacket.Ack?) {
                    saveUserSignatureResult.postValue(GeneralRespInfo(true,"操作成功"))
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    saveUserSignatureResult.postValue(
                        GeneralRespInfo(
                            false,
                            if (ack == null) "操作失败" else ack.msg
                        )
                    )
                }
            })
    }

    /**
     * Posts an empty JSON object "{}" as the body and delivers the returned UserBean to userInfo.
     */
    fun getUserInfo_2(){
        val options: HashMap<String, String> = hashMapOf()
        val gson = Gson()
        val strEntity = gson.toJson(options)

        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity)
        launch({ httpUtil.getUserInfo(body) }, userInfo,false,true)
    }
}
