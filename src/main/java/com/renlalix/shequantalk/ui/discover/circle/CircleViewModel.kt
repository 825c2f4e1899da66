/*
 * Requests the circle category list through DynamicSocketUtils. It posts a status to
 * loadDataResult for every reply and posts the list to circleListResult only when the reply is
 * non-null.
 */
package com.renlalix.shequantalk.ui.discover.circle

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.discover.utils.DynamicSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import com.sq.chat.socket.model.protobuf.ProtobufPacket

/**
 * 描述 话题模块的viewmodel
 *
 */
class CircleViewModel : BaseViewModel() {
    var loadDataResult = MutableLiveData<GeneralRespInfo>()
    var circleListResult = MutableLiveData<ProtobufCircle.CircleCategoryListRsp>()

    fun getCircleList() {
        DynamicSocketUtils.getCircleList(object : AckClientCallback<ProtobufCircle.CircleCategoryListRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(p0: ProtobufCircle.CircleCategoryListRsp?) {
                loadDataResult.postValue(RspUtils.success("获取成功"))
                p0?.run {
                    circleListResult.postValue(this)
                }
            }

            override fun onError(p0: ProtobufPacket.Ack?) {
                // On failure only the status is posted, so circleListResult keeps its previous
                // value and its observers receive nothing new.
                loadDataResult.postValue(RspUtils.fail(p0?.msg))
            }
        })
    }
}
