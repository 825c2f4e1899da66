/*
 * Loads the blocked-user list and removes users from it through the socket layer, publishing each
 * outcome as LiveData for a screen to observe. Each request passes an AckClientCallback whose
 * onSuccess or onError posts to one of the fields, and postValue lets those callbacks post from
 * any thread. Removing a user does not touch blackList, so the list changes only after
 * getBlackListData runs again.
 */
package com.renlalix.shequantalk.ui.contacts.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.contacts.model.ContactsBean
import com.renlalix.shequantalk.ui.contacts.utils.FriendsSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.google.gson.Gson

class BlackListViewModel : BaseViewModel() {
    var contactsBaseList = MutableLiveData<List<ContactsBean>>()

    /**
     * Raw protobuf friend entries, set only when a fetch succeeds with a non-null response.
     */
    var blackList = MutableLiveData<List<ProtobufFriend.UserFriendInfoRsp>>()

    var removeBlackListResult = MutableLiveData<GeneralRespInfo>()

    /**
     * Carries fetch failures only; a successful fetch is signalled through blackList instead.
     */
    var loadDataResult = MutableLiveData<GeneralRespInfo>()

    fun getBlackListData() {
        FriendsSocketUtils.getBlockList(object : AckClientCallback<ProtobufFriend.UserFriendListRsp,ProtobufPacket.Ack>(){
            override fun onSuccess(p0: ProtobufFriend.UserFriendListRsp?) {
                // A null success response posts nothing, so observers see neither a new list nor a
                // failure.
                if (p0 != null) {
                    // Copies the response's entries into a fresh ArrayList, which is what gets
                    // posted.
                    val tempValue = ArrayList<ProtobufFriend.UserFriendInfoRsp>()
                    p0.friendsList.forEach {
                        tempValue.add(it)
                    }
                    Log.e("ElevenTest","获取到的黑明单列表为${Gson().toJson(tempValue)}")
                    blackList.postValue(tempValue)
                }
            }

            override fun onError(p0: ProtobufPacket.Ack?) {
                // The failure message comes from the Ack, and a null Ack gives
                // RspUtils.fail(null).
                loadDataResult.postValue(RspUtils.fail(p0?.msg))
            }

        })
    }

    fun removeBlackList(userId : Long){
        SocketUtils.removeBlockFriend(userId,object : AckClientCallback<ProtobufPacket.Ack,ProtobufPacket.Ack>(){
            override fun onSuccess(p0: ProtobufPacket.Ack?) {
                // Success and failure both go to removeBlackListResult, distinguished by
                // RspUtils.success versus RspUtils.fail.
                removeBlackListResult.postValue(RspUtils.success(p0?.msg))
            }

            override fun onError(p0: ProtobufPacket.Ack?) {
                removeBlackListResult.postValue(RspUtils.fail(p0?.msg))
            }

        })
    }
}
