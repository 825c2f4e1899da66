package com.renlalix.stub.chat;

import com.github.yi.chat.socket.model.enums.AckMsgType;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.renlalix.shequantalk.socket.enums.EventType;
import com.renlalix.stub.Store;
import com.sq.chat.socket.model.protobuf.ProtobufFriend;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stub chat server's friends area: searching users, friend applications (the applicant's request, the other
 * user's list, agreeing, refusing, deleting, clearing), the blacklist, deleting a friend and a friend's remark, kept
 * in the Store. An application reaches its user as a FriendApplyNum push where connected; an agreement reaches both
 * users as a UserFriendInfo push, and the friend sync of a user who was away.
 */
class FriendArea implements ChatServer.Area {

    private final ChatServer server;
    private final Store store;

    FriendArea(ChatServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    @Override
    public MessageLite answer(Store.User user, EventType event, ByteString data) throws InvalidProtocolBufferException, ChatServer.Refused {
        switch (event) {
            case SearchFriends:
                return search(user, ProtobufFriend.SearchFriendReq.parseFrom(data).getAccountNo());
            case AddFriendApply:
                return apply(user, ProtobufFriend.AddFriendApplyReq.parseFrom(data));
            case FriendApply:
                return applyList(user, ProtobufFriend.FriendApplyReq.parseFrom(data).getLastApplyTime());
            case ApproveFriend:
                return approve(user, application(user, ProtobufFriend.ApproveFriendReq.parseFrom(data).getFriendApplyId()));
            case RejectFriendApply:
                application(user, ProtobufFriend.RejectFriendApplyReq.parseFrom(data).getFriendApplyId()).status = 3;
                return ack("已拒绝");
            case DelFriendApply:
                application(user, ProtobufFriend.DelFriendApplyReq.parseFrom(data).getFriendApplyId()).deleted = true;
                return ack("已删除");
            case ClearFriendApply:
                store.friendApplies.values().forEach(a -> a.deleted |= a.to == user);
                return ack("已清空");
            case FriendBlockList:
                return users(user, store.blocked.getOrDefault(user.id, Set.of()));
            case BlockFriend:
                ProtobufFriend.BlockFriendReq block = ProtobufFriend.BlockFriendReq.parseFrom(data);
                Set<Long> blocked = store.blocked.computeIfAbsent(user.id, k -> ConcurrentHashMap.newKeySet());
                if (block.getBlack() == 1) {
                    blocked.add(other(block.getFriendUserId()).id);
                } else {
                    blocked.remove(block.getFriendUserId());
                }
                return ack("操作成功");
            case DelFriend:
                long friendId = ProtobufFriend.DelFriendReq.parseFrom(data).getFriendUserId();
                if (!store.friends.getOrDefault(user.id, Set.of()).remove(friendId)) {
                    throw new ChatServer.Refused("对方不是你的好友", 0);
                }
                return ack("删除成功");
            case FriendRemark:
                ProtobufFriend.FriendRemarkReq remark = ProtobufFriend.FriendRemarkReq.parseFrom(data);
                store.remarks.computeIfAbsent(user.id, k -> new ConcurrentHashMap<>()).put(other(remark.getFriendUserId()).id, remark.getRemark());
                return ack("操作成功");
            default:
                return null;
        }
    }

    /** Refuses a chat message to the target where the target has blocked the sender or deleted it from its friends. */
    static void refuseMessage(Store store, Store.User from, long targetId) throws ChatServer.Refused {
        if (store.blocked.getOrDefault(targetId, Set.of()).contains(from.id)) {
            throw new ChatServer.Refused(AckMsgType.Rejected.getMessage(), AckMsgType.Rejected.getType());
        }
        if (store.friends.getOrDefault(from.id, Set.of()).contains(targetId) && !store.friends.getOrDefault(targetId, Set.of()).contains(from.id)) {
            throw new ChatServer.Refused(AckMsgType.DelFriend.getMessage(), AckMsgType.DelFriend.getType());
        }
    }

    private static ProtobufPacket.Ack ack(String msg) {
        return ProtobufPacket.Ack.newBuilder().setMsg(msg).build();
    }

    private Store.User other(long userId) throws ChatServer.Refused {
        Store.User u = store.users.get(userId);
        if (u == null) {
            throw new ChatServer.Refused("用户不存在", 3);
        }
        return u;
    }

    /** The users whose phone or account ID is the keyword, where they let others add them that way (AddMyWay 1, 2). */
    private ProtobufFriend.UserFriendListRsp search(Store.User user, String keyword) throws ChatServer.Refused {
        List<Long> found = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            int[] way = u.profile.addMyWay;
            if (keyword.equals(u.phone) && way[1] == 1 || keyword.equals(String.valueOf(u.id)) && way[2] == 1) {
                found.add(u.id);
            }
        }
        return users(user, found);
    }

