/*
 * Fetches friend applications over the socket, saves them and a sync point to the database, and
 * publishes the shared ChatDataHolder list through newFriends. Accepting an application goes over
 * HTTP with a JSON body, while refusing goes over the socket. Each action reports its outcome
 * through its own LiveData.
 */
package com.renlalix.shequantalk.ui.contacts.vm

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.db.FriendApplyDB
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.contacts.utils.FriendsSocketUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

class NewFriendsViewModel : BaseViewModel() {
    /**
     * The same list instance is reused across refreshes: getNewFriends_2 clears and refills the
     * current value instead of allocating a new list.
     */
    var newFriends: MutableLiveData<List<FriendApplyDB>> = MutableLiveData()
    var agreeResult = MutableLiveData<String>()
    var refuseResult = MutableLiveData<String>()
    var deleteResult = MutableLiveData<String>()
    var clearAllResult = MutableLiveData<String>()
    fun getNewFriends_2() {
        FriendsSocketUtils.getFriendsApplyList(object : AckClientCallback<ProtobufFriend.FriendApplyListRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(rspList: ProtobufFriend.FriendApplyListRsp?) {
                println("发送获取好友申请列表命令成功")
                if (rspList != null) {
                    System.out.printf(
                        "收到好友申请列表数据 ====>>>> 具体数据为 %s%n",
                        Gson().toJson(rspList)
                    )
                    // 更新好友申请的信息

                    if (!CollectionUtils.isEmpty(rspList.getFriendApplysList())) {
                        // A null response or an empty list skips the database write, the sync
                        // record and the refresh notification.
                        val friendApplysList: List<ProtobufFriend.FriendApplyInfoRsp> =
                            rspList.getFriendApplysList()
                        DBUtils.updateOrSaveFriendApplyInfo(friendApplysList);

                        // 保存最后一条申请的时间作为同步记录
                        val lastApplyId =
                            rspList.getFriendApplysList().get(rspList.getFriendApplysList().size - 1)
                                .applyTime
                        // The applyTime of the last entry, in the order the server sent them, is
                        // stored as the sync point; with times 100, 250 and 300, the saved value
                        // is 300.
                        val syncType = ChatCommonConstants.SYNC_TYPE_FRIEND_APPLY
                        DBUtils.saveOrUpdateSyncInfo(syncType, lastApplyId)
                        // 通知其他界面刷新申请列表 (only on new applications: the screen answers it with another request)
                        NotificationUtils.notifyRefreshApplyList();
                    }
                }
            }

            override fun onError(ack: ProtobufPacket.Ack?) {
                println("发送获取好友申请列表命令失败")
            }
        }
        )
        // This runs right after the request is sent, without waiting for onSuccess, so the posted
        // list reflects ChatDataHolder's state at that moment.
        ChatDataHolder.getFriendApplyList_2()
        val applyList = ChatDataHolder.friendApplyList
        val tempList = (newFriends.value ?: ArrayList()) as MutableList<FriendApplyDB>
        tempList.clear();
        tempList.addAll(applyList)
        // postValue allows this to run off the main thread, and observers receive the list on the
        // main thread.
        newFriends.postValue(tempList)
    }

    fun agreeApply(recordId: Int) {
        // The body is the JSON object {"recordId": id}, sent as UTF-8 application/json, and launch
        // delivers the HTTP result to agreeResult.
        val options: HashMap<String, Any?> = HashMap<String, Any?>()
        options["recordId"] = recordId
        val strEntity = Gson().toJson(options)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            strEntity
        )
        launch({ httpUtil.agreeApply(body) }, agreeResult, true, true)
    }

    fun refuseApply(friendApplyId: Long) {
        SocketUtils.rejectFriend(
            friendApplyId,
            object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                // An empty string is posted only to signal success; on error nothing is posted, so
                // observers see no change.
                override fun onSuccess(ack: ProtobufPacket.Ack?) {
                    refuseResult.postValue(
                        ""
                    )
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    println(ack?.msg)
                }
            }
        )
    }

    fun deleteApply(friendApplyId: Long) {
    }

    fun clearAllApply() {
        // This empties the shared list that getNewFriends_2 copies from, and newFriends keeps its
        // current value until the next fetch.
        ChatDataHolder.clearFriendApplyList();
    }
}
