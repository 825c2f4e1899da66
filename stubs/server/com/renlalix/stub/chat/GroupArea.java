package com.renlalix.stub.chat;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.renlalix.shequantalk.socket.enums.EventType;
import com.renlalix.stub.Discover;
import com.renlalix.stub.GroupManagement;
import com.renlalix.stub.Store;
import com.renlalix.stub.http.QrCodePng;
import com.sq.chat.socket.model.protobuf.ProtobufGroup;
import com.sq.chat.socket.model.protobuf.ProtobufMessage;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Part of the stand-in chat server: a group's management (name, notice, QR code, nicknames, inviting, joining by
 * code or circle, removing, muting a member or all, the owner's switches, transfer, opening to a circle, join requests).
 * Each change stays in the Store; the members it concerns get the push the app handles (GroupInfo, JoinGroup,
 * GroupUserInfo, a group RemindMsg), and the group's updateTime moves, so that members away pick it up in their next
 * group sync.
 */
class GroupArea implements ChatServer.Area {

    private static final int GROUP = 2, PAGE_SIZE = 20, WAITING = 0, AGREED = 2;
    /** The remind types the app shows with their links (notice, a request for the owner, circle and code joins). */
    private static final int TEXT_REMIND = 1, NOTICE_REMIND = 3, AUDIT_REMIND = 7, CIRCLE_REMIND = 8, CODE_REMIND = 9;

    private final ChatServer server;
    private final Store store;

