/*
 * Sends friend-related requests to the IM server through the app's IM controller and stores friend
 * data from the replies with LitePal. The friend-list sync reads a stored sync time and sends it.
 * It saves each returned friend as a FriendInfo, records that friend's sendTime as the sync time,
 * and requests again after every non-empty batch. Single-friend lookups parse and store the reply
 * through resolveFriendInfo, which writes only entries flagged as friends. The apply-list, search
 * and block-list calls only build the protobuf request and pass the raw reply to the caller's
 * callback. When App's IM controller is null, no request is sent.
 */
package com.renlalix.shequantalk.ui.contacts.utils

import com.alibaba.fastjson.JSONObject
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.socket.client.ProtobufClientFactory
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.utils.StringUtil
import com.renlalix.shequantalk.utils.db.DBUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import com.sq.chat.socket.model.protobuf.ProtobufFriend.UserFriendInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufFriend.UserFriendListRsp
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import java.util.Date

object FriendsSocketUtils{
    /**
     * Prefix for the log line in the default callback of getFriendInfoById.
     */
    val className = javaClass.name
    /**
     * 获取好友列表
     */
    fun getContactListFromServer() {
        println("开始请求服务器的通讯录列表=====>>>>")
        val builder = ProtobufFriend.UserFriendListReq.newBuilder()
        // The pull starts from the time stored under the friend-list sync type, so each request
        // only asks for what the stored time allows.
        val lastPullTime: Long =
            DBUtils.getLastSyncTimeByTypeAndUserId(ChatCommonConstants.SYNC_TYPE_FRIEND_LIST)
        builder.setLastPullTime(lastPullTime)
        System.out.println("开始请求同步好友，当前请求的请求体是" + Gson().toJson(builder))
        // The token check runs after the request is built but before the manager gets the token;
        // with an empty token nothing is sent and no callback runs.
        if (StringUtil.isEmpty(AccountProvider.getInstance().getToken())) {
            println("当前登录token为null，====>>>>")
            return
        }

        // The !! throws a NullPointerException if the factory has no manager at this point.
        ProtobufClientFactory.getManager()!!
            .setAccessToken(AccountProvider.getInstance().getToken())
        // The safe call means a null IM controller skips sending entirely, so neither onSuccess
        // nor onError ever runs.
        App.Companion.getImController()?.sendSystemMessage(EventType.UserFriendInfoList,
            builder.build(), object : AckClientCallback<UserFriendListRsp, Ack>() {

                override fun onSuccess(mUserFriendListRsp: UserFriendListRsp?) {
                    System.out.println("同步好友成功")
                    //接收通知列表
                    if (mUserFriendListRsp == null) {
                        // A null response ends the sync without refreshing the contacts UI.
                        return;
                    }
                   var userFriendInfoListList : MutableList<UserFriendInfoRsp> =
                       mUserFriendListRsp.friendsList

                    System.out.printf(
                        "收到 用户好友列表 数据 UserFriendInfoList: 数量为: %s%n",
                        userFriendInfoListList.size
                    )
                    // An empty batch ends the loop: no further request is sent and
                    // notifyRefreshContacts is not called. A non-empty batch saves every friend,
                    // then calls getContactListFromServer again, and only after that notifies the
                    // contacts UI.
                    if (CollectionUtils.isEmpty(userFriendInfoListList)) {
                        return;
                    }
                    //循环处理响应内容
                    for (userFriendInfoRsp in userFriendInfoListList) {
                        // Converts the protobuf message to FriendInfo with a fastjson round trip:
                        // it is serialized to JSON, then parsed into FriendInfo, so values are
                        // carried over by matching property names.
                        val friendInfo = JSONObject.parseObject(
                            JSONObject.toJSONString(userFriendInfoRsp),
                            FriendInfo::class.java
                        )
                        // Inside apply, userId, sendTime and saveOrUpdate refer to this
                        // friendInfo.
                        friendInfo.apply {
                            //  myUserId@-- 当前登陆用户id
                            val infoLog =
                                String.format(
                                    "当前收到的消息类型为:%s, 当前收到的数据为：%s", eventType.msg,
                                    JSONObject.toJSONString(userFriendInfoRsp)
                                )
                            SocketUtils.printLogByContent(infoLog)
                            // The !! means a null current user throws here, which stops the loop
                            // and skips the rest of the batch.
                            this.myUserId = AccountProvider.getInstance().getUser()!!.userId
                            // createTime and updateTime are both reset to now on every sync,
                            // including for friends already stored.
                            this.createTime = Date().time
                            this.updateTime = Date().time
                            val logString = String.format(
                                "开始存储好友数据到数据库中，当前好友UserId为：%s",
                                friendInfo.userId.toString()
                            )
                            SocketUtils.printLogByContent(logString)
                            // Upserts by userId: the stored row with the same userId is updated,
                            // otherwise a new row is inserted.
                            saveOrUpdate("userId = ?", userId.toString())
                            // Runs once per friend under the same sync type that
                            // getContactListFromServer reads for lastPullTime, so the next request
                            // in the loop is built from what is written here.
                            DBUtils.saveOrUpdateSyncInfo(
                                ChatCommonConstants.SYNC_TYPE_FRIEND_LIST,
                                friendInfo.sendTime
                            )
                            //刷新通讯录数据
                            ChatDataHolder.refreshContacts()
                            //通知聊天列表刷新数据
                            ChatDataHolder.updateChatListData(friendInfo)
                        }

                    }

                    // 循环执行重新拉取好友列表
                    getContactListFromServer()
                    //通讯录UI刷新
                    NotificationUtils.notifyRefreshContacts()
                }

                // A failed request ends the sync without retrying or refreshing.
                override fun onError(p0: Ack?) {
                    System.out.println("同步好友失败")
                }

            }
        )

    }

