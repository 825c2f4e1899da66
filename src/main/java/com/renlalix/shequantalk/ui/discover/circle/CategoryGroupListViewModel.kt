/*
 * Fetches one page of a category's groups through DynamicSocketUtils and hands the result to the
 * screen through LiveData. Both methods send the same request with curCategoryId and the given
 * cursor. They differ only in which LiveData receives the response, which lets the screen tell a
 * replacement from an append. Every reply also posts a success or failure to loadDataResult, and a
 * successful null reply posts only that success.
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

class CategoryGroupListViewModel : BaseViewModel() {
    /**描述列表的 偏移值*/
    var lastGroupId: Long = 0
    /**
     * Must be set by the screen before either method runs; otherwise -1 is sent as the category.
     */
    var curCategoryId = -1

    var loadDataResult = MutableLiveData<GeneralRespInfo>()
    var groupListResult = MutableLiveData<ProtobufCircle.CircleGroupListRsp>()
    var loadMoreGroupListResult = MutableLiveData<ProtobufCircle.CircleGroupListRsp>()

    fun getCategoryGroupList(groupId: Long) {
        DynamicSocketUtils.getCategoryGroupList(curCategoryId, groupId, object : AckClientCallback<ProtobufCircle.CircleGroupListRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(p0: ProtobufCircle.CircleGroupListRsp?) {
                // postValue may be called from any thread; observers receive the value later on
                // the main thread.
                loadDataResult.postValue(RspUtils.success(""))
                p0?.run {
                    groupListResult.postValue(this)
                }
            }

            override fun onError(p0: ProtobufPacket.Ack?) {
                // The ack's msg, or null when the ack is null, becomes the failure text that the
                // screen shows as a toast.
                loadDataResult.postValue(RspUtils.fail(p0?.msg))

            }
        })
    }

    fun loadMoreCategoryList(groupId: Long) {
        DynamicSocketUtils.getCategoryGroupList(curCategoryId, groupId, object : AckClientCallback<ProtobufCircle.CircleGroupListRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(p0: ProtobufCircle.CircleGroupListRsp?) {
                loadDataResult.postValue(RspUtils.success(""))
                p0?.run {
                    loadMoreGroupListResult.postValue(this)
                }
            }

            override fun onError(p0: ProtobufPacket.Ack?) {
                loadDataResult.postValue(RspUtils.fail(p0?.msg))
            }
        })
    }
}
