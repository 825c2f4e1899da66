/*
 * Runs a bound Android service that keeps a socket client connected and turns each server packet
 * into local state changes. onCreate takes a partial wake lock, and each bind builds an
 * IMSocketController whose constructor gives its DataListener to SocketClient. Incoming packets go
 * from that listener to handleMessage, which maps the packet's event code to an EventType and
 * decodes the payload into that type's return class. By type, handleMessage then writes to the
 * local database, updates ChatDataHolder or DynamicDataHolder, sets the App connection and sync
 * flags, or posts to EventBus or NotificationUtils so the UI refreshes. Outgoing calls from binder
 * clients all end in SocketClient.doSendMessage with an ack callback.
 */
package com.renlalix.shequantalk.socket;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.renlalix.shequantalk.App;
import com.renlalix.shequantalk.constants.ChatCommonConstants;
import com.renlalix.shequantalk.db.FriendInfo;
import com.renlalix.shequantalk.db.GroupMemberInfo;
import com.renlalix.shequantalk.db.MessageList;
import com.renlalix.shequantalk.event.EventCode;
import com.renlalix.shequantalk.event.EventMessage;
import com.renlalix.shequantalk.socket.client.ProtobufClientFactory;
import com.github.yi.chat.socket.model.common.AckClientCallback;
import com.github.yi.chat.socket.model.decoder.MessageCodec;
import com.github.yi.chat.socket.model.decoder.ProtobufCodec;
import com.renlalix.shequantalk.socket.enums.EventType;
import com.github.yi.chat.socket.model.enums.ResponseStatus;
import com.github.yi.chat.socket.model.enums.TargetType;
import com.github.yi.chat.socket.model.listener.DataListener;
import com.renlalix.shequantalk.ui.base.AccountProvider;
import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils;
import com.renlalix.shequantalk.ui.contacts.utils.ContactsDBUtils;
import com.renlalix.shequantalk.ui.discover.DynamicDataHolder;
import com.renlalix.shequantalk.ui.discover.utils.DynamicDBUtils;
import com.renlalix.shequantalk.ui.user.privacy.utils.PrivacyDBUtils;
import com.renlalix.shequantalk.ui.user.settings.device.utils.DeviceDBUtils;
import com.renlalix.shequantalk.ui.user.settings.utils.NotificationDBUtils;
import com.renlalix.shequantalk.utils.db.DBUtils;
import com.renlalix.shequantalk.utils.db.SyncInfoDBUtils;
import com.google.gson.Gson;
import com.google.protobuf.MessageLite;
import com.sq.chat.socket.model.protobuf.ProtobufCircle;
import com.sq.chat.socket.model.protobuf.ProtobufFriend;
import com.sq.chat.socket.model.protobuf.ProtobufGroup;
import com.sq.chat.socket.model.protobuf.ProtobufMessage;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import com.sq.chat.socket.model.protobuf.ProtobufPayment;
import com.sq.chat.socket.model.protobuf.ProtobufUser;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class SocketServiceBackup extends Service {

    /**
     * One codec instance is shared by every handleMessage call and turns the packet's raw data
     * into an instance of the class named by the EventType.
     */
    private final MessageCodec protobufCodec = new ProtobufCodec();
    /**
     * Assigned only in onBind and replaced on each new bind; onDestroy reaches the socket through
     * it to stop it.
     */
    public IMSocketController controller;
    private PowerManager.WakeLock wakeLock;

    @Override
    public IBinder onBind(Intent intent) {
        System.out.println("启动service的OnBind方法");
        // A new controller is made on every bind, and its constructor calls SocketClient.init with
        // that controller's listener, so each bind initializes the socket client again.
        controller = new IMSocketController();
        System.out.println("controller初始化完成");
        return controller;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running while the screen is off, so the socket can go
        // on receiving packets.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Eleven Test");
        // The timeout is 24 * 60 * 60 * 1000 = 86,400,000 ms, which is 24 hours; after that the
        // lock releases itself even if the service is still alive.
        wakeLock.acquire(24 * 60 * 60 * 1000L);
    }

    @Override
    public void onDestroy() {
        // The socket is stopped before the wake lock is dropped, so the CPU stays awake while the
        // stop runs.
        controller.stopSocket();
        // The isHeld check matters because the timed lock may already have expired, and releasing
        // a lock that is not held throws a RuntimeException.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        super.onDestroy();
    }

    /**
     * Returned from onBind, so in-process clients call its send, stop and connect methods directly
     * on the binder.
     */
    public class IMSocketController extends Binder {

        /**
         * Receives every packet from SocketClient and casts it to PacketInfo, so any other object
         * type would throw ClassCastException. It returns true once handling finishes.
         */
        private final DataListener listener = new DataListener() {
            @Override
            public boolean onReceived(Object reqObject) {
                System.out.println("这是listener的 onReceived 方法======>>>>>>");
                System.out.println(JSON.toJSONString(reqObject));
                SocketUtils.INSTANCE.printLogByContent("这是listener的 onReceived 方法======>>>>>>");
                handleMessage((ProtobufPacket.PacketInfo) reqObject);
                return true;
            }
        };

        public IMSocketController() {
            SocketClient.init(listener);
        }

        /**
         * Repeats the init the constructor already did, with the same listener, so callers can
         * reconnect without binding again.
         */
        public void startConnect() {
            SocketClient.init(listener);
        }

        /**
         * Picks the conversation key. For a group push it returns the group's targetId, and for a
         * single push it returns the sender's fromUserId. Any other push type gives the sentinel
         * -1.
         */
        private Long realTargetId(MessageList messageItem) {
            if (messageItem.getPushType() == TargetType.Group.getType())
                return messageItem.getTargetId();
            else if (messageItem.getPushType() == TargetType.Single.getType()) {
                return messageItem.getFromUserId();
            }
            return -1L;
        }


        /**
         * Before sending, this checks the connection. If the socket is down, it shows a network
         * error and calls init to reconnect, then sends anyway, whether or not the reconnect has
         * finished.
         */
        public <T> void sendSystemMessage(EventType eventType, MessageLite data, AckClientCallback<T, ProtobufPacket.Ack> callback) {
            if (!SocketClient.socketClient.isConnected()) {
                NotificationUtils.INSTANCE.notifyNetError();
                SocketClient.init(listener);
            }
            SocketClient.doSendMessage(eventType, data, listener, callback);
        }

        /**
         * This overload uses the caller's listener in place of the controller's, and it skips the
         * connection check and the reconnect attempt.
         */
        public <T> void sendSystemMessage(EventType eventType, MessageLite data, DataListener listener, AckClientCallback<T, ProtobufPacket.Ack> callback) {
            SocketClient.doSendMessage(eventType, data, listener, callback);
        }

        /**
         * 断开连接Socket
         */
        public void stopSocket() {
            SocketUtils.INSTANCE.printLogByContent("stopSocket 开始断开Socket");
            SocketClient.stop();
        }

        /**
         * 结束Socket
         */
        public void terminateSocket() {
            SocketUtils.INSTANCE.printLogByContent("terminateSocket 开始结束Socket");
            SocketClient.terminate();
        }

        /**
         * 开始发送消息
         */

        public <T> void sendMessage(EventType eventType, MessageLite data, AckClientCallback<T, ProtobufPacket.Ack> callback) {

            // Logs the payload as JSON twice, then sends. Unlike the first sendSystemMessage, it
            // does not check the connection.
            System.out.println(String.format("开始发送消息：类型为：%s, 内容为：%s", eventType.getMsg(), JSONObject.toJSONString(data)));
            SocketUtils.INSTANCE.printLogByContent(String.format("开始发送消息：类型为：%s, 内容为：%s", eventType.getMsg(), JSONObject.toJSONString(data)));
            SocketClient.doSendMessage(eventType, data, listener, callback);
        }

        public boolean isConnected() {
            return SocketClient.socketClient.isConnected();
        }

        //消息回调处理
        private void handleMessage(ProtobufPacket.PacketInfo packet) {
            // Event codes with no matching EventType give null, and the packet is dropped without
            // notice.
            EventType eventType = EventType.findType(packet.getEventType());
            if (eventType == null) return;
            // The class used for decoding comes from the EventType, so every cast in the cases
            // below depends on that mapping; a mismatch throws ClassCastException.
            Object rspObject = protobufCodec.decode(eventType.getReturnClass(), packet.getData());
            Log.e("ElevenTest", String.format("当前SocketService收到 EventType: %s, 数据内容为：%s", eventType.getMsg(), new Gson().toJson(rspObject)));
            switch (eventType) {
                case Ping:
                    // Any ping that arrives is taken as proof that the network is reachable again.
                    NotificationUtils.INSTANCE.notifyNetConnected();
                    break;
                case Connect:
                    //连接成功
                    App.Companion.setConnected(true);
                   break;
                case Close:
                    // Close clears both the connected flag and the syncing flag, so a sync can
                    // start again after the next connect.
                    App.Companion.setConnected(false);
                    App.Companion.setSyncing(false);

                    break;
                case Ack:
                    // The packet's message text is posted as an error message for each Ack that
                    // reaches this handler.
                    EventBus.getDefault().post(new EventMessage(EventCode.ERROR_MSG, packet.getMsg()));
                    break;
                case Disconnect:
                    App.Companion.setConnected(false);
                    // Only an UnAuthorized disconnect closes the client manager. Any other
                    // disconnect just marks the app as disconnected and leaves the manager open.
                    if (ResponseStatus.check(packet.getStatus(), ResponseStatus.UnAuthorized)) {
                        ProtobufClientFactory.getManager().close();
                    }
                    SocketUtils.INSTANCE.printLogByContent(JSONObject.toJSONString(packet));
                    App.Companion.setSyncing(false);
                    break;
                case Logout:
                    Log.e("ElevenTest", "收到服务端通知登出消息");
                    // A logout sent by the server closes the client manager first and then posts
                    // LOGIN_OUT so the UI can leave the session.
                    ProtobufClientFactory.getManager().close();
                    EventBus.getDefault().post(EventCode.LOGIN_OUT);
                    break;
                case FriendApply:
                    ProtobufFriend.FriendApplyListRsp rspList = (ProtobufFriend.FriendApplyListRsp) rspObject;
                    System.out.printf("收到 好友申请列表信息 ====>>>> 具体数据为 %s%n", new Gson().toJson(rspList));
                    // A null or empty list skips the database writes, but the sync cursor and the
                    // refresh below still run.
                    if (rspList != null && !CollectionUtils.isEmpty(rspList.getFriendApplysList())) {
                        DBUtils.INSTANCE.updateOrSaveFriendApplyInfo(rspList.getFriendApplysList());
                        ContactsDBUtils.INSTANCE.insertAllNewContactApply(rspList.getFriendApplysList());
                    }
                    // The cursor is read back from the stored applies, not from the packet, so it
                    // reflects what is actually in the database after the save.
                    long lastApplyId = DBUtils.INSTANCE.getLastApplyId();
                    DBUtils.INSTANCE.saveOrUpdateSyncInfo(ChatCommonConstants.SYNC_TYPE_FRIEND_APPLY, lastApplyId);
                    NotificationUtils.INSTANCE.notifyRefreshApplyList();
                    break;
                case FriendApplyNum:
                    System.out.println("收到新的好友申请数====>");
                    // The decoded count goes to ChatDataHolder as is; there is no null check,
                    // unlike the FriendApply case.
                    ProtobufFriend.FriendApplyNumRsp res = (ProtobufFriend.FriendApplyNumRsp) rspObject;
                    // 更新通讯录界面的数字小红点数量
                    ChatDataHolder.INSTANCE.updateNewFriendApplyNum(res.getFriendApplyNum());
                    break;
                case GroupList:
                    ProtobufGroup.GroupListRsp groupListRsp = (ProtobufGroup.GroupListRsp) rspObject;
                    List<ProtobufGroup.GroupInfoRsp> groupList = groupListRsp.getGroupsList();
                    System.out.printf("收到群组列表信息 ====>>>> 具体数据为 %s%n", new Gson().toJson(groupList));
                    // The chat list refresh fires only when at least one group arrived.
                    if (!CollectionUtils.isEmpty(groupList)) {
                        for (ProtobufGroup.GroupInfoRsp groupInfoRsp : groupList) {
                            ChatDataHolder.INSTANCE.updateGroupInfo(groupInfoRsp, false);
                        }
                        NotificationUtils.INSTANCE.notifyRefreshChatList();
                    }
                    break;
                case GroupUserList:
                    ProtobufGroup.GroupUserListRsp groupUserListRsp = (ProtobufGroup.GroupUserListRsp) rspObject;
                    List<ProtobufGroup.GroupUserInfoRsp> groupUserList = groupUserListRsp.getGroupUsersList();
                    System.out.printf("收到群组成员信息 ====>>>> 具体数据为 %s%n", new Gson().toJson(groupUserList));
                    SocketUtils.INSTANCE.printLogByContent(JSON.toJSONString(groupUserList));
                    if (!CollectionUtils.isEmpty(groupUserList)) {
                        for (ProtobufGroup.GroupUserInfoRsp groupUserInfoRsp : groupUserList) {
                            resolveGroupMemberInfo(groupUserInfoRsp);
                        }
                        // The first member's group id is used for the whole batch, so each batch
                        // is expected to hold one group. For example, members of group 42 cause
                        // group 42's member info to be fetched and its mute status refreshed.
                        GroupSocketUtils.INSTANCE.getGroupMemberInfoByGroupId(groupUserList.get(0).getGroupId());
                        NotificationUtils.INSTANCE.notifyRefreshGroupChatMuteStatus(groupUserList.get(0).getGroupId());
                    }
                    // The member-count notification fires even when the member list is empty.
                    NotificationUtils.INSTANCE.notifyGroupMemberCount();
                    break;
                case GroupUserInfo:
                    ProtobufGroup.GroupUserInfoRsp resp = (ProtobufGroup.GroupUserInfoRsp) rspObject;
                    resolveGroupMemberInfo(resp);
                    break;
                case StatusElemReq:
                    ProtobufMessage.MessageLiteReq messageLiteReq = (ProtobufMessage.MessageLiteReq) rspObject;
                    //进入了领取红包的消息
                    if (messageLiteReq.getStatusElem().getStatusType() == 1) {
                        // Looks up the red packet message by the status element's id. When no
                        // message matches, nothing is saved or notified.
                        MessageList item = DBUtils.INSTANCE.getRedPacketMessageByRedPacketIdAndCurrentUserId(messageLiteReq.getStatusElem().getId());
                        if (item != null) {
                            item.setClaimStatus(messageLiteReq.getStatusElem().getStatus());
                            // The claim status is written back to the row with the same id, and
                            // then the UI is notified with the updated item.
                            item.saveOrUpdate("id=?", String.valueOf(item.getId()));
                            NotificationUtils.INSTANCE.notifyHasStatusElemMessage(item);
                        }
                    }
                    break;
                case SnatchRedPacket:// 领取红包
                    // The three red packet cases pass the decoded object on unchanged as the event
                    // payload; the receivers do the casting.
                    EventMessage snatchRedPacket = new EventMessage(EventCode.SNATCHREDPACKET, "", 0, 0, rspObject);
                    EventBus.getDefault().post(snatchRedPacket);
                    break;
                case DismantleRedPacket:// 拆开红包
                    EventMessage dismantleRedPacket = new EventMessage(EventCode.DISMANTLEREDPACKET, "", 0, 0, rspObject);
                    EventBus.getDefault().post(dismantleRedPacket);
                    break;
                case RedPacketList:// 红包详情
                    EventMessage redPacketInfo = new EventMessage(EventCode.REDPACKETINFORSP, "", 0, 0, rspObject);
                    EventBus.getDefault().post(redPacketInfo);
                    break;
                case UserFriendInfo:
                    System.out.printf("收到 用户单个好友信息 数据 UserFriendInfo : %s%n ", new Gson().toJson(rspObject));
                    // A JSON round trip with fastjson copies each property whose name matches from
                    // the protobuf object into FriendInfo. Fields with no matching name keep their
                    // defaults.
                    FriendInfo friendInfo = JSONObject.parseObject(JSONObject.toJSONString(rspObject), FriendInfo.class);
                    // requireNonNull throws NullPointerException when no user is logged in, which
                    // aborts the rest of this case.
                    friendInfo.setMyUserId(Objects.requireNonNull(AccountProvider.Companion.getInstance().getUser()).getUserId());
                    friendInfo.setCreateTime(new Date().getTime());
                    friendInfo.setUpdateTime(new Date().getTime());
                    SocketUtils.INSTANCE.printLogByContent(String.format("开始存储好友数据到数据库中，当前好友UserId为：%s", friendInfo.getUserId().toString()));
                    // The upsert is keyed by the friend's userId together with the owning
                    // account's id, so receiving the same friend again for the same account
                    // updates the row instead of adding a second one.
                    friendInfo.saveOrUpdate("userId = ? and myUserId = ?",
                            friendInfo.getUserId().toString(), AccountProvider.Companion.getInstance().getUserIdString());
                    // Moves the friend-list sync cursor to this friend's sendTime.
                    DBUtils.INSTANCE.saveOrUpdateSyncInfo(ChatCommonConstants.SYNC_TYPE_FRIEND_LIST, friendInfo.getSendTime());
                    // 更新通讯录数据
                    ChatDataHolder.INSTANCE.refreshContacts();
                    // 更新Chat列表数据
                    ChatDataHolder.INSTANCE.updateChatListDataByFriendInfo(friendInfo);
                    // 通讯录刷新数据
                    NotificationUtils.INSTANCE.notifyRefreshContacts();
                    // 同步更新群成员中的好友信息
                    ChatDataHolder.INSTANCE.updateGroupMemberInfoByFriendInfo(friendInfo);
                    break;
                case UserFriendInfoList:
                    ProtobufFriend.UserFriendListRsp friendListRsp = (ProtobufFriend.UserFriendListRsp) rspObject;
                    List<ProtobufFriend.UserFriendInfoRsp> friendsList = friendListRsp.getFriendsList();
                    // The protobuf repeated-field getter returns an empty list rather than null,
                    // so calling size here is valid for an empty reply.
                    System.out.printf("收到 用户好友列表 数据 UserFriendInfoList: 数量为: %s%n", friendsList.size());
                    System.out.printf("收到 用户好友列表 数据 UserFriendInfoList: %s", friendsList.size());
                    if (!CollectionUtils.isEmpty(friendsList)) {
                        for (ProtobufFriend.UserFriendInfoRsp userFriendInfoRsp : friendsList) {
                            FriendInfo info = JSONObject.parseObject(JSONObject.toJSONString(userFriendInfoRsp), FriendInfo.class);
                            SocketUtils.INSTANCE.printLogByContent(String.format("当前收到的消息类型为:%s, 当前收到的数据为：%s", eventType.getMsg(), JSONObject.toJSONString(userFriendInfoRsp)));
                            info.setMyUserId(Objects.requireNonNull(AccountProvider.Companion.getInstance().getUser()).getUserId());
                            info.setCreateTime(new Date().getTime());
                            info.setUpdateTime(new Date().getTime());
                            SocketUtils.INSTANCE.printLogByContent(String.format("开始存储好友数据到数据库中，当前好友UserId为：%s", info.getUserId().toString()));
                            info.saveOrUpdate("userId = ? and myUserId = ?",
                                    info.getUserId().toString(), AccountProvider.Companion.getInstance().getUserIdString());
                            // The cursor save and refreshContacts run once per friend, so a list
                            // of n friends does n saves and n refreshes. Unlike the single-friend
                            // case, group member info is not updated here.
                            DBUtils.INSTANCE.saveOrUpdateSyncInfo(ChatCommonConstants.SYNC_TYPE_FRIEND_LIST, info.getSendTime());
                            // 更新通讯录数据
                            ChatDataHolder.INSTANCE.refreshContacts();
                            // 更新Chat列表数据
                            ChatDataHolder.INSTANCE.updateChatListDataByFriendInfo(info);

                        }
                    }
                    // The contacts refresh runs once after the loop, even when the list was empty.
                    NotificationUtils.INSTANCE.notifyRefreshContacts();
                    break;
                case CreateGroup:
                    ProtobufGroup.GroupInfoRsp infoRsp = (ProtobufGroup.GroupInfoRsp) rspObject;
                    ChatDataHolder.INSTANCE.createGroupInfo(infoRsp);
                    break;
                case JoinGroup:
                    ChatDataHolder.INSTANCE.updateGroupInfo((ProtobufGroup.GroupInfoRsp) rspObject, true);
                    EventMessage joinGroup = new EventMessage(EventCode.JOINGROUP, "", 0, 0, rspObject);
                    EventBus.getDefault().post(joinGroup);
                    break;
                case GroupInfo:
                    ProtobufGroup.GroupInfoRsp groupInfoRsp = (ProtobufGroup.GroupInfoRsp) rspObject;
                    // Status 0 with groupUser true means the user is still a member, so the group
                    // is stored and its JSON is posted. Status 1 removes the group locally. Any
                    // other combination, such as status 0 with groupUser false, does nothing.
                    if (groupInfoRsp.getStatus() == 0 && groupInfoRsp.getGroupUser()) {
                        ChatDataHolder.INSTANCE.updateGroupInfo(groupInfoRsp, true);
                        EventMessage groupInfo = new EventMessage(EventCode.GROUPINFO, new Gson().toJson(groupInfoRsp));
                        EventBus.getDefault().post(groupInfo);
                    } else if (groupInfoRsp.getStatus() == 1) {
                        // 把群聊从Chat列表中删除
                        ChatDataHolder.INSTANCE.deleteChatListItemByTargetId(groupInfoRsp.getGroupId());
                        // The group id is posted as the payload so screens showing that group can
                        // react to the exit.
                        EventBus.getDefault().post(new EventMessage(EventCode.EXIT_GROUP_DEL_CHAT, "", 0, 0, groupInfoRsp.getGroupId()));
                    }
                    break;
                case UserPaymentList:
                    ProtobufPayment.UserPaymentListRsp paymentListRsp = (ProtobufPayment.UserPaymentListRsp) rspObject;
                    // A null decode result skips the update.
                    if (paymentListRsp != null) {
                        // 更新付款列表
                        ChatDataHolder.INSTANCE.updatePaymentList(paymentListRsp.getPaymentsList());
                    }
                    break;
                case UserWalletAmount:
                    EventMessage walletAmount = new EventMessage(EventCode.REFRESH_WALLET_AMOUNT, "", 0, 0, rspObject);
                    EventBus.getDefault().post(walletAmount);
                    break;
                case AddMyWay:
                    // 保存隐私设置
                    ProtobufUser.UserPrivacyAddMyWayInfoRsp rsp = (ProtobufUser.UserPrivacyAddMyWayInfoRsp) rspObject;
                    // The privacy settings are saved without any UI notification, unlike
                    // NotifySetup below.
                    PrivacyDBUtils.INSTANCE.saveSettings(rsp);
                    break;
                case NotifySetup:
                    // 保存消息通知设置
                    ProtobufUser.NotifySetupRsp notifySetupRsp = (ProtobufUser.NotifySetupRsp) rspObject;
                    NotificationDBUtils.INSTANCE.saveSettings(notifySetupRsp);
                    NotificationUtils.INSTANCE.notifyRefreshNotifySettings();
                    break;
                case UserDeviceList:
                    ProtobufUser.UserDeviceListRsp deviceListRsp = (ProtobufUser.UserDeviceListRsp) rspObject;
                    DeviceDBUtils.INSTANCE.saveDeviceList(deviceListRsp);
                    break;
                case InviteGroup:
                    EventMessage inviteGroup = new EventMessage(EventCode.INVITEGROUP, "", 0, 0, rspObject);
                    EventBus.getDefault().post(inviteGroup);
                    break;
                case PublishDynamic:
                    ProtobufCircle.DynamicInfoRsp dynamicInfoRsp = (ProtobufCircle.DynamicInfoRsp) rspObject;
                    // The returned dynamic is stored first, and then a refresh for that dynamicId
                    // is announced.
                    DynamicDBUtils.INSTANCE.updateLocationInfo(dynamicInfoRsp);
                    NotificationUtils.INSTANCE.notifyRefreshDynamicInfo(dynamicInfoRsp.getDynamicId());
                    break;
                case DelDynamic:
                    ProtobufCircle.DelDynamicRsp delDynamicRsp = (ProtobufCircle.DelDynamicRsp) rspObject;
                    // 删除动态
                    DynamicDataHolder.INSTANCE.delDynamic(delDynamicRsp.getDynamicId());
                    break;
                case DynamicComment:
                    ProtobufCircle.DynamicCommentRsp dynamicCommentRsp = (ProtobufCircle.DynamicCommentRsp) rspObject;
                    // 动态评论、评论回复
                    DynamicDataHolder.INSTANCE.updateCommentData(dynamicCommentRsp);
                    break;
                case DelDynamicComment:
                    ProtobufCircle.DelDynamicCommentRsp delDynamicCommentRsp = (ProtobufCircle.DelDynamicCommentRsp) rspObject;
                    // 删除评论回复后更新 DynamicId 的内容
                    DynamicDataHolder.INSTANCE.updateDynamicData(delDynamicCommentRsp.getDynamicId());
                    break;
                case DynamicLike:
                    ProtobufCircle.DynamicLikeRsp dynamicLikeRsp = (ProtobufCircle.DynamicLikeRsp) rspObject;
                    // 动态点赞
                    DynamicDataHolder.INSTANCE.updateDynamicData(dynamicLikeRsp.getDynamicId());
                    break;
                // Event types with no case here are still decoded and logged, but otherwise
                // ignored.
                default:
                    break;
            }
        }

    }

    /**
     * Builds a local GroupMemberInfo from the server record, with both timestamps set to now. It
     * records a per-group sync cursor and then hands both objects to ChatDataHolder. GroupUserList
     * calls it once for each member in the batch, and GroupUserInfo calls it once.
     */
    private void resolveGroupMemberInfo(ProtobufGroup.GroupUserInfoRsp memberInfo) {
        GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
        groupMemberInfo.setGroupId(memberInfo.getGroupId());
        groupMemberInfo.setCreateTime(new Date().getTime());
        groupMemberInfo.setUpdateTime(new Date().getTime());
        groupMemberInfo.setHeadImg(memberInfo.getHeadImg());
        groupMemberInfo.setNickname(memberInfo.getNickName());
        groupMemberInfo.setUserId(memberInfo.getUserId());
        groupMemberInfo.setRemark(memberInfo.getRemark());
        groupMemberInfo.setNoSpeak(memberInfo.getNoSpeak());
        groupMemberInfo.setSendTime(memberInfo.getSendTime());
        groupMemberInfo.setStatus(memberInfo.getStatus());
        groupMemberInfo.setInitials(memberInfo.getInitials());
        groupMemberInfo.setRoleType(memberInfo.getRoleType());
        // The cursor is keyed by group id and sync type, so each group keeps its own member sync
        // point. Within a list it is saved once per member, each time with that member's sendTime.
        SyncInfoDBUtils.INSTANCE.saveOrUpdateSyncInfoByTargetIdAndSyncType(memberInfo.getGroupId(), ChatCommonConstants.SYNC_TYPE_PULL_TYPE_GROUP_MEMBER_INFO, memberInfo.getSendTime());
        ChatDataHolder.INSTANCE.updateGroupMemberInfo(groupMemberInfo, memberInfo);
    }
}
