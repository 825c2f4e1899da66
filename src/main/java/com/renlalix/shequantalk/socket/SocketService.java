/*
 * Bridges the app and a long-lived socket connection: outgoing protobuf requests go out through
 * the static SocketClient, and every incoming packet is decoded and turned into local database
 * writes, in-memory holder updates and EventBus posts for the UI. Binding the service hands out an
 * IMSocketController, whose constructor registers its listener with SocketClient so that received
 * packets come back into handleMessage. handleMessage looks up the packet's EventType, decodes the
 * payload with the service-wide codec into that type's return class, then switches on the type.
 * Chat messages are upserted by message id, so a packet delivered twice updates one row.
 * Destroying the service stops the socket through the controller made by the last bind.
 */
package com.renlalix.shequantalk.socket;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renlalix.shequantalk.constants.ChatCommonConstants;
import com.renlalix.shequantalk.constants.MessageReadStatusConstants;
import com.renlalix.shequantalk.constants.RecordStatusConstants;
import com.renlalix.shequantalk.constants.SendStatusConstants;
import com.renlalix.shequantalk.db.FriendInfo;
import com.renlalix.shequantalk.db.GroupMemberInfo;
import com.renlalix.shequantalk.db.MessageList;
import com.renlalix.shequantalk.event.EventCode;
import com.renlalix.shequantalk.event.EventMessage;
import com.renlalix.shequantalk.socket.client.ProtobufClientFactory;
import com.renlalix.shequantalk.ui.base.AccountProvider;
import com.renlalix.shequantalk.ui.common.model.UserBean;
import com.renlalix.shequantalk.ui.discover.DynamicDataHolder;
import com.renlalix.shequantalk.ui.discover.utils.DynamicDBUtils;
import com.renlalix.shequantalk.ui.user.privacy.utils.PrivacyDBUtils;
import com.renlalix.shequantalk.ui.user.settings.device.utils.DeviceDBUtils;
import com.renlalix.shequantalk.ui.user.settings.device.utils.DeviceSocketUtils;
import com.renlalix.shequantalk.ui.user.settings.utils.NotificationDBUtils;
import com.renlalix.shequantalk.utils.db.DBUtils;
import com.github.yi.chat.socket.model.common.AckClientCallback;
import com.github.yi.chat.socket.model.decoder.MessageCodec;
import com.github.yi.chat.socket.model.decoder.ProtobufCodec;
import com.renlalix.shequantalk.socket.enums.EventType;
import com.github.yi.chat.socket.model.enums.ResponseStatus;
import com.github.yi.chat.socket.model.listener.DataListener;
import com.sq.chat.socket.model.protobuf.ProtobufCircle;
import com.sq.chat.socket.model.protobuf.ProtobufFriend;
import com.sq.chat.socket.model.protobuf.ProtobufGroup;
import com.sq.chat.socket.model.protobuf.ProtobufMessage;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import com.sq.chat.socket.model.protobuf.ProtobufPayment;
import com.sq.chat.socket.model.protobuf.ProtobufUser;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.protobuf.MessageLite;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A bound service only: onStartCommand is not overridden, and the socket work begins when a client
 * binds and receives the controller.
 */
public class SocketService extends Service {

    /**
     * Binder returned from onBind, so a client in the same process can cast the IBinder to this
     * type and call its send and stop methods directly. It reads the outer service's
     * protobufCodec, which is why it is an inner class and not a static nested one.
     */
    public class IMSocketController extends Binder {


        /**
         * One listener per controller. It is passed to SocketClient.init and to most doSendMessage
         * calls, so replies and server pushes all end up in this controller's handleMessage.
         */
        private final DataListener listener = new DataListener() {


            // Returns true after every packet, whatever handleMessage did with it. The object is
            // cast to PacketInfo without a check, so anything else reaching this listener throws
            // ClassCastException here.
            @Override
            public boolean onReceived(Object reqObject) {

                System.out.println("这是listener的 onReceived 方法======>>>>>>");
                System.out.println(JSON.toJSONString(reqObject));
                SocketUtils.INSTANCE.printLogByContent("这是listener的 onReceived 方法======>>>>>>");

                handleMessage((ProtobufPacket.PacketInfo) reqObject);
                return true;
            }

        };

        /**
         * Building the controller already registers the listener, so a bound client can send as
         * soon as onBind returns, without first calling startConnect.
         */
        public IMSocketController() {

            SocketClient.init(listener);

        }

        /**
         * Makes the same SocketClient.init call as the constructor. It is for a later reconnect,
         * for example after stopSocket.
         */
        public void startConnect() {
            SocketClient.init(listener);

        }


        /**
         * Default send path. It checks the static client's connection first and, if it is down,
         * re-runs init with this controller's listener before sending. The ack callback goes to
         * SocketClient.doSendMessage together with the listener, so replies to this request reach
         * handleMessage as well.
         */
        public <T> void sendSystemMessage(EventType eventType, MessageLite data, AckClientCallback<T, ProtobufPacket.Ack> callback) {
            System.out.printf("当前发送的EventType为%s %n", eventType.getMsg());
            System.out.printf("开始发送信息，当前发送的数据为%s%n", new Gson().toJson(data));
            SocketUtils.INSTANCE.printLogByContent(String.format("开始发送信息，当前发送的数据为%s", new Gson().toJson(data)));


            // Without this check, a send after the connection dropped would go to a disconnected
            // client. This overload is the only send method in the class that re-initializes.
            if (!SocketClient.socketClient.isConnected()) {

                SocketClient.init(listener);

            }
            SocketClient.doSendMessage(eventType, data, listener, callback);


        }

        /**
         * Overload for callers that want packets from this request delivered to their own
         * DataListener rather than to handleMessage. Unlike the three-argument version, it does
         * not check the connection or call init first.
         */
        public <T> void sendSystemMessage(EventType eventType, MessageLite data, DataListener listener, AckClientCallback<T, ProtobufPacket.Ack> callback) {
            System.out.println(String.format("开始发送信息，当前发送的数据为%s", new Gson().toJson(data)));
            SocketUtils.INSTANCE.printLogByContent(String.format("开始发送信息，当前发送的数据为%s", new Gson().toJson(data)));

            SocketClient.doSendMessage(eventType, data, listener, callback);


        }

