/*
 * Collects profile edits for the login flow. saveUserInfo packs the head image and nickname into a
 * JSON map and sends it through BaseViewModel's shared launch helper. The helper posts the reply
 * into saveInfoResult, where an observer can react to it.
 */
package com.renlalix.shequantalk.ui.login

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditInfoViewModel : BaseViewModel() {

    var uploadHeadResult = MutableLiveData<NewUploadFileBean?>()

    var saveInfoResult = MutableLiveData<com.renlalix.shequantalk.ui.common.model.UserBean?>()

    //上传头像
    fun uploadHead(headPath: String?) {
        val file = File(headPath)
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
        builder.addFormDataPart("file", file.name, requestFile)
        val multipartBody = builder.build().part(0)
    }

    /**
     * Both values are put in the map even when null. With Gson's default settings, null map
     * entries are left out of the output, so saveUserInfo(null, "Tom") sends {"nickName":"Tom"}.
     */
    fun saveUserInfo(headImg: String?, nickName: String?) {
        val options = HashMap<String?, String?>()
        options["headImg"] = headImg
        options["nickName"] = nickName
        val strEntity = Gson().toJson(options)
        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity)
        launch({ httpUtil.saveUserInfo(body) }, saveInfoResult, false, true)
    }
}
