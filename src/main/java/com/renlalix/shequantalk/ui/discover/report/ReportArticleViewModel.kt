/*
 * Backs the report screen with three remote calls: loading report scenes over the socket,
 * uploading pictures over HTTP and submitting the report over the socket. Each callback publishes
 * into a LiveData with postValue, which may be called from any thread and delivers to observers on
 * the main thread. The activity observes these and chains a finished upload into the submit.
 */
package com.renlalix.shequantalk.ui.discover.report

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.api.retrofit.FileUploadObserver
import com.renlalix.shequantalk.api.retrofit.RetrofitClient
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.renlalix.shequantalk.ui.discover.utils.DynamicSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufCommon
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class ReportArticleViewModel: BaseViewModel() {

    var reportSceneListResult: MutableLiveData<ProtobufCommon.ReportSceneListRsp> = MutableLiveData()
    /**
     * Receives failures from scene loading and picture upload; the activity only toasts them.
     */
    var loadDataResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()

    var targetPictureList: MutableLiveData<List<NewUploadFileBean>> = MutableLiveData()
    var reportResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()

    fun getReportList() {
       DynamicSocketUtils.getReportSceneList(
            object : AckClientCallback<ProtobufCommon.ReportSceneListRsp, ProtobufPacket.Ack>() {

                override fun onSuccess(p0: ProtobufCommon.ReportSceneListRsp?) {
                    // A null payload is dropped, so the activity sees no update at all.
                    p0?.let {
                        reportSceneListResult.postValue(it)
                    }
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    loadDataResult.postValue(RspUtils.fail(p0?.msg))
                }

            }
        )
    }


    fun batchUploadPic(pictureList: ArrayList<LocalMedia>) {
        val fileList = ArrayList<File>()
        for(media in pictureList) {
            // Entries with a null or empty realPath are skipped, so three pictures plus a pathless
            // placeholder upload three files.
            if(media.realPath != null && media.realPath.isNotEmpty()) {
                fileList.add(File(media.realPath))
            }
        }

        RetrofitClient.getInstance()
            .batchUpLoadFile(10, fileList, object : FileUploadObserver<List<NewUploadFileBean>>() {
                override fun onUpLoadSuccess(t: List<NewUploadFileBean>) {
                    targetPictureList.postValue(t)
                }

                // Failure goes to loadDataResult rather than reportResult, so the screen toasts
                // and stays open.
                override fun onUpLoadFail(e: Throwable?) {
                    loadDataResult.postValue(RspUtils.fail("上传图片失败"))
                }

                override fun onProgress(progress: Int) {
                }
            })

    }

    fun submitReport(dynamicId: Long, reportId: Int, reportReason: String, picList: ArrayList<NewUploadFileBean>) {
        DynamicSocketUtils.submitReport(reportId, dynamicId, reportReason, picList, object: AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
            // The ack body is ignored; success always posts a fixed message, which makes the
            // activity close.
            override fun onSuccess(p0: ProtobufPacket.Ack?) {
                reportResult.postValue(RspUtils.success("提交成功"))
            }

            override fun onError(p0: ProtobufPacket.Ack?) {
                reportResult.postValue(RspUtils.fail(p0?.msg))
            }

        })

    }

}
