/*
 * Handles publishing a new dynamic post. Pictures or a video are uploaded over HTTP, and the
 * finished post is sent over the socket. Results are reported through LiveData fields that the
 * screen observes. Uploaded picture beans go to targetPictureList and the uploaded video bean goes
 * to videoUploadResult. postNewDynamic takes those beans and URLs as arguments, so it is called
 * after the matching upload result arrives. Upload failures, post failures and post success all
 * land on postResult, so one observer sees every error and the final outcome.
 */
package com.renlalix.shequantalk.ui.discover.post

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.api.retrofit.FileUploadObserver
import com.renlalix.shequantalk.api.retrofit.RetrofitClient
import com.renlalix.shequantalk.constants.UploadFileConstants
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.renlalix.shequantalk.ui.discover.utils.DynamicDBUtils
import com.renlalix.shequantalk.ui.discover.utils.DynamicSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * Every result is set with postValue, which is allowed from any thread, so the upload and socket
 * callbacks need not run on the main thread.
 */
class PostDynamicViewModel : BaseViewModel() {
    //已上传的照片列表
    var targetPictureList = MutableLiveData<List<NewUploadFileBean>>()
    //发布结果
    var postResult = MutableLiveData<GeneralRespInfo>()
    //上传视频结果
    var videoUploadResult = MutableLiveData<NewUploadFileBean>()

    /**
     * 批量上传照片
     */
    fun batchUploadPic(pictureList: ArrayList<LocalMedia>) {
        //获取到所有的图片路径转为file
        val fileList = ArrayList<File>()
        // Entries with a null or empty realPath are skipped. For example, three picks with one
        // lacking realPath upload two files, and the call is still made if none remain.
        pictureList.forEach {
            if (null != it.realPath && it.realPath.isNotEmpty()) {
                fileList.add(File(it.realPath))
            }
        }
        //调用批量上传接口 文件类型传成20
        RetrofitClient.getInstance().batchUpLoadFile(
            20,
            fileList,
            object : FileUploadObserver<List<NewUploadFileBean>>() {
                override fun onUpLoadSuccess(t: List<NewUploadFileBean>) {
                    // The server's list replaces the previous value as a whole rather than being
                    // merged with earlier uploads.
                    targetPictureList.postValue(t)
                }

                override fun onUpLoadFail(e: Throwable?) {
                    // The throwable is dropped here; observers only get this fixed failure text.
                    postResult.postValue(RspUtils.fail("上传图片失败"))
                }

                override fun onProgress(progress: Int) {

                }

            })
    }


    /**
     * 发布新动态
     */
    fun postNewDynamic(
        content: String,
        latitude: Double,
        longitude: Double,
        pictureList: ArrayList<NewUploadFileBean>,
        videoUrl: String,
        snapshotUrl: String,
        videoWidth: Int,
        videoHeight: Int
    ) {

        DynamicSocketUtils.postDynamic(
            content,
            latitude,
            longitude,
            pictureList,
            videoUrl,
            snapshotUrl,
            videoWidth,
            videoHeight,
            object : AckClientCallback<ProtobufCircle.DynamicInfoRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(rsp: ProtobufCircle.DynamicInfoRsp?) {
                    // A null response on success posts nothing, so observers receive no outcome in
                    // that case.
                    rsp?.let {
                        //发布成功后更新本地数据库的动态数据
                        DynamicDBUtils.updateLocationInfo(it)
                        postResult.postValue(RspUtils.success("发布成功"))
                        NotificationUtils.notifyRefreshDynamicList()
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    // A null ack yields a failure carrying a null message.
                    postResult.postValue(RspUtils.fail(ack?.msg))
                }
            }
        )

    }
    /**
     * 上传视频
     */
    fun uploadVideo(mediaBean: LocalMedia) {
        // Only media whose mimeType is exactly "video" is uploaded; anything else returns without
        // posting any result.
        if (mediaBean.mimeType == "video"){
            // The video is read from originalPath, whereas pictures are read from realPath.
            RetrofitClient.getInstance().upLoadFile(UploadFileConstants.FILE_TYPE_SIGHT,File(mediaBean.originalPath),object : FileUploadObserver<NewUploadFileBean>(){
                override fun onUpLoadSuccess(fileBean: NewUploadFileBean) {
                    videoUploadResult.postValue(fileBean)
                }

                override fun onUpLoadFail(e: Throwable?) {
                    postResult.postValue(RspUtils.fail(e?.message ?: "上传失败"))
                }

                override fun onProgress(progress: Int) {

                }

            })
        }
    }
}