        /**
         * Delegates to SocketClient.stop. onDestroy calls this, and startConnect can set the
         * connection up again afterwards.
         */
        public void stopSocket() {

            SocketUtils.INSTANCE.printLogByContent("stopSocket 开始断开Socket");
            SocketClient.stop();

        }

        /**
         * Delegates to SocketClient.terminate; it is kept as a separate call from stopSocket.
         */
        public void terminateSocket(){
            SocketUtils.INSTANCE.printLogByContent("terminateSocket 开始结束Socket");
            SocketClient.terminate();
        }

        /**
         * Same send as sendSystemMessage, but the log text uses fastjson instead of Gson and the
         * connection is not checked before sending.
         */
        public <T> void sendMessage(EventType eventType, MessageLite data, AckClientCallback<T, ProtobufPacket.Ack> callback) {
            System.out.println(String.format("开始发送消息：类型为：%s, 内容为：%s", eventType.getMsg(), JSONObject.toJSONString(data)));
            SocketUtils.INSTANCE.printLogByContent(String.format("开始发送消息：类型为：%s, 内容为：%s", eventType.getMsg(), JSONObject.toJSONString(data)));
            SocketClient.doSendMessage(eventType, data, listener, callback);

        }


        public void getSingleContacts(Long userId) {

            EventType eventType = EventType.UserFriendInfo;

        }