    GroupArea(ChatServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    @Override
    public MessageLite answer(Store.User user, EventType event, ByteString data)
            throws InvalidProtocolBufferException, ChatServer.Refused {
        switch (event) {
            case GroupName: {
                ProtobufGroup.GroupNameReq req = ProtobufGroup.GroupNameReq.parseFrom(data);
                Store.Group g = server.group(user, req.getGroupId(), 1);
                g.name = req.getGroupName();
                changed(user, g, String.format("“%s”修改群名为“%s”", name(g, user), g.name), TEXT_REMIND);
                return ack();
            }
            case GroupNotice: {
                ProtobufGroup.GroupNoticeReq req = ProtobufGroup.GroupNoticeReq.parseFrom(data);
                Store.Group g = server.group(user, req.getGroupId(), 1);
                g.management.notice = req.getGroupNotice();
                changed(user, g, "发布新的群公告：" + g.management.notice, NOTICE_REMIND);
                return ack();
            }
            case GroupQrCode:
                return qrCode(user, server.group(user, ProtobufGroup.GroupQrCodeReq.parseFrom(data).getGroupId(), 0));
            case GroupNickName: {
                ProtobufGroup.GroupNickNameReq req = ProtobufGroup.GroupNickNameReq.parseFrom(data);
                server.group(user, req.getGroupId(), 0).management.nickNames.put(user.id, req.getNickName());
                return ack();
            }
            case JoinGroup:
                return invite(user, ProtobufGroup.JoinGroupReq.parseFrom(data));
            case InviteGroup: {
                ProtobufGroup.InviteGroupReq req = ProtobufGroup.InviteGroupReq.parseFrom(data);
                Store.Group g = existing(req.getGroupId());
                if (!g.members.containsKey(req.getInviteUserId())) {
                    throw new ChatServer.Refused("该二维码已失效", 0);
                }
                return enter(user, g, req.getInviteUserId(), CODE_REMIND, "“%s”通过群二维码加入群聊");
            }
            case JoinCircleGroup: {
                Store.Group g = existing(ProtobufGroup.JoinCircleGroupReq.parseFrom(data).getGroupId());
                if (!g.openGroup && !g.members.containsKey(user.id)) {
                    throw new ChatServer.Refused("该群未开放", 0);
                }
                return enter(user, g, 0, CIRCLE_REMIND, "“%s”通过圈子加入群聊");
            }
            case RemoveGroup:
                return remove(user, ProtobufGroup.RemoveGroupReq.parseFrom(data));
            case GroupUserNoSpeak: {
                ProtobufGroup.GroupUserNoSpeakReq req = ProtobufGroup.GroupUserNoSpeakReq.parseFrom(data);
                Store.Group g = server.group(user, req.getGroupId(), 1);
                if (!g.members.containsKey(req.getGroupUserId()) || g.roleType(req.getGroupUserId()) >= g.roleType(user.id)) {
                    throw new ChatServer.Refused("Not allowed", 0);
                }
                if (req.getNoSpeak()) {
                    g.muted.add(req.getGroupUserId());
                } else {
                    g.muted.remove(req.getGroupUserId());
                }
                server.pushMute(user, g, req.getGroupUserId());
                return ack();
            }
            case NoSpeak: {
                ProtobufGroup.NoSpeakReq req = ProtobufGroup.NoSpeakReq.parseFrom(data);
                Store.Group g = server.group(user, req.getGroupId(), 1);
                g.noSpeak = req.getNoSpeak();
                changed(user, g, null, 0);
                return ack();
            }
            case InviteApproval: {
                ProtobufGroup.InviteApprovalReq req = ProtobufGroup.InviteApprovalReq.parseFrom(data);
                Store.Group g = server.group(user, req.getGroupId(), 1);
                g.management.inviteApproval = req.getInviteApproval();
                changed(user, g, null, 0);
                return ack();
            }
            case LimitFriendGroup: {
                ProtobufGroup.LimitFriendGroupReq req = ProtobufGroup.LimitFriendGroupReq.parseFrom(data);
                Store.Group g = server.group(user, req.getGroupId(), 1);
                g.management.limitFriend = req.getLimitFriend();
                changed(user, g, null, 0);
                return ack();
            }
            case GroupRedPacketRights: {
                ProtobufGroup.GroupRedPacketRightsReq req = ProtobufGroup.GroupRedPacketRightsReq.parseFrom(data);
                Store.Group g = server.group(user, req.getGroupId(), 1);
                g.management.redPacketRights = req.getRedPacketRights();
                changed(user, g, null, 0);
                return ProtobufGroup.GroupCategoryListRsp.getDefaultInstance();
            }
            case TransferGroupLeader: {
                ProtobufGroup.TransferGroupLeaderReq req = ProtobufGroup.TransferGroupLeaderReq.parseFrom(data);
                Store.Group g = server.group(user, req.getGroupId(), 2);
                if (!g.members.containsKey(req.getLeaderUserId()) || req.getLeaderUserId() == user.id) {
                    throw new ChatServer.Refused("Not a member of this group", 3);
                }
                g.leaderId = req.getLeaderUserId();
                g.admins.remove(g.leaderId);
                changed(user, g, null, 0);
                return ack();
            }
            case GroupCategoryList: {
                ProtobufGroup.GroupCategoryListRsp.Builder list = ProtobufGroup.GroupCategoryListRsp.newBuilder();
                for (Discover.Category c : store.discover.circleCategories) {
                    list.addCategorys(ProtobufGroup.GroupCategoryInfoRsp.newBuilder().setCategoryId(c.id).setCategoryName(c.name));
                }
                return list.build();
            }
            case OpenGroup: {
                ProtobufGroup.OpenGroupReq req = ProtobufGroup.OpenGroupReq.parseFrom(data);
                Store.Group g = server.group(user, req.getGroupId(), 2);
                if (req.getOpenGroup() == 1 && store.discover.circleCategories.stream().noneMatch(c -> c.id == req.getCategoryId())) {
                    throw new ChatServer.Refused("请选择群组分类", 0);
                }
                g.openGroup = req.getOpenGroup() == 1;
                g.categoryId = req.getCategoryId();
                g.management.introduction = req.getGroupIntroduction();
                changed(user, g, null, 0);
                return ack();
            }
            case GroupUserAuditList:
                return requests(user, ProtobufGroup.GroupUserAuditListReq.parseFrom(data));
            case GroupUserAudit:
                return audit(user, ProtobufGroup.GroupUserAuditReq.parseFrom(data));
            case ClearGroupUserAudit:
                server.group(user, ProtobufGroup.ClearGroupUserAuditReq.parseFrom(data).getGroupId(), 1).management.requests.clear();
                return ack();
            default:
                return null;
        }
    }

    private static ProtobufPacket.Ack ack() {
        return ProtobufPacket.Ack.newBuilder().build();
    }

    private Store.Group existing(long groupId) throws ChatServer.Refused {
        Store.Group g = store.groups.get(groupId);
        if (g == null) {
            throw new ChatServer.Refused("No such group", 3);
        }
        return g;
    }

    /** The member's name in the group: the nickname set there, else the user's own. */
    private static String name(Store.Group g, Store.User u) {
        String nickName = g.management.nickNames.get(u.id);
        return nickName == null || nickName.isEmpty() ? u.nickname : nickName;
    }

    /**
     * After user changed the group: its updateTime moves, the members that are connected, user included, get its
     * GroupInfo, and, where text is given, every other member a group remind of that type from user.
     */
    private void changed(Store.User user, Store.Group g, String text, int remindType) throws ChatServer.Refused {
        g.updateTime = store.tick();
        for (Long id : g.members.keySet()) {
            server.push(id, EventType.GroupInfo, server.groupInfo(store.users.get(id), g));
        }
        if (text != null) {
            remind(user, g, text, remindType);
        }
    }

    /** A group remind from user to the group's other members, kept and put on the offline list of those away. */
    private void remind(Store.User user, Store.Group g, String text, int remindType) throws ChatServer.Refused {
        server.relay(user, EventType.RemindMsg, ProtobufMessage.MessageLiteReq.newBuilder().setTargetId(g.id)
                .setPushType(GROUP).setRemindMsg(ProtobufMessage.RemindMsgReq.newBuilder().setContent(text)
                        .setRemindType(remindType)).build());
    }

    /** The group's code: a PNG, in base64, of the JSON that the app's scanner reads, inviting as user. */
    private static ProtobufGroup.GroupQrCodeRsp qrCode(Store.User user, Store.Group g) {
        String json = String.format("{\"channel\":\"yiliao\",\"qrType\":2,\"targetId\":%d,\"inviteUserId\":%d}", g.id, user.id);
        try {
            return ProtobufGroup.GroupQrCodeRsp.newBuilder().setQrCode(Base64.getEncoder().encodeToString(QrCodePng.png(json))).build();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Members join: each member, the newcomers and the one who let them in included, gets JoinGroup with the group as it sees it. */
    private void join(Store.Group g, List<Store.User> newcomers) throws ChatServer.Refused {
        for (Store.User u : newcomers) {
            g.members.putIfAbsent(u.id, store.tick());
        }
        g.updateTime = store.tick();
        for (Long id : g.members.keySet()) {
            server.push(id, EventType.JoinGroup, server.groupInfo(store.users.get(id), g));
        }
    }

    /**
     * A member invites users (JoinGroup). Where the group asks for approval and the inviter isn't its owner, each
     * invitee becomes a request on the owner's list and the owner gets a remind; otherwise they join.
     */
    private ProtobufGroup.GroupInfoRsp invite(Store.User user, ProtobufGroup.JoinGroupReq req) throws ChatServer.Refused {
        Store.Group g = server.group(user, req.getGroupId(), 0);
        List<Store.User> invitees = req.getUserIdsList().stream().filter(id -> !g.members.containsKey(id))
                .map(store.users::get).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if (invitees.isEmpty()) {
            throw new ChatServer.Refused("No one to invite", 0);
        }
        String names = invitees.stream().map(u -> u.nickname).collect(Collectors.joining("、"));
        if (g.management.inviteApproval && user.id != g.leaderId) {
            for (Store.User u : invitees) {
                g.management.request(u, user.id);
            }
            remindOwner(g, String.format("“%s”想邀请“%s”加入群聊", name(g, user), names));
        } else {
            join(g, invitees);
            remind(user, g, String.format("%s 邀请“%s”加入群聊", name(g, user), names), TEXT_REMIND);
        }
        return server.groupInfo(user, g);
    }

    /**
     * The user joins by a member's code (inviterId) or from a circle (0): at once, where the group asks no approval
     * or the owner's code was used; else the request goes to the owner's list, and the refusal says so.
     */
    private ProtobufGroup.GroupInfoRsp enter(Store.User user, Store.Group g, long inviterId, int remindType, String text)
            throws ChatServer.Refused {
        if (!g.members.containsKey(user.id)) {
            if (g.management.inviteApproval && inviterId != g.leaderId) {
                g.management.request(user, inviterId);
                remindOwner(g, String.format("“%s”想邀请“%s”加入群聊",
                        inviterId == 0 ? user.nickname : name(g, store.users.get(inviterId)), user.nickname));
                throw new ChatServer.Refused("已申请加入群聊，等待群主审核", 0);
            }
            join(g, List.of(user));
            remind(user, g, String.format(text, user.nickname), remindType);
        }
        return server.groupInfo(user, g);
    }

    /** A remind to the owner alone, with the link to the request list (connected owners only). */
    private void remindOwner(Store.Group g, String text) {
        server.push(g.leaderId, EventType.RemindMsg, ProtobufMessage.MessageLiteReq.newBuilder().setMsgId(store.nextMessageId())
                .setFromUserId(g.leaderId).setTargetId(g.id).setPushType(GROUP).setEventType(EventType.RemindMsg.getType())
                .setSendTime(store.tick()).setRemindMsg(ProtobufMessage.RemindMsgReq.newBuilder().setContent(text)
                        .setRemindType(AUDIT_REMIND)).build());
    }

    /**
     * An owner or admin removes members of a lower role: each removed member gets the group with status 1 (no
     * longer a member), the others, the remover included, the removed member's row with status 1.
     */
    private ProtobufPacket.Ack remove(Store.User user, ProtobufGroup.RemoveGroupReq req) throws ChatServer.Refused {
        Store.Group g = server.group(user, req.getGroupId(), 1);
        Map<Store.User, Long> removed = new LinkedHashMap<>();
        for (Long id : req.getUserIdsList()) {
            if (g.members.containsKey(id) && g.roleType(id) < g.roleType(user.id)) {
                removed.put(store.users.get(id), g.members.remove(id));
                g.admins.remove(id);
                g.whiteList.remove(id);
                g.muted.remove(id);
                g.management.nickNames.remove(id);
            }
        }
        g.updateTime = store.tick();
        for (Map.Entry<Store.User, Long> r : removed.entrySet()) {
            server.push(r.getKey().id, EventType.GroupInfo, server.groupInfo(r.getKey(), g).toBuilder().setStatus(1).build());
            for (Long id : g.members.keySet()) {
                server.push(id, EventType.GroupUserInfo, server.memberRow(store.users.get(id), g, r.getKey(), r.getValue()).toBuilder().setStatus(1).build());
            }
        }
        return ack();
    }

    /** One page of the group's join requests after lastGroupUserId (a request's id), for its owner or an admin. */
    private ProtobufGroup.GroupUserAuditListRsp requests(Store.User user, ProtobufGroup.GroupUserAuditListReq req)
            throws ChatServer.Refused {
        Store.Group g = server.group(user, req.getGroupId(), 1);
        ProtobufGroup.GroupUserAuditListRsp.Builder list = ProtobufGroup.GroupUserAuditListRsp.newBuilder();
        List<GroupManagement.JoinRequest> after = new ArrayList<>(g.management.requests);
        after.removeIf(r -> r.id <= req.getLastGroupUserId());
        for (GroupManagement.JoinRequest r : after.subList(0, Math.min(PAGE_SIZE, after.size()))) {
            list.addGroupUsers(ProtobufGroup.GroupUserAuditInfoRsp.newBuilder().setUserId(r.user.id)
                    .setNickName(r.user.nickname).setHeadImg(r.user.headImg).setAuditStatus(r.auditStatus).setGroupUserId(r.id));
        }
        return list.build();
    }

    /** The owner or an admin agrees to (2) or refuses (1) the user's waiting request; agreed, the user joins. */
    private ProtobufPacket.Ack audit(Store.User user, ProtobufGroup.GroupUserAuditReq req) throws ChatServer.Refused {
        Store.Group g = server.group(user, req.getGroupId(), 1);
        for (GroupManagement.JoinRequest r : g.management.requests) {
            if (r.user.id == req.getUserId() && r.auditStatus == WAITING) {
                r.auditStatus = req.getAuditStatus();
                if (r.auditStatus == AGREED && !g.members.containsKey(r.user.id)) {
                    join(g, List.of(r.user));
                    Store.User inviter = store.users.get(r.inviterId);
                    remind(user, g, String.format("“%s”邀请了“%s”加入了群聊",
                            inviter == null ? r.user.nickname : name(g, inviter), r.user.nickname), TEXT_REMIND);
                }
                return ack();
            }
        }
        throw new ChatServer.Refused("No such request", 3);
    }
}
