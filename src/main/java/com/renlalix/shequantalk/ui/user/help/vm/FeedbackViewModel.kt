/*
 * Backs a feedback form in two steps. batchUploadPic uploads local images and publishes the
 * returned file beans. submitFeedback then sends the description together with those beans' cloud
 * URLs. The class keeps nothing between the two calls, so the caller must pass the uploaded list
 * back in. An upload failure is reported on postResult, and the submit response goes to
 * submitResult through launch.
 */
package com.renlalix.shequantalk.ui.user.help.vm

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.api.retrofit.FileUploadObserver
import com.renlalix.shequantalk.api.retrofit.RetrofitClient
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

class FeedbackViewModel : BaseViewModel() {
    var targetPictureList = MutableLiveData<List<NewUploadFileBean>>()
    var postResult = MutableLiveData<GeneralRespInfo>()
    var submitResult = MutableLiveData<String>()


    fun batchUploadPic(pictureList: ArrayList<LocalMedia>) {
        val fileList = ArrayList<File>()
        pictureList.forEach {
            // Media whose realPath is null or empty are skipped, so three pictures with one blank
            // path upload only two files.
            if (it.realPath?.isNotEmpty() == true) {
                fileList.add(File(it.realPath))
            }
        }
        // When no picture has a usable path, no upload starts and no LiveData field changes.
        if (fileList.isNotEmpty()) {
            RetrofitClient.getInstance().batchUpLoadFile(20, fileList,
                object : FileUploadObserver<List<NewUploadFileBean>>() {
                    override fun onUpLoadSuccess(t: List<NewUploadFileBean>) {
                        targetPictureList.postValue(t)
                    }

                    override fun onUpLoadFail(e: Throwable?) {
                        postResult.postValue(RspUtils.fail("上传图片失败"))
                    }

                    override fun onProgress(progress: Int) {

                    }

                })
        }
    }

    fun submitFeedback(descString: String, mediaPictureList: List<NewUploadFileBean>) {
        val pics = ArrayList<String>()
        val params = HashMap<String, Any>()
        if (mediaPictureList.isNotEmpty()) {
            mediaPictureList.forEach {
                // Each bean must carry a non-null cloudUrl here, or this throws a
                // NullPointerException.
                pics.add(it.cloudUrl!!)
            }
        }
        params["feedback"] = descString
        // The imgs key is added only when there are URLs, so a text-only submit sends just
        // {"feedback": ...}.
        if (pics.isNotEmpty()) {
            params["imgs"] = pics
        }
        val strEntity = Gson().toJson(params)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"), strEntity
        )
        launch({ httpUtil.submitFeedback(body) }, submitResult, false, true)
    }
}