    /**
     * 获取好友申请列表
     *
     * @param callback
     */
    fun getFriendsApplyList(callback: AckClientCallback<ProtobufFriend.FriendApplyListRsp, Ack>) {
        val builder = ProtobufFriend.FriendApplyReq.newBuilder()
        // Sends the time stored under sync type 4L as lastApplyTime; this method stores nothing,
        // and the reply goes straight to the caller's callback.
        val lastApplyTime: Long = DBUtils.getLastSyncTimeByTypeAndUserId(4L)
        builder.setLastApplyTime(lastApplyTime)
        System.out.println("发送获取好友申请命令")
        App.Companion.getImController()?.sendSystemMessage(EventType.FriendApply, builder.build(),
            callback
        )
    }

    /**
     * 根据好友响应内容返回解析之后的FriendInfo对象
     *
     * @param rspObject
     * @return
     */
    fun resolveFriendInfo(rspObject: ProtobufFriend.UserFriendInfoRsp): FriendInfo {
        // Shares the parse-and-store steps of the list sync, but handles a single reply.
        System.out.printf("收到 用户单个好友信息 数据 UserFriendInfo : %s%n ", Gson().toJson(rspObject))
        var friendInfo =
            JSONObject.parseObject(JSONObject.toJSONString(rspObject), FriendInfo::class.java)
        // Only a reply flagged isFriend is stored, recorded as the sync time and followed by
        // refreshes; otherwise the parsed object is returned without touching the database or the
        // UI.
        if (friendInfo.isFriend) {
            friendInfo.myUserId = AccountProvider.getInstance().getUser()!!.userId
            friendInfo.createTime = Date().time
            friendInfo.updateTime = Date().time
            SocketUtils.printLogByContent(
                String.format(
                    "开始存储好友数据到数据库中，当前好友UserId为：%s",
                    friendInfo.userId.toString()
                )
            )
            friendInfo.saveOrUpdate("userId = ?", friendInfo.userId.toString())
            DBUtils.saveOrUpdateSyncInfo(
                ChatCommonConstants.SYNC_TYPE_FRIEND_LIST,
                friendInfo.sendTime
            )
            //刷新通讯录数据
            ChatDataHolder.refreshContacts()
            //通知聊天列表刷新数据
            ChatDataHolder.updateChatListData(friendInfo)
            // The contacts UI is notified right away for this one friend, where the list sync
            // notifies only once per batch.
            NotificationUtils.notifyRefreshContacts()
        }
        return friendInfo
    }

    /**
     * 根据UserId获取到FriendInfo
     *
     * @param userId
     * @param callback
     * @param businessCallback
     */
    fun getFriendInfoById(
        userId: Long, callback: AckClientCallback<ProtobufFriend.UserFriendInfoRsp, Ack>? = null,
        businessCallback: UserInfoCallback? = null
    ) {
        val builder = ProtobufFriend.UserFriendInfoReq.newBuilder()
        builder.setFriendUserId(userId)

        // A caller-supplied callback replaces the default one entirely, so businessCallback is
        // used only when callback is null. The default parses and stores the reply through
        // resolveFriendInfo, then hands the result on.
        App.Companion.getImController()?.sendSystemMessage(EventType.UserFriendInfo, builder.build(),
            callback
                ?: object : AckClientCallback<ProtobufFriend.UserFriendInfoRsp, Ack>() {
                    override fun onSuccess(rspObject: ProtobufFriend.UserFriendInfoRsp?) {
                        // A null reply is dropped without calling businessCallback.
                        if (rspObject == null) return
                        println(
                            className + " 收到好友数据为："
                                    + Gson().toJson(rspObject)
                        )
                        //解析friendInfo对象
                        val friendInfo = resolveFriendInfo(rspObject)
                        //回传解析好的对象
                        businessCallback?.getFriendInfo(friendInfo)

                    }

                    override fun onError(p0: Ack?) {
                        // Errors show a toast with the Ack message, which may be null here;
                        // businessCallback is not called.
                        NotificationUtils.notifyShowToast(p0?.msg)
                    }

                })
    }

    /**
     * 找好友
     *
     * @param keyword
     * @param callback
     */
    fun searchFriends(
        keyword: String,
        callback: AckClientCallback<UserFriendListRsp, Ack>
    ) {
        val builder = ProtobufFriend.SearchFriendReq.newBuilder()
        // The search keyword is sent as the account number, and the results reach the caller's
        // callback without being stored.
        builder.setAccountNo(keyword)
        App.Companion.getImController()?.sendSystemMessage(
            EventType.SearchFriends,
            builder.build(),
            callback
        )
    }


    /**
     * 拉去拉黑列表
     *
     * @param callback
     */
    fun getBlockList(callback: AckClientCallback<UserFriendListRsp, Ack>) {
        val builder = ProtobufFriend.UserFriendBlockReq.newBuilder()
        // Always 0, unlike the friend-list pull, which reads a stored sync time; this method
        // stores no sync time for the block list.
        val lastPullTime = 0L
        builder.setLastPullTime(lastPullTime)
        App.Companion.getImController()?.sendSystemMessage(
            EventType.FriendBlockList,
            builder.build(),
            callback
        )
    }
}
