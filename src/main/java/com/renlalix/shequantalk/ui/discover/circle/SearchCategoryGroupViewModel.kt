/*
 * Runs circle group searches over the socket and publishes the outcome through LiveData:
 * searchResult holds the newest accepted response, and loadDataResult holds a success or failure
 * status for each reply. A shared counter tags every request, so a reply reaches searchResult only
 * if no newer search or clear has started since it was sent.
 */
package com.renlalix.shequantalk.ui.discover.circle

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.discover.utils.DynamicSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufCircle.SearchCircleGroupRsp
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack

class SearchCategoryGroupViewModel : BaseViewModel() {

    var searchResult = MutableLiveData<SearchCircleGroupRsp>()
    var loadDataResult = MutableLiveData<GeneralRespInfo>()
    /**
     * Example: search "a" captures 1, then search "ab" captures 2; a late reply to "a" compares 1
     * with 2 and is dropped.
     */
    private val requestSeq = AtomicInteger()

    fun clearResult() {
        // Bumping the counter makes any in-flight search reply stale, so that reply cannot refill
        // the list that was just cleared.
        requestSeq.incrementAndGet()
        val empty = SearchCircleGroupRsp.newBuilder()
        empty.clearGroups()
        searchResult.postValue(empty.build())
    }

    fun searchResult(keyword: String) {
        val seq = requestSeq.incrementAndGet()
        DynamicSocketUtils.searchCategoryGroup(
            keyword,
            object : AckClientCallback<SearchCircleGroupRsp, Ack>() {
                override fun onSuccess(rsp: SearchCircleGroupRsp?) {
                    loadDataResult.postValue(RspUtils.success(""))
                    rsp?.let {
                        if (seq == requestSeq.get()) searchResult.postValue(it)
                    }
                }

                override fun onError(ack: Ack?) {
                    loadDataResult.postValue(
                        RspUtils.fail(ack?.msg)
                    )
                }
            })
    }
}