        /**
         * Central dispatcher for every packet passed to the listener. A null EventType ends it
         * before any decoding. Types the switch does not list are decoded and logged, then
         * ignored, because the switch has no default branch.
         */
        private void handleMessage(ProtobufPacket.PacketInfo packet) {

            // Maps the packet's numeric event type to the enum. That enum value gives both the
            // class to decode into and the message type stored on chat rows.
            EventType eventType = EventType.findType(packet.getEventType());

            Object rspObject;

            if (eventType == null) {
                return;
            }

            // The protobuf payload is decoded into the class registered for this event type. Each
            // case below casts rspObject to the one protobuf type it expects, so the enum's return
            // class and the case's cast have to agree.
            rspObject = protobufCodec.decode(eventType.getReturnClass(), packet.getData());

            Log.e("ElevenTest", String.format("当前SocketService收到 EventType: %s, 数据内容为：%s", eventType.getMsg(), new Gson().toJson(rspObject)));


            switch (eventType) {


                // Each successful connect triggers a full sync of contacts and groups, and tells
                // the server of this device.
                case Connect:
                    System.out.println("搭个车在这里获取通讯录相关的数据");
                    Log.e("ElevenTest", "开始同步好友数据等");
                    ChatDataHolder.INSTANCE.syncContactAndGroupList();
                    DeviceSocketUtils.INSTANCE.setDeviceInfo();

                    break;


                // Converts the protobuf object to JSON with fastjson and parses that JSON into
                // UserBean, so only fields whose names match between the two are copied. The bean
                // is then serialized again with Gson and posted as a string.
                case UserInfo:
                    UserBean userBean = JSONObject.parseObject(JSONObject.toJSONString(rspObject), UserBean.class);
                    EventMessage userEvent = new EventMessage(EventCode.USERINFO, new Gson().toJson(userBean));
                    EventBus.getDefault().post(userEvent);
                    break;


                case SearchFriends:

                    ProtobufFriend.UserFriendListRsp userList = (ProtobufFriend.UserFriendListRsp) rspObject;

                    // Search results go only to the in-memory holder and are never written to the
                    // database.
                    ChatDataHolder.INSTANCE.updateSearchResultList(userList.getFriendsList());


                    break;

                case TextMsg:
                    //接受服务端推送消息
                    ProtobufMessage.MessageLiteReq req = (ProtobufMessage.MessageLiteReq) rspObject;
                    // Turns the pushed text message into a local MessageList row owned by the
                    // signed-in account. The row is marked received, normal and unread.
                    MessageList msgItem = new MessageList();
                    msgItem.setContent(req.getTextMsg().getContent());
                    msgItem.setFromUserId(req.getFromUserId());
                    msgItem.setTargetId(req.getTargetId());


                    //存一个@用户标识！
                    if (!CollectionUtils.isEmpty(req.getTextMsg().getAtUserIdsList())) {

                        // Joins the mentioned user ids into one comma-separated string with no
                        // trailing comma. For ids [5, 12, 7] the loop builds "5", "5,", "5,12",
                        // "5,12,", "5,12,7". When the list is empty atUserIds is not set at all.
                        String idsList = "";
                        List<Long> ids = req.getTextMsg().getAtUserIdsList();
                        for (int i = 0; i < ids.size(); i++) {
                            idsList = idsList + ids.get(i).toString();
                            if (i < ids.size() - 1) {
                                idsList = idsList + ",";
                            }
                        }
                        msgItem.setAtUserIds(idsList);
                    }

                    // A send time of 0 is treated as missing and replaced by the local clock. The
                    // media and red packet cases below follow the same rule.
                    if (req.getSendTime() != 0L) {
                        msgItem.setSendTime(req.getSendTime());

                    } else {
                        msgItem.setSendTime(new Date().getTime());

                    }

                    // createTime is always the local time of receipt, even when the server
                    // supplied a send time.
                    msgItem.setCreateTime(new Date().getTime());
                    msgItem.setMessageId(req.getMsgId());
                    msgItem.setMyUserId(AccountProvider.Companion.getInstance().getUser().getUserId());
                    msgItem.setSendStatus(SendStatusConstants.SEND_STATUS_RECEIVED);
                    msgItem.setMessageType(eventType.getType());

                    msgItem.setPushType(req.getPushType());
                    msgItem.setStatus(RecordStatusConstants.RECORD_STATUS_NORMAL);
                    msgItem.setReadStatus(MessageReadStatusConstants.MESSAGE_UNREAD);
                    // Upsert keyed on messageId. A server resend of the same id overwrites the
                    // existing row instead of adding a second one.
                    msgItem.saveOrUpdate("messageId = ?", String.valueOf(req.getMsgId()));
                    //同步数据DB
                    DBUtils.INSTANCE.saveOrUpdateSyncInfoByTargetId(msgItem.getTargetId(), msgItem.getPushType(), new Date().getTime());
                    // The database write and the sync record come before the chat-list update, the
                    // EventBus post and the notifications. Listeners that react to those can then
                    // read the saved row.
                    ChatDataHolder.INSTANCE.updateChatListData(msgItem, true);

                    EventBus.getDefault().post(new EventMessage(EventCode.TEXTMSG, "", 0, 0, msgItem));
                    NotificationUtils.INSTANCE.notifyRefreshChatList();
                    NotificationUtils.INSTANCE.notifyUserByPhone();

                    break;

                // Contact card messages store the card owner's sign, id, avatar, nickname, region
                // and card type in the card_ columns. Unlike the text path, this branch sets
                // neither send status nor record status, and it does not update the per-target
                // sync record.
                case ContactCardMsg:
                    //个人名片信息
                    ProtobufMessage.MessageLiteReq cardMSgRsp = (ProtobufMessage.MessageLiteReq) rspObject;
                    //接受服务端推送消息
                    MessageList cardMsgItem = new MessageList();
                    cardMsgItem.setTargetId(cardMSgRsp.getTargetId());
                    cardMsgItem.setFromUserId(cardMSgRsp.getFromUserId());
                    //这里messageType用的是接口的值。
                    cardMsgItem.setMessageType(eventType.getType());


                    cardMsgItem.setCard_sign(cardMSgRsp.getContactCardMsg().getSign());
                    cardMsgItem.setCard_userId(cardMSgRsp.getContactCardMsg().getUserId());
                    cardMsgItem.setCard_face_url(cardMSgRsp.getContactCardMsg().getFaceUrl());
                    cardMsgItem.setCard_nickname(cardMSgRsp.getContactCardMsg().getNickName());
                    cardMsgItem.setCard_region_name(cardMSgRsp.getContactCardMsg().getRegionName());
                    cardMsgItem.setCard_type(cardMSgRsp.getContactCardMsg().getCard());
                    cardMsgItem.setPushType(cardMSgRsp.getPushType());
                    cardMsgItem.setCreateTime(new Date().getTime());
                    cardMsgItem.setMyUserId(AccountProvider.Companion.getInstance().getUser().getUserId());

                    cardMsgItem.setReadStatus(MessageReadStatusConstants.MESSAGE_UNREAD);
                    if (cardMSgRsp.getSendTime() != 0L) {
                        cardMsgItem.setSendTime(cardMSgRsp.getSendTime());

                    } else {
                        cardMsgItem.setSendTime(new Date().getTime());

                    }
                    cardMsgItem.setMessageId(cardMSgRsp.getMsgId());
                    // Same messageId upsert as the text message. The chat list and notifications
                    // follow it in the same order.
                    cardMsgItem.saveOrUpdate("messageId = ?", String.valueOf(cardMSgRsp.getMsgId()));
                    ChatDataHolder.INSTANCE.updateChatListData(cardMsgItem, true);

                    EventBus.getDefault().post(new EventMessage(EventCode.CONTACT_CARD_MSG, "", 0, 0, cardMsgItem));
                    NotificationUtils.INSTANCE.notifyRefreshChatList();
                    NotificationUtils.INSTANCE.notifyUserByPhone();

                    break;
                // Reminder messages are saved and announced through MSG_REMIND, and the chat list
                // is told to refresh. Unlike the chat message types, they skip the chat-list data
                // update, the per-target sync record and the phone notification.
                case RemindMsg:
                    ProtobufMessage.MessageLiteReq msgRsp = (ProtobufMessage.MessageLiteReq) rspObject;

                    MessageList remindMessageItem = new MessageList();
                    remindMessageItem.setTargetId(msgRsp.getTargetId());
                    remindMessageItem.setFromUserId(msgRsp.getFromUserId());
                    //这里messageType用的是接口的值。
                    remindMessageItem.setMessageType(eventType.getType());

                    remindMessageItem.setContent(msgRsp.getRemindMsg().getContent());
                    remindMessageItem.setExt(msgRsp.getRemindMsg().getExt());
                    remindMessageItem.setRemindId(msgRsp.getRemindMsg().getRemindId());
                    remindMessageItem.setRemindType(msgRsp.getRemindMsg().getRemindType());
                    remindMessageItem.setIcon(msgRsp.getRemindMsg().getIcon());

                    remindMessageItem.setPushType(msgRsp.getPushType());
                    remindMessageItem.setCreateTime(new Date().getTime());
                    remindMessageItem.setMyUserId(AccountProvider.Companion.getInstance().getUser().getUserId());

                    remindMessageItem.setReadStatus(MessageReadStatusConstants.MESSAGE_UNREAD);
                    if (msgRsp.getSendTime() != 0L) {
                        remindMessageItem.setSendTime(msgRsp.getSendTime());

                    } else {
                        remindMessageItem.setSendTime(new Date().getTime());

                    }
                    remindMessageItem.setMessageId(msgRsp.getMsgId());
                    // Upsert by messageId, so a repeated reminder replaces its earlier row.
                    remindMessageItem.saveOrUpdate("messageId = ?", String.valueOf(msgRsp.getMsgId()));

                    EventBus.getDefault().post(new EventMessage(EventCode.MSG_REMIND, "", 0, 0, remindMessageItem));
                    NotificationUtils.INSTANCE.notifyRefreshChatList();

                    break;
                // Image messages store the thumbnail and full image URLs. After that they go
                // through the same received/unread/upsert/sync/notify steps as text messages.
                case ImgMsg:
                    ProtobufMessage.MessageLiteReq imgMsgRsp = (ProtobufMessage.MessageLiteReq) rspObject;
                    MessageList imgItem = new MessageList();
                    imgItem.setThumbnail(imgMsgRsp.getImgMsg().getThumbUrl());
                    imgItem.setImgUrl(imgMsgRsp.getImgMsg().getImgUrl());
                    imgItem.setFromUserId(imgMsgRsp.getFromUserId());
                    imgItem.setTargetId(imgMsgRsp.getTargetId());
                    if (imgMsgRsp.getSendTime() != 0L) {
                        imgItem.setSendTime(imgMsgRsp.getSendTime());

                    } else {
                        imgItem.setSendTime(new Date().getTime());

                    }
                    imgItem.setCreateTime(new Date().getTime());
                    imgItem.setMessageId(imgMsgRsp.getMsgId());
                    imgItem.setMyUserId(AccountProvider.Companion.getInstance().getUser().getUserId());
                    imgItem.setSendStatus(SendStatusConstants.SEND_STATUS_RECEIVED);
                    imgItem.setMessageType(eventType.getType());

                    imgItem.setPushType(imgMsgRsp.getPushType());
                    imgItem.setStatus(RecordStatusConstants.RECORD_STATUS_NORMAL);
                    imgItem.setReadStatus(MessageReadStatusConstants.MESSAGE_UNREAD);
                    imgItem.saveOrUpdate("messageId = ?", String.valueOf(imgMsgRsp.getMsgId()));
                    DBUtils.INSTANCE.saveOrUpdateSyncInfoByTargetId(imgItem.getTargetId(), imgItem.getPushType(), new Date().getTime());

                    ChatDataHolder.INSTANCE.updateChatListData(imgItem, true);

                    EventBus.getDefault().post(new EventMessage(EventCode.IMGMSG, "", 0, 0, imgItem));
                    NotificationUtils.INSTANCE.notifyRefreshChatList();
                    NotificationUtils.INSTANCE.notifyUserByPhone();
                    break;

                case VcMsg:
                    ProtobufMessage.MessageLiteReq vcMsgReq = (ProtobufMessage.MessageLiteReq) rspObject;
                    MessageList vcItem = new MessageList();
                    vcItem.setVoiceUrl(vcMsgReq.getVcMsg().getVoiceUrl());
                    // The voice message's duration is cast to long before it is stored.
                    vcItem.setDuration((long) vcMsgReq.getVcMsg().getDuration());
                    vcItem.setFromUserId(vcMsgReq.getFromUserId());
                    vcItem.setTargetId(vcMsgReq.getTargetId());
                    if (vcMsgReq.getSendTime() != 0L) {
                        vcItem.setSendTime(vcMsgReq.getSendTime());

                    } else {
                        vcItem.setSendTime(new Date().getTime());
                    }
                    vcItem.setCreateTime(new Date().getTime());
                    vcItem.setMessageId(vcMsgReq.getMsgId());
                    vcItem.setMyUserId(AccountProvider.Companion.getInstance().getUser().getUserId());
                    vcItem.setSendStatus(SendStatusConstants.SEND_STATUS_RECEIVED);
                    vcItem.setMessageType(eventType.getType());

                    vcItem.setPushType(vcMsgReq.getPushType());
                    vcItem.setStatus(RecordStatusConstants.RECORD_STATUS_NORMAL);
                    vcItem.setReadStatus(MessageReadStatusConstants.MESSAGE_UNREAD);
                    vcItem.saveOrUpdate("messageId = ?", String.valueOf(vcMsgReq.getMsgId()));
                    DBUtils.INSTANCE.saveOrUpdateSyncInfoByTargetId(vcItem.getTargetId(), vcItem.getPushType(), new Date().getTime());

                    ChatDataHolder.INSTANCE.updateChatListData(vcItem, true);

                    EventBus.getDefault().post(new EventMessage(EventCode.VCMSG, "", 0, 0, vcItem));
                    NotificationUtils.INSTANCE.notifyRefreshChatList();
                    NotificationUtils.INSTANCE.notifyUserByPhone();
                    break;

                // File messages copy the protobuf name into both name and fileName. Size, type and
                // URL are stored as well, and the usual received-message steps follow.
                case FileMsg:
                    ProtobufMessage.MessageLiteReq fileMsgReq = (ProtobufMessage.MessageLiteReq) rspObject;
                    MessageList fileItem = new MessageList();
                    fileItem.setFileUrl(fileMsgReq.getFileMsg().getFileUrl());
                    fileItem.setName(fileMsgReq.getFileMsg().getName());
                    fileItem.setFileName(fileMsgReq.getFileMsg().getName());
                    fileItem.setSize(fileMsgReq.getFileMsg().getSize());
                    fileItem.setFileType(fileMsgReq.getFileMsg().getType());
                    fileItem.setFromUserId(fileMsgReq.getFromUserId());
                    fileItem.setTargetId(fileMsgReq.getTargetId());
                    if (fileMsgReq.getSendTime() != 0L) {
                        fileItem.setSendTime(fileMsgReq.getSendTime());

                    } else {
                        fileItem.setSendTime(new Date().getTime());

                    }
                    fileItem.setCreateTime(new Date().getTime());
                    fileItem.setMessageId(fileMsgReq.getMsgId());
                    fileItem.setMyUserId(AccountProvider.Companion.getInstance().getUser().getUserId());
                    fileItem.setSendStatus(SendStatusConstants.SEND_STATUS_RECEIVED);
                    fileItem.setMessageType(eventType.getType());

                    fileItem.setPushType(fileMsgReq.getPushType());
                    fileItem.setStatus(RecordStatusConstants.RECORD_STATUS_NORMAL);
                    fileItem.setReadStatus(MessageReadStatusConstants.MESSAGE_UNREAD);
                    fileItem.saveOrUpdate("messageId = ?", String.valueOf(fileMsgReq.getMsgId()));
                    DBUtils.INSTANCE.saveOrUpdateSyncInfoByTargetId(fileItem.getTargetId(), fileItem.getPushType(), new Date().getTime());

                    ChatDataHolder.INSTANCE.updateChatListData(fileItem, true);

                    EventBus.getDefault().post(new EventMessage(EventCode.FILEMSG, "", 0, 0, fileItem));
                    NotificationUtils.INSTANCE.notifyRefreshChatList();
                    NotificationUtils.INSTANCE.notifyUserByPhone();
                    break;

                // Short video messages store the snapshot URL, video URL and duration. Persistence
                // and notification match the other media types.
                case SightMsg:
                    ProtobufMessage.MessageLiteReq sightMsgReq = (ProtobufMessage.MessageLiteReq) rspObject;
                    MessageList sightItem = new MessageList();
                    sightItem.setSnapshotUrl(sightMsgReq.getSightMsg().getSnapshotUrl());
                    sightItem.setSightUrl(sightMsgReq.getSightMsg().getSightUrl());
                    sightItem.setFromUserId(sightMsgReq.getFromUserId());
                    sightItem.setTargetId(sightMsgReq.getTargetId());
                    sightItem.setDuration(sightMsgReq.getSightMsg().getDuration());
                    if (sightMsgReq.getSendTime() != 0L) {
                        sightItem.setSendTime(sightMsgReq.getSendTime());

                    } else {
                        sightItem.setSendTime(new Date().getTime());

                    }
                    sightItem.setCreateTime(new Date().getTime());
                    sightItem.setMessageId(sightMsgReq.getMsgId());
                    sightItem.setMyUserId(AccountProvider.Companion.getInstance().getUser().getUserId());
                    sightItem.setSendStatus(SendStatusConstants.SEND_STATUS_RECEIVED);
                    sightItem.setMessageType(eventType.getType());

                    sightItem.setPushType(sightMsgReq.getPushType());
                    sightItem.setStatus(RecordStatusConstants.RECORD_STATUS_NORMAL);
                    sightItem.setReadStatus(MessageReadStatusConstants.MESSAGE_UNREAD);
                    sightItem.saveOrUpdate("messageId = ?", String.valueOf(sightMsgReq.getMsgId()));
                    DBUtils.INSTANCE.saveOrUpdateSyncInfoByTargetId(sightItem.getTargetId(), sightItem.getPushType(), new Date().getTime());

                    ChatDataHolder.INSTANCE.updateChatListData(sightItem, true);

                    EventBus.getDefault().post(new EventMessage(EventCode.SIGHTMSG, "", 0, 0, sightItem));
                    NotificationUtils.INSTANCE.notifyRefreshChatList();
                    NotificationUtils.INSTANCE.notifyUserByPhone();
                    break;

                // Red packet messages store the cover, wishes text and red packet id on the chat
                // row. The amount handling belongs to the separate SendRedPacket, SnatchRedPacket,
                // DismantleRedPacket and RedPacketList cases further down.
                case RedPacketMsg:
                    ProtobufMessage.MessageLiteReq redPacketMsgReq = (ProtobufMessage.MessageLiteReq) rspObject;
                    MessageList redPackageItem = new MessageList();
                    redPackageItem.setCover(redPacketMsgReq.getRedPacketMsg().getCover());
                    redPackageItem.setBestWishes(redPacketMsgReq.getRedPacketMsg().getBestWishes());
                    redPackageItem.setRedPacketId(redPacketMsgReq.getRedPacketMsg().getRedPacketId());
                    redPackageItem.setFromUserId(redPacketMsgReq.getFromUserId());
                    redPackageItem.setTargetId(redPacketMsgReq.getTargetId());
                    if (redPacketMsgReq.getSendTime() != 0L) {
                        redPackageItem.setSendTime(redPacketMsgReq.getSendTime());
                    } else {
                        redPackageItem.setSendTime(new Date().getTime());
                    }
                    redPackageItem.setCreateTime(new Date().getTime());
                    redPackageItem.setMessageId(redPacketMsgReq.getMsgId());
                    redPackageItem.setMyUserId(AccountProvider.Companion.getInstance().getUser().getUserId());
                    redPackageItem.setSendStatus(SendStatusConstants.SEND_STATUS_RECEIVED);
                    redPackageItem.setMessageType(eventType.getType());

                    redPackageItem.setPushType(redPacketMsgReq.getPushType());
                    redPackageItem.setStatus(RecordStatusConstants.RECORD_STATUS_NORMAL);
                    redPackageItem.setReadStatus(MessageReadStatusConstants.MESSAGE_UNREAD);
                    redPackageItem.saveOrUpdate("messageId = ?", String.valueOf(redPacketMsgReq.getMsgId()));
                    DBUtils.INSTANCE.saveOrUpdateSyncInfoByTargetId(redPackageItem.getTargetId(), redPackageItem.getPushType(), new Date().getTime());

                    ChatDataHolder.INSTANCE.updateChatListData(redPackageItem, true);

                    EventBus.getDefault().post(new EventMessage(EventCode.REDENVELOPEMSG, "", 0, 0, redPackageItem));
                    NotificationUtils.INSTANCE.notifyRefreshChatList();
                    NotificationUtils.INSTANCE.notifyUserByPhone();
                    break;

                // Friend applications are upserted only when the response has entries. The sync
                // point and the page refresh after the if still run for an empty response.
                case FriendApply:

                    ProtobufFriend.FriendApplyListRsp rspList = (ProtobufFriend.FriendApplyListRsp) rspObject;
                    System.out.printf("收到 好友申请列表信息 ====>>>> 具体数据为 %s%n", new Gson().toJson(rspList));

                    //更新好友申请列表
                    if (rspList != null && !CollectionUtils.isEmpty(rspList.getFriendApplysList())) {

                        //这里更新一下数据！
                        DBUtils.INSTANCE.updateOrSaveFriendApplyInfo(rspList.getFriendApplysList());


                    }

                    //更新一下好友申请列表的同步信息！
                    long lastApplyId = DBUtils.INSTANCE.getLastApplyId();
                    // The sync point is read back from the database after the upsert, not taken
                    // from the response. It therefore reflects every stored application, including
                    // ones saved earlier.
                    DBUtils.INSTANCE.saveOrUpdateSyncInfo(ChatCommonConstants.SYNC_TYPE_FRIEND_APPLY, lastApplyId);


                    //通知前台页面刷新
                    NotificationUtils.INSTANCE.notifyRefreshApplyList();


                    break;
                // Privacy options are passed straight to PrivacyDBUtils. The UI gets no event from
                // this case.
                case AddMyWay:
                    ProtobufUser.UserPrivacyAddMyWayInfoRsp rsp = (ProtobufUser.UserPrivacyAddMyWayInfoRsp) rspObject;
                    PrivacyDBUtils.INSTANCE.saveSettings(rsp);
                    break;

                // Notification settings are saved first and then announced, so the refreshed
                // screen reads the new values.
                case NotifySetup:
                    ProtobufUser.NotifySetupRsp notifySetupRsp = (ProtobufUser.NotifySetupRsp) rspObject;
                    NotificationDBUtils.INSTANCE.saveSettings(notifySetupRsp);
                    NotificationUtils.INSTANCE.notifyRefreshNotifySettings();
                    break;

                // The device list is only stored. Nothing is posted afterwards.
                case UserDeviceList:
                    ProtobufUser.UserDeviceListRsp deviceListRsp = (ProtobufUser.UserDeviceListRsp) rspObject;
                    DeviceDBUtils.INSTANCE.saveDeviceList(deviceListRsp);
                    break;


                // A new application count updates the badge number held in ChatDataHolder and then
                // calls getFriendsApplyList.
                case FriendApplyNum:
                    System.out.println("收到新的好友申请数====>");
                    ProtobufFriend.FriendApplyNumRsp res = (ProtobufFriend.FriendApplyNumRsp) rspObject;
                    // Only the count is stored here. The application rows come from the
                    // FriendApply case.
                    ChatDataHolder.INSTANCE.updateNewFriendApplyNum(res.getFriendApplyNum());
                    //拉取一下好友申请列表试一下。
                    SocketUtils.INSTANCE.getFriendsApplyList();
                    break;


                // Like the list case, the upsert here matches on both userId and myUserId.
                case UserFriendInfo:
                    //获取 单个好友信息。 收到该信息后，当前页面的好友信息需被刷新。
                    System.out.printf("收到 用户单个好友信息 数据 UserFriendInfo : %s%n ", new Gson().toJson(rspObject));
                    // Same fastjson round trip as for UserInfo: protobuf to JSON to FriendInfo. A
                    // protobuf field only reaches the entity if FriendInfo has a field with a
                    // matching name.
                    FriendInfo friendInfo = JSONObject.parseObject(JSONObject.toJSONString(rspObject), FriendInfo.class);

                    friendInfo.setMyUserId(AccountProvider.Companion.getInstance().getUser().getUserId());
                    friendInfo.setCreateTime(new Date().getTime());
                    friendInfo.setUpdateTime(new Date().getTime());
                    SocketUtils.INSTANCE.printLogByContent(String.format("开始存储好友数据到数据库中，当前好友UserId为：%s", friendInfo.getUserId().toString()));
                    friendInfo.saveOrUpdate("userId = ? and myUserId = ?", friendInfo.getUserId().toString(), AccountProvider.Companion.getInstance().getUserIdString());
                    // The friend-list sync point is set to this friend's sendTime, so it moves to
                    // whichever friend was saved most recently.
                    DBUtils.INSTANCE.saveOrUpdateSyncInfo(ChatCommonConstants.SYNC_TYPE_FRIEND_LIST, friendInfo.getSendTime());
                    ChatDataHolder.INSTANCE.refreshContacts();
                    ChatDataHolder.INSTANCE.updateChatListData(friendInfo);
                    NotificationUtils.INSTANCE.notifyRefreshContacts();
                    break;


                // Handles a whole friend list, for example the one pulled after Connect's sync.
                // Each friend gets the same conversion, upsert and sync-point update as a single
                // UserFriendInfo.
                case UserFriendInfoList: //获取好友列表

                    ProtobufFriend.UserFriendListRsp friendList = (ProtobufFriend.UserFriendListRsp) rspObject;

                    List<ProtobufFriend.UserFriendInfoRsp> ls = friendList.getFriendsList();
                    // ls is read before the empty check. Protobuf list getters return an empty
                    // list rather than null, so the size is 0 when no friends were sent.
                    System.out.printf("收到 用户好友列表 数据 UserFriendInfoList: 数量为: %s%n", ls.size());

                    if (!CollectionUtils.isEmpty(ls)) {
                        for (ProtobufFriend.UserFriendInfoRsp userFriendInfoRsp : ls) {

                            FriendInfo info = JSONObject.parseObject(JSONObject.toJSONString(userFriendInfoRsp), FriendInfo.class);

                            SocketUtils.INSTANCE.printLogByContent(String.format("当前收到的消息类型为:%s, 当前收到的数据为：%s", eventType.getMsg(), JSONObject.toJSONString(userFriendInfoRsp)));
                            info.setMyUserId(AccountProvider.Companion.getInstance().getUser().getUserId());
                            info.setCreateTime(new Date().getTime());
                            info.setUpdateTime(new Date().getTime());
                            SocketUtils.INSTANCE.printLogByContent(String.format("开始存储好友数据到数据库中，当前好友UserId为：%s", info.getUserId().toString()));
                            info.saveOrUpdate("userId = ? and myUserId = ?", info.getUserId().toString(), AccountProvider.Companion.getInstance().getUserIdString());
                            DBUtils.INSTANCE.saveOrUpdateSyncInfo(ChatCommonConstants.SYNC_TYPE_FRIEND_LIST, info.getSendTime());
                            // refreshContacts and updateChatListData run once per friend inside
                            // the loop. A list of n friends triggers n refreshes.
                            ChatDataHolder.INSTANCE.refreshContacts();
                            ChatDataHolder.INSTANCE.updateChatListData(info);
                        }
                    }

                    // The contacts screen is told to refresh once, after the loop, even when the
                    // list was empty.
                    NotificationUtils.INSTANCE.notifyRefreshContacts();

                    break;
                // The amount is kept in ChatDataHolder, and the raw response is also posted for
                // listeners that want it.
                case UserWalletAmount: {
                    ChatDataHolder.INSTANCE.setWalletAmount(((ProtobufUser.UserWalletAmountRsp) rspObject).getAmount());
                    EventBus.getDefault().post(new EventMessage(EventCode.REFRESH_WALLET_AMOUNT, "", 0, 0, rspObject));
                    break;
                }
                // Any Ack that reaches this dispatcher is reported as ERROR_MSG with the packet's
                // message text. Acks handled only through a send's AckClientCallback may never get
                // here.
                case Ack:
                    EventMessage error = new EventMessage(EventCode.ERROR_MSG, packet.getMsg());

                    EventBus.getDefault().post(error);
                    break;

                case Disconnect:
                    // The connection manager is closed only when the status is UnAuthorized. Any
                    // other disconnect is just logged, which leaves the manager open.
                    if(ResponseStatus.check(packet.getStatus(), ResponseStatus.UnAuthorized)){
                        ProtobufClientFactory.getManager().close();
                    }
                    SocketUtils.INSTANCE.printLogByContent(JSONObject.toJSONString(packet));
                    break;
                // Closes the connection manager first and then posts EventCode.LOGIN_OUT itself
                // rather than wrapping it in an EventMessage. EventBus delivers by event class, so
                // only subscribers to that code's type receive it.
                case Logout:
                    ProtobufClientFactory.getManager().close();
                    EventBus.getDefault().post(EventCode.LOGIN_OUT);
                    break;
                // Group invitations are forwarded unchanged as INVITEGROUP. Nothing is stored.
                case InviteGroup:
                    EventMessage inviteGroup = new EventMessage(EventCode.INVITEGROUP, "", 0, 0, rspObject);
                    EventBus.getDefault().post(inviteGroup);
                    break;

                case JoinGroup:
                    ProtobufGroup.GroupInfoRsp groupRsp = (ProtobufGroup.GroupInfoRsp) rspObject;
                    // Joining always updates the local group with the flag set to true, while the
                    // bulk GroupList case passes false.
                    ChatDataHolder.INSTANCE.updateGroupInfo(groupRsp, true);

                    EventMessage joinGroup = new EventMessage(EventCode.JOINGROUP, "", 0, 0, rspObject);
                    EventBus.getDefault().post(joinGroup);
                    break;

                case GroupInfo:
                    ProtobufGroup.GroupInfoRsp groupInfoRsp = (ProtobufGroup.GroupInfoRsp) rspObject;
                    // Local group data is updated only when the response's groupUser flag is true.
                    // GROUPINFO is posted either way, as a Gson string.
                    if (groupInfoRsp.getGroupUser()) {
                        ChatDataHolder.INSTANCE.updateGroupInfo(groupInfoRsp, true);
                    }
                    EventMessage groupInfo = new EventMessage(EventCode.GROUPINFO, new Gson().toJson(groupInfoRsp));
                    EventBus.getDefault().post(groupInfo);
                    // When status equals 1, EXIT_GROUP_DEL_CHAT is posted as well, with the group
                    // id boxed as a Long.
                    if (groupInfoRsp.getStatus() == 1) {
                        EventBus.getDefault().post(new EventMessage(EventCode.EXIT_GROUP_DEL_CHAT, "", 0, 0, Long.valueOf(groupInfoRsp.getGroupId())));
                    }
                    break;

                // Only the QR code string is posted. The rest of the response is discarded.
                case GroupQrCode:
                    ProtobufGroup.GroupQrCodeRsp qrCodeRsp = (ProtobufGroup.GroupQrCodeRsp) rspObject;
                    EventMessage groupQrcode = new EventMessage(EventCode.GROUPQRCODE, qrCodeRsp.getQrCode());
                    EventBus.getDefault().post(groupQrcode);
                    break;

                case GroupList:
                    ProtobufGroup.GroupListRsp groupListRsp = (ProtobufGroup.GroupListRsp) rspObject;
                    List<ProtobufGroup.GroupInfoRsp> groupList = groupListRsp.getGroupsList();
                    System.out.printf("收到群组列表信息 ====>>>> 具体数据为 %s%n", new Gson().toJson(groupList));
                    //获取群组列表数据
                    if (!CollectionUtils.isEmpty(groupList)) {
                        for (ProtobufGroup.GroupInfoRsp groupInfoRsp1 : groupList) {
                            // Each group is stored with the flag set to false, unlike single
                            // JoinGroup and GroupInfo updates.
                            ChatDataHolder.INSTANCE.updateGroupInfo(groupInfoRsp1, false);
                        }

                        // A single chat-list refresh follows the whole batch, and none is sent for
                        // an empty list.
                        NotificationUtils.INSTANCE.notifyRefreshChatList();

                    }
                    break;
                case GroupUserList:
                    ProtobufGroup.GroupUserListRsp groupUserRsp = (ProtobufGroup.GroupUserListRsp) rspObject;
                    List<ProtobufGroup.GroupUserInfoRsp> groupUserList = groupUserRsp.getGroupUsersList();
                    System.out.printf("收到群组成员信息 ====>>>> 具体数据为 %s%n", new Gson().toJson(groupUserList));
                    SocketUtils.INSTANCE.printLogByContent(JSON.toJSONString(groupUserList));
                    if (!CollectionUtils.isEmpty(groupUserList)) {

                        for (ProtobufGroup.GroupUserInfoRsp groupUserInfoRsp : groupUserList) {

                            resolveGroupMemberInfo(groupUserInfoRsp);

                        }

                        // After every member has been stored, the group id of the first member is
                        // used to request member info for that group. This assumes every entry in
                        // the list belongs to the same group.
                        SocketUtils.INSTANCE.getGroupMemberInfoByGroupId(groupUserList.get(0).getGroupId());

                    }

                    break;

                // A single member update goes through the same conversion as each entry of
                // GroupUserList, but no follow-up request is sent.
                case GroupUserInfo:
                    ProtobufGroup.GroupUserInfoRsp groupUserInfoRsp = (ProtobufGroup.GroupUserInfoRsp) rspObject;
                    resolveGroupMemberInfo(groupUserInfoRsp);
                    break;

                // A newly created group goes to ChatDataHolder.createGroupInfo, not to
                // updateGroupInfo.
                case CreateGroup:
                    ProtobufGroup.GroupInfoRsp infoRsp = (ProtobufGroup.GroupInfoRsp) rspObject;
                    ChatDataHolder.INSTANCE.createGroupInfo(infoRsp);
                    break;
                case UserPaymentList:
                    ProtobufPayment.UserPaymentListRsp paymentListRsp = (ProtobufPayment.UserPaymentListRsp) rspObject;
                    // Guards the cast result. A null response skips the payment list update
                    // instead of throwing.
                    if (paymentListRsp != null) {
                        ChatDataHolder.INSTANCE.updatePaymentList(paymentListRsp.getPaymentsList());
                    }
                    break;
                // The published post's location info is saved first. The refresh notification then
                // carries the post's id.
                case PublishDynamic:
                    ProtobufCircle.DynamicInfoRsp dynamicInfoRsp = (ProtobufCircle.DynamicInfoRsp)rspObject;
                    DynamicDBUtils.INSTANCE.updateLocationInfo(dynamicInfoRsp);
                    NotificationUtils.INSTANCE.notifyRefreshDynamicInfo(dynamicInfoRsp.getDynamicId());
                    break;
                // Deletion is handed to DynamicDataHolder by post id. No database helper is called
                // here.
                case DelDynamic:
                    ProtobufCircle.DelDynamicRsp delDynamicRsp = (ProtobufCircle.DelDynamicRsp)rspObject;
                    DynamicDataHolder.INSTANCE.delDynamic(delDynamicRsp.getDynamicId());
                    break;
                case DynamicComment:
                    ProtobufCircle.DynamicCommentRsp dynamicCommentRsp = (ProtobufCircle.DynamicCommentRsp)rspObject;
                    DynamicDataHolder.INSTANCE.updateCommentData(dynamicCommentRsp);
                    break;
                // Removing a comment or toggling a like sends only the post id to
                // updateDynamicData, which presumably reloads that post.
                case DelDynamicComment:
                    ProtobufCircle.DelDynamicCommentRsp delDynamicCommentRsp = (ProtobufCircle.DelDynamicCommentRsp)rspObject;
                    DynamicDataHolder.INSTANCE.updateDynamicData(delDynamicCommentRsp.getDynamicId());
                    break;
                case DynamicLike:
                    ProtobufCircle.DynamicLikeRsp dynamicLikeRsp = (ProtobufCircle.DynamicLikeRsp)rspObject;
                    DynamicDataHolder.INSTANCE.updateDynamicData(dynamicLikeRsp.getDynamicId());
                    break;
                // The red packet responses below are forwarded raw in EventMessage objects. The
                // subscribers cast them to the protobuf types they expect.
                case SendRedPacket:
                    EventMessage sendRedPacketInfo = new EventMessage(EventCode.SENDREDENVELOPERSP, "", 0, 0, rspObject);
                    EventBus.getDefault().post(sendRedPacketInfo);
                    break;
                case SnatchRedPacket:
                    EventMessage snatchRedPacket = new EventMessage(EventCode.SNATCHREDPACKET, "", 0, 0, rspObject);
                    EventBus.getDefault().post(snatchRedPacket);
                    break;
                case DismantleRedPacket:
                    EventMessage dismantleRedPacket = new EventMessage(EventCode.DISMANTLEREDPACKET, "", 0, 0, rspObject);
                    EventBus.getDefault().post(dismantleRedPacket);
                    break;
                case RedPacketList:
                    EventMessage redPacketInfo = new EventMessage(EventCode.REDPACKETINFORSP, "", 0, 0, rspObject);
                    EventBus.getDefault().post(redPacketInfo);
                    break;

            }
        }