    private ProtobufFriend.UserFriendListRsp users(Store.User user, Iterable<Long> ids) throws ChatServer.Refused {
        ProtobufFriend.UserFriendListRsp.Builder list = ProtobufFriend.UserFriendListRsp.newBuilder();
        for (Long id : ids) {
            list.addFriends(server.friendInfo(user, store.users.get(id)));
        }
        return list.build();
    }

    /** A new application to the other user (or the waiting one, renewed), announced to it with its number waiting. */
    private ProtobufPacket.Ack apply(Store.User user, ProtobufFriend.AddFriendApplyReq req) throws ChatServer.Refused {
        Store.User to = other(req.getFriendUserId());
        if (to == user || store.friends.getOrDefault(user.id, Set.of()).contains(to.id)) {
            throw new ChatServer.Refused(to == user ? "不能添加自己为好友" : "对方已是你的好友", 0);
        }
        Store.FriendApply apply = store.friendApplies.values().stream()
                .filter(a -> a.from == user && a.to == to && a.status == 1 && !a.deleted).findFirst().orElse(null);
        if (apply == null) {
            apply = store.applyFriend(user, to);
        } else {
            apply.applyTime = store.tick();
        }
        apply.remarks = req.getRemarks();
        long waiting = store.friendApplies.values().stream().filter(a -> a.to == to && a.status == 1 && !a.deleted).count();
        server.push(to.id, EventType.FriendApplyNum, ProtobufFriend.FriendApplyNumRsp.newBuilder().setFriendApplyNum((int) waiting).build());
        return ack("好友申请已发送");
    }

    /** The applications to the user made after lastApplyTime, oldest first. */
    private ProtobufFriend.FriendApplyListRsp applyList(Store.User user, long lastApplyTime) {
        List<Store.FriendApply> applies = new ArrayList<>();
        for (Store.FriendApply a : store.friendApplies.values()) {
            if (a.to == user && !a.deleted && a.applyTime > lastApplyTime) {
                applies.add(a);
            }
        }
        applies.sort(Comparator.comparingLong(a -> a.applyTime));
        ProtobufFriend.FriendApplyListRsp.Builder list = ProtobufFriend.FriendApplyListRsp.newBuilder();
        for (Store.FriendApply a : applies) {
            list.addFriendApplys(ProtobufFriend.FriendApplyInfoRsp.newBuilder().setId(a.id).setApplyUserId(a.from.id)
                    .setApplyOpenId(String.valueOf(a.from.id)).setNickName(a.from.nickname).setHeadImg(a.from.headImg)
                    .setRemarks(a.remarks).setApplyStatus(a.status).setApplyTime(a.applyTime));
        }
        return list.build();
    }

    /** The user's application of this id. */
    private Store.FriendApply application(Store.User user, long applyId) throws ChatServer.Refused {
        Store.FriendApply apply = store.friendApplies.get(applyId);
        if (apply == null || apply.to != user || apply.deleted) {
            throw new ChatServer.Refused("好友申请不存在", 0);
        }
        return apply;
    }

    /** Makes the two friends; each of them gets the other's info pushed, and the approver it in reply. */
    private ProtobufFriend.UserFriendInfoRsp approve(Store.User user, Store.FriendApply apply) throws ChatServer.Refused {
        store.agree(apply);
        server.push(apply.from.id, EventType.UserFriendInfo, server.friendInfo(apply.from, user));
        ProtobufFriend.UserFriendInfoRsp info = server.friendInfo(user, apply.from);
        server.push(user.id, EventType.UserFriendInfo, info);
        return info;
    }
}
