package com.renlalix.stub.chat;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.renlalix.shequantalk.socket.enums.EventType;
import com.renlalix.stub.Store;
import com.sq.chat.socket.model.protobuf.ProtobufFriend;
import com.sq.chat.socket.model.protobuf.ProtobufGroup;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The chats' own events: creating a group, leaving and disbanding it, its picture, and each user's pin and mute of a
 * chat. The other members learn a change through the pushes the app's SocketService handles (CreateGroup, GroupInfo,
 * GroupUserInfo); one who is offline learns it from its next group list, which gives the groups changed since.
 */
class ChatsArea implements ChatServer.Area {

    private final ChatServer server;
    private final Store store;

    ChatsArea(ChatServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    @Override
    public MessageLite answer(Store.User user, EventType event, ByteString data) throws InvalidProtocolBufferException, ChatServer.Refused {
        switch (event) {
            case CreateGroup:
                return create(user, ProtobufGroup.CreateGroupReq.parseFrom(data));
            case QuitGroup: {
                Store.Group g = server.group(user, ProtobufGroup.QuitGroupReq.parseFrom(data).getGroupId(), 0);
                if (g.leaderId == user.id) {
                    throw new ChatServer.Refused("群主不能退出群聊，请先转让群主或解散群聊", 0);
                }
                g.members.remove(user.id);
                g.admins.remove(user.id);
                g.updateTime = store.tick();
                ProtobufGroup.GroupUserInfoRsp left = ProtobufGroup.GroupUserInfoRsp.newBuilder().setGroupId(g.id)
                        .setUserId(user.id).setNickName(user.nickname).setHeadImg(user.headImg)
                        .setInitials(ChatServer.initials(user.nickname)).setStatus(1).setSendTime(g.updateTime).build();
                for (Long member : g.members.keySet()) {
                    server.push(member, EventType.GroupUserInfo, left);
                    server.push(member, EventType.GroupInfo, server.groupInfo(store.users.get(member), g));
                }
                return ProtobufPacket.Ack.newBuilder().build();
            }
            case DismissGroup: {
                Store.Group g = server.group(user, ProtobufGroup.DismissGroupReq.parseFrom(data).getGroupId(), 2);
                g.status = 1;
                changed(user, g);
                return ProtobufPacket.Ack.newBuilder().build();
            }
            case GroupHeadImg: {
                ProtobufGroup.GroupHeadImgReq req = ProtobufGroup.GroupHeadImgReq.parseFrom(data);
                Store.Group g = server.group(user, req.getGroupId(), 1);
                g.headImg = req.getHeadImg();
                changed(user, g);
                return ProtobufPacket.Ack.newBuilder().build();
            }
            case StickyOnTop: {
                ProtobufFriend.StickyOnTopReq req = ProtobufFriend.StickyOnTopReq.parseFrom(data);
                mark(store.pinned, user, req.getMsgType(), req.getTargetId(), req.getTop());
                return ProtobufPacket.Ack.newBuilder().build();
            }
            case MuteNotice: {
                ProtobufFriend.MuteNoticeReq req = ProtobufFriend.MuteNoticeReq.parseFrom(data);
                mark(store.muted, user, req.getMsgType(), req.getTargetId(), req.getMuteNotice());
                return ProtobufPacket.Ack.newBuilder().build();
            }
            default:
                return null;
        }
    }

    /** A group led by user with the friends named: the members get it pushed; the reply is the leader's view. */
    private ProtobufGroup.GroupInfoRsp create(Store.User user, ProtobufGroup.CreateGroupReq req) throws ChatServer.Refused {
        List<Store.User> members = new ArrayList<>();
        for (Long id : req.getUserIdsList()) {
            Store.User u = store.users.get(id);
            if (u != null && u.id != user.id && !members.contains(u)) {
                members.add(u);
            }
        }
        if (members.isEmpty()) {
            throw new ChatServer.Refused("请选择群成员", 0);
        }
        String name = req.getGroupName();
        if (name.isEmpty()) {
            StringBuilder names = new StringBuilder(user.nickname);
            members.forEach(u -> names.append(',').append(u.nickname));
            name = names.toString();
        }
        Store.Group g = store.createGroup(user, name, members);
        for (Store.User u : members) {
            server.push(u.id, EventType.CreateGroup, server.groupInfo(u, g));
        }
        return server.groupInfo(user, g);
    }

    /** After a change of the group by user: the group's other members get its new info. */
    private void changed(Store.User user, Store.Group g) throws ChatServer.Refused {
        g.updateTime = store.tick();
        for (Long member : g.members.keySet()) {
            if (member != user.id) {
                server.push(member, EventType.GroupInfo, server.groupInfo(store.users.get(member), g));
            }
        }
    }

    /** Puts the user's chat with target into set (on 1) or takes it out. */
    private static void mark(Set<String> set, Store.User user, int msgType, long targetId, int on) {
        String key = Store.chat(user.id, msgType, targetId);
        if (on == 1) {
            set.add(key);
        } else {
            set.remove(key);
        }
    }
}