        /**
         * Copies one member response into a new GroupMemberInfo, with both timestamps set to the
         * local time. The entity is not saved in this method; ChatDataHolder.updateGroupMemberInfo
         * receives it together with the raw response.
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
            // The member-info sync record is keyed by group id and set to this member's sendTime,
            // so processing a list leaves it at the sendTime of the last member handled.
            DBUtils.INSTANCE.saveOrUpdateSyncInfoByTargetId(memberInfo.getGroupId(), ChatCommonConstants.SYNC_TYPE_PULL_TYPE_GROUP_MEMBER_INFO, memberInfo.getSendTime());

            ChatDataHolder.INSTANCE.updateGroupMemberInfo(groupMemberInfo, memberInfo);
        }


    }


    /**
     * Stateless as far as this class uses it: one codec per service, shared by every controller
     * that onBind creates, and called from each controller's handleMessage.
     */
    private final MessageCodec protobufCodec = new ProtobufCodec();


    /**
     * Holds the controller from the most recent bind. onDestroy uses it to stop the socket.
     */
    public IMSocketController controller;


    @Override
    public IBinder onBind(Intent intent) {
        System.out.println("启动service的OnBind方法");

        // Each bind builds a new controller, and its constructor registers a new listener with
        // SocketClient.init before the binder is returned.
        controller = new IMSocketController();

        System.out.println("controller初始化完成");

        return controller;
    }

    /**
     * Adds nothing to the base class. Socket setup waits until a client binds.
     */
    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {

        // Stops the shared socket through the stored controller before the base class tears the
        // service down. The field is only assigned in onBind, so this assumes a bind happened.
        controller.stopSocket();
        super.onDestroy();

    }
}
