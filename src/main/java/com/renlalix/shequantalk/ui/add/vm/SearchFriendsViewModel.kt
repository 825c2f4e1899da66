/*
 * Runs a keyword user search over the friends socket and turns the asynchronous reply into
 * LiveData that a screen observes. A hit lands in searchFriendsResult, and a failure lands in
 * loadDataResult as a failed GeneralRespInfo, so observers must watch both.
 */
package com.renlalix.shequantalk.ui.add.vm

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.contacts.utils.FriendsSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class SearchFriendsViewModel : BaseViewModel() {

    var searchFriendsResult = MutableLiveData<ProtobufFriend.UserFriendListRsp>()
    /**
     * Carries only failures here, built by RspUtils.fail from the Ack message, which is null when
     * no Ack arrived.
     */
    var loadDataResult = MutableLiveData<GeneralRespInfo>()

    /**
     * 根据关键字搜索用户
     */
    fun searchFriends(keyword: String) {
        FriendsSocketUtils.searchFriends(
            keyword,
            object :
                AckClientCallback<ProtobufFriend.UserFriendListRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(rsp: ProtobufFriend.UserFriendListRsp?) {
                    searchFriendsResult.postValue(rsp!!)
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    loadDataResult.postValue(RspUtils.fail(ack?.msg))
                }

            })
    }

}
