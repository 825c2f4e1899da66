/*
 * Handles the network side of posting an article: a batch upload of picked images, a single video
 * upload, and sending the article itself through DynamicSocketUtils. Each call returns at once,
 * and its outcome is later posted to a LiveData field from a callback. Uploaded picture and video
 * records go to targetPictureList and videoUploadResult. Upload failures and the final post
 * outcome all share postResult. postNewArticle takes already-uploaded picture records and a video
 * URL, so the uploads have to finish before it is called.
 */
package com.renlalix.shequantalk.ui.discover.platform.post

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.api.retrofit.FileUploadObserver
import com.renlalix.shequantalk.api.retrofit.RetrofitClient
import com.renlalix.shequantalk.constants.UploadFileConstants
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.renlalix.shequantalk.ui.discover.utils.DynamicSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class PostArticleViewModel : BaseViewModel() {

    var targetPictureList: MutableLiveData<List<NewUploadFileBean>> = MutableLiveData()
    var postResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()
    var videoUploadResult: MutableLiveData<NewUploadFileBean> = MutableLiveData()

    /**
     * Entries whose realPath is null or empty are skipped without notice, so three picked images
     * with one empty path upload only two files.
     */
    fun batchUploadPic(pictureList: ArrayList<LocalMedia>) {
        val fileList = ArrayList<File>()

        pictureList.forEach {
            if (it.realPath != null && it.realPath.isNotEmpty()) {
                fileList.add(File(it.realPath))
            }
        }

        RetrofitClient.getInstance().batchUpLoadFile(20, fileList, object : FileUploadObserver<List<NewUploadFileBean>>() {
            override fun onUpLoadSuccess(t: List<NewUploadFileBean>) {
                // postValue lets the upload callback publish from any thread, and observers
                // receive the list on the main thread.
                targetPictureList.postValue(t)
            }

            override fun onUpLoadFail(e: Throwable?) {
                // A failed batch sends nothing to targetPictureList, so picture observers only
                // learn of it through postResult.
                postResult.postValue(RspUtils.fail("上传图片失败"))
            }

            override fun onProgress(progress: Int) {

            }
        })
    }

    /**
     * The arguments are passed on unchanged, and both outcomes are reported through postResult
     * using the ack's message, which is null when the ack itself is null.
     */
    fun postNewArticle(title: String, contentString: String, latitude: Double, longitude: Double, picList: ArrayList<NewUploadFileBean>, videoUrl: String, tagList: ArrayList<Int>) {
        DynamicSocketUtils.postNewArticle(title, contentString, latitude, longitude, picList, videoUrl, tagList, object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
            override fun onSuccess(ack: ProtobufPacket.Ack?) {
                postResult.postValue(RspUtils.success(ack?.msg))
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                postResult.postValue(RspUtils.fail(ack?.msg))
            }
        })
    }

    /**
     * Uploads the video at the item's originalPath; the uploaded file comes back in videoUploadResult.
     */
    fun uploadVideo(mediaBean: LocalMedia) {
        RetrofitClient.getInstance().upLoadFile(UploadFileConstants.FILE_TYPE_SIGHT, File(mediaBean.originalPath), object : FileUploadObserver<NewUploadFileBean>() {
            override fun onUpLoadSuccess(t: NewUploadFileBean) {
                videoUploadResult.postValue(t)
            }

            override fun onUpLoadFail(e: Throwable?) {
                // This failure lands in the same postResult as picture-upload and post outcomes,
                // so it reaches the same observer.
                postResult.postValue(RspUtils.fail("上传视频失败"))
            }

            override fun onProgress(progress: Int) {

            }
        })
    }
}
