/*
 * Fetches the topic category list over the socket and splits the outcome over two LiveData fields.
 * A non-null response goes to tagListResult, while an error, or a success that carries no
 * response, goes to loadDataResult as a failed result.
 */
package com.renlalix.shequantalk.ui.discover.platform.post

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.discover.utils.DynamicSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class SelectTagViewModel : BaseViewModel() {

    var loadDataResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()
    var tagListResult: MutableLiveData<ProtobufCircle.TopicCategoryListRsp> = MutableLiveData()

    fun loadTagList() {
        DynamicSocketUtils.getTagList(object : AckClientCallback<ProtobufCircle.TopicCategoryListRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(rsp: ProtobufCircle.TopicCategoryListRsp?) {
                // A null response is turned into a failure, so tagListResult observers never
                // receive null.
                if (null != rsp) {
                    tagListResult.postValue(rsp)
                } else {
                    loadDataResult.postValue(RspUtils.fail("标签栏列表数据为空"))
                }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                // The message comes from the ack; a null ack gives a failure with a null message.
                loadDataResult.postValue(RspUtils.fail(ack?.msg))
            }
        })
    }
}
