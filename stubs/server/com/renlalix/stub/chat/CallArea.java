package com.renlalix.stub.chat;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.renlalix.shequantalk.socket.enums.EventType;
import com.renlalix.stub.Store;
import com.sq.chat.socket.model.protobuf.ProtobufFriend;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import java.util.Set;

/**
 * The calls' events: the rights check before a call (UserFriendAuth) allows a call to a friend and refuses any other.
 * The calls themselves go over the vendor's services, not this server.
 */
class CallArea implements ChatServer.Area {
    private final Store store;

    CallArea(Store store) {
        this.store = store;
    }

    @Override
    public MessageLite answer(Store.User user, EventType event, ByteString data)
            throws InvalidProtocolBufferException, ChatServer.Refused {
        if (event != EventType.UserFriendAuth) {
            return null;
        }
        long friendId = ProtobufFriend.UserFriendAuthReq.parseFrom(data).getFriendUserId();
        if (!store.friends.getOrDefault(user.id, Set.of()).contains(friendId)) {
            throw new ChatServer.Refused("对方还不是你的好友，无法通话", 0);
        }
        return ProtobufPacket.Ack.newBuilder().build();
    }
}
