/*
 * Requests square categories and articles through DynamicSocketUtils and publishes the results as
 * LiveData. Successful non-null responses go to categoryResult or articleListResult. Both requests
 * send failures to the shared loadDataResult, built with RspUtils.fail from the ack message.
 * postValue is used, so the callbacks may run off the main thread.
 */
package com.renlalix.shequantalk.ui.discover.platform

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.discover.utils.DynamicSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import com.sq.chat.socket.model.protobuf.ProtobufPacket

/**
 * Describe 发现模块广场viewmodel
 */
class PlatformViewModel : BaseViewModel() {
    //广场分类标签列表
    var categoryResult = MutableLiveData<ProtobufCircle.TopicCategoryListRsp>()

    //广场文章列表
    var articleListResult = MutableLiveData<ProtobufCircle.SquareDynamicListRsp>()

    //加载失败结果
    var loadDataResult = MutableLiveData<GeneralRespInfo>()
    /**
     * A null success response posts nothing, so neither categoryResult nor loadDataResult changes.
     */
    fun getCategoryList() {
        println("开始请求广场分类列表")
        DynamicSocketUtils.getPlatformCategoryList(
            object : AckClientCallback<ProtobufCircle.TopicCategoryListRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(rsp: ProtobufCircle.TopicCategoryListRsp?) {
                    if (rsp != null) {
                        categoryResult.postValue(rsp)
                    }
                }

                // When ack is null, the message passed to RspUtils.fail is null too.
                override fun onError(ack: ProtobufPacket.Ack?) {
                    loadDataResult.postValue(
                        RspUtils.fail(
                            ack?.msg
                        )
                    )
                }

            })
    }

    /**
     * Always requests with both numeric arguments fixed at 0.
     */
    fun getArticleList() {
        DynamicSocketUtils.getPlatformArticleList(0,0,
            object : AckClientCallback<ProtobufCircle.SquareDynamicListRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(rsp: ProtobufCircle.SquareDynamicListRsp?) {
                    if (rsp != null) {
                        articleListResult.postValue(rsp)
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    loadDataResult.postValue(RspUtils.fail(ack?.msg))
                }

            })
    }
}
