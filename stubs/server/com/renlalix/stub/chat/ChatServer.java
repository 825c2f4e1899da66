package com.renlalix.stub.chat;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.renlalix.shequantalk.socket.enums.EventType;
import com.renlalix.stub.Store;
import com.sq.chat.socket.model.protobuf.ProtobufFriend;
import com.sq.chat.socket.model.protobuf.ProtobufGroup;
import com.sq.chat.socket.model.protobuf.ProtobufMessage;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import com.sq.chat.socket.model.protobuf.ProtobufUser;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.util.AttributeKey;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's chat server: the Netty socket the app's client talks to in PacketInfo packets, each behind
 * a varint32 length, as the client's pipeline frames them. A packet whose header carries no token the Store issued
 * is answered with Disconnect (status 401). Handshake and Ping are answered with Connect. A request that asks for
 * an ack (ackId > 0) is answered with an Ack packet (eventType 5, that ackId, status 200, data the reply message),
 * one without, with a push of the same event. Chat messages are relayed to the target user, or to the group's other
 * members, where they are connected, and put on the offline list of those who are not.
 */
public class ChatServer {

    public static final int SUCCESS = 200, UNAUTHORIZED = 401, FAILED = 500;
    private static final int PAGE_SIZE = 20;
    private static final int SINGLE = 1, GROUP = 2;
    /** offLineType of an offline entry whose messages are to be pulled. */
    private static final int OFFLINE_MESSAGES = 2;
    private static final AttributeKey<Store.User> USER = AttributeKey.valueOf("user");

    private final Store store;
    private final EventLoopGroup group = new NioEventLoopGroup();
    /** The connected channels of each user, by user id. */
    private final Map<Long, Set<Channel>> online = new ConcurrentHashMap<>();
    private final AtomicLong nextPushAckId = new AtomicLong(1);
    private Channel server;

    /** The events of one area (friends, groups, discover, wallet, profile), answered in a class of its own. */
    interface Area {
        /** The reply to the user's event (an Ack where the event has no message of its own), or null where it isn't this area's. */
        MessageLite answer(Store.User user, EventType event, ByteString data) throws InvalidProtocolBufferException, Refused;
    }

    /** The areas asked, in order, for an event this class doesn't answer itself. */
    private final List<Area> areas = new ArrayList<>();

    public ChatServer(Store store) {
        this.store = store;
        areas.add(new FriendArea(this, store));
        areas.add(new GroupArea(this, store));
        areas.add(new DiscoverArea(this, store));
        areas.add(new ProfileArea(this, store));
        areas.add(new WalletArea(this, store));
        areas.add(new CallArea(store));
        areas.add(new ChatsArea(this, store));
    }

    /** Listens on this machine's address (the shequantalk.host setting) at port; 0 takes a free port. */
    public void start(int port) throws InterruptedException {
        server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(),
                                new ProtobufDecoder(ProtobufPacket.PacketInfo.getDefaultInstance()),
                                new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(), handler);
                    }
                })
                .bind(System.getProperty("shequantalk.host", "127.0.0.1"), port).sync().channel();
    }

    public int port() {
        return ((InetSocketAddress) server.localAddress()).getPort();
    }

    public void stop() {
        if (server != null) {
            server.close().syncUninterruptibly();
        }
        group.shutdownGracefully(0, 0, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly();
    }

    /** Whether the user has a connected channel. */
    public boolean isOnline(long userId) {
        return !online.getOrDefault(userId, Set.of()).isEmpty();
    }

    private final ChannelHandler handler = new Handler();

    @ChannelHandler.Sharable
    private class Handler extends SimpleChannelInboundHandler<ProtobufPacket.PacketInfo> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ProtobufPacket.PacketInfo packet) throws Exception {
            EventType event = EventType.findType(packet.getEventType());
            if (event == EventType.Ack) {
                return; // the client's ack of a push
            }
            Store.User user = store.userByToken(packet.getHeader().getAccessToken());
            if (user == null) {
                write(ctx.channel(), EventType.Disconnect, 0, UNAUTHORIZED,
                        ProtobufPacket.DisconnectInfo.newBuilder().setDiscTime(System.currentTimeMillis()).build());
                return;
            }
            // A channel belongs to the user of the token its packets carry: a new login's token moves it.
            Store.User bound = ctx.channel().attr(USER).getAndSet(user);
            if (bound != user) {
                if (bound != null) {
                    online.getOrDefault(bound.id, Set.of()).remove(ctx.channel());
                }
                online.computeIfAbsent(user.id, k -> ConcurrentHashMap.newKeySet()).add(ctx.channel());
            }
            MessageLite reply;
            try {
                reply = answer(ctx.channel(), user, event, packet);
            } catch (Refused e) {
                if (packet.getAckId() > 0) {
                    write(ctx.channel(), EventType.Ack, packet.getAckId(), FAILED,
                            ProtobufPacket.Ack.newBuilder().setMsg(e.getMessage()).setAckType(e.ackType).build());
                }
                return;
            }
            if (packet.getAckId() > 0) {
                write(ctx.channel(), EventType.Ack, packet.getAckId(), SUCCESS, reply);
            } else if (!(reply instanceof ProtobufPacket.Ack)) {
                write(ctx.channel(), event, 0, SUCCESS, reply);
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            Store.User user = ctx.channel().attr(USER).get();
            if (user != null) {
                online.getOrDefault(user.id, Set.of()).remove(ctx.channel());
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            cause.printStackTrace();
            ctx.close();
        }
    }

    /** A request the store can't answer: the Ack carries the message and ackType (3: the target is gone). */
    static class Refused extends Exception {
        final int ackType;

        Refused(String message, int ackType) {
            super(message);
            this.ackType = ackType;
        }
    }

    /** The reply to one request from user: its own message, or an Ack where the event has none. */
    private MessageLite answer(Channel channel, Store.User user, EventType event, ProtobufPacket.PacketInfo packet)
            throws InvalidProtocolBufferException, Refused {
        ByteString data = packet.getData();
        if (event == null) {
            throw new Refused("Unknown event " + packet.getEventType(), 0);
        }
        switch (event) {
            case Handshake:
            case Ping:
                write(channel, EventType.Connect, 0, SUCCESS,
                        ProtobufPacket.ConnectInfo.newBuilder().setConnectTime(System.currentTimeMillis()).build());
                return ProtobufPacket.Ack.newBuilder().build();
            case UserInfo:
                return userInfo(user);
            case UserFriendInfo:
                return friendInfo(user, store.users.get(ProtobufFriend.UserFriendInfoReq.parseFrom(data).getFriendUserId()));
            case UserFriendInfoList:
                return friendPage(user, ProtobufFriend.UserFriendListReq.parseFrom(data).getLastPullTime());
            case GroupInfo:
                return groupInfo(user, store.groups.get(ProtobufGroup.GroupInfoReq.parseFrom(data).getGroupId()));
            case GroupList:
                return groupList(user, ProtobufGroup.GroupListReq.parseFrom(data).getLastPullTime());
            case GroupUserList:
                return memberPage(user, ProtobufGroup.GroupUserListReq.parseFrom(data));
            case OffLineMsgList:
                return offLineList(user, ProtobufMessage.OffLineMsgListReq.parseFrom(data).getLastOffLineId());
            case PullOffLineInfo:
                return pullOffLine(user, ProtobufMessage.PullOffLineInfoReq.parseFrom(data));
            case RemindMsg:
            case TextMsg:
            case ImgMsg:
            case VcMsg:
            case FileMsg:
            case SightMsg:
            case RedPacketMsg:
            case TransferMsg:
            case ContactCardMsg:
                return relay(user, event, ProtobufMessage.MessageLiteReq.parseFrom(data));
            case Logoff:
                store.dispose(user);
                return ProtobufPacket.Ack.newBuilder().build();
            case GroupAdminList:
                return adminList(user, ProtobufGroup.GroupAdminListReq.parseFrom(data));
            case GroupWhiteList:
                return whiteList(user, ProtobufGroup.GroupWhiteListReq.parseFrom(data));
            case SpeakUserList:
                return speakList(user, ProtobufGroup.SpeakUserListReq.parseFrom(data));
            case JoinGroupAdmin:
            case RemoveGroupAdmin:
            case JoinWhiteList:
            case RemoveWhiteList:
            case NoUserSpeak:
            case RemoveUserSpeak:
                return changeUsers(user, event, ProtobufGroup.GroupUserIdsReq.parseFrom(data));
            case GroupInviteDetail:
                return inviteDetail(user, ProtobufGroup.InviteGroupReq.parseFrom(data));
            default:
                for (Area area : areas) {
                    MessageLite reply = area.answer(user, event, data);
                    if (reply != null) {
                        return reply;
                    }
                }
                throw new Refused("Unsupported event " + event.name(), 0);
        }
    }

    private ProtobufUser.UserInfoRsp userInfo(Store.User u) {
        return ProtobufUser.UserInfoRsp.newBuilder().setUserId(u.id).setOpenId(String.valueOf(u.id))
                .setUserName(u.phone).setMobile(u.phone).setNickName(u.nickname).setHeadImg(u.headImg).setSex(u.sex)
                .setSexValue(com.renlalix.stub.Profile.sexValue(u.sex)).setSign(u.sign).setRegionName(u.regionName)
                .setPayPwd(u.wallet.payPwd != null).build();
    }

    ProtobufFriend.UserFriendInfoRsp friendInfo(Store.User user, Store.User friend) throws Refused {
        if (friend == null) {
            throw new Refused("No such user", 3);
        }
        return ProtobufFriend.UserFriendInfoRsp.newBuilder().setUserId(friend.id).setOpenId(String.valueOf(friend.id))
                .setNickName(friend.nickname).setHeadImg(friend.headImg).setMobile(friend.phone)
                .setInitials(initials(friend.nickname)).setSendTime(store.friendTime(user.id, friend.id))
                .setSex(friend.sex).setSexValue(com.renlalix.stub.Profile.sexValue(friend.sex)).setSign(friend.sign).setRegionName(friend.regionName)
                .setIsFriend(store.friends.getOrDefault(user.id, Set.of()).contains(friend.id))
                .setRemark(remark(user, friend))
                .setBlack(store.blocked.getOrDefault(user.id, Set.of()).contains(friend.id) ? 1 : 0).setQrCode(
                        "http://" + System.getProperty("shequantalk.host", "127.0.0.1") + ":" + System.getProperty("shequantalk.http.port", "8996") + "/yichat/qrcode/" + friend.id + ".png")
                .setTop(store.pinned.contains(Store.chat(user.id, SINGLE, friend.id)) ? 1 : 0)
                .setMuteNotice(store.muted.contains(Store.chat(user.id, SINGLE, friend.id)) ? 1 : 0).build();
    }

    /** The name the user gave the friend, or where none is set the friend's nickname, which the app shows as the friend's name. */
    private String remark(Store.User user, Store.User friend) {
        String remark = store.remarks.getOrDefault(user.id, Map.of()).get(friend.id);
        return remark == null || remark.isEmpty() ? friend.nickname : remark;
    }

    /** The user's friends whose friendship changed after lastPullTime, oldest change first, one page. */
    private ProtobufFriend.UserFriendListRsp friendPage(Store.User user, long lastPullTime) throws Refused {
        List<Long> ids = new ArrayList<>(store.friends.getOrDefault(user.id, Set.of()));
        ids.removeIf(id -> store.friendTime(user.id, id) <= lastPullTime);
        ids.sort(Comparator.comparingLong(id -> store.friendTime(user.id, id)));
        ProtobufFriend.UserFriendListRsp.Builder page = ProtobufFriend.UserFriendListRsp.newBuilder();
        for (Long id : ids.subList(0, Math.min(PAGE_SIZE, ids.size()))) {
            page.addFriends(friendInfo(user, store.users.get(id)));
        }
        return page.build();
    }

    ProtobufGroup.GroupInfoRsp groupInfo(Store.User user, Store.Group g) throws Refused {
        if (g == null) {
            throw new Refused("No such group", 3);
        }
        return ProtobufGroup.GroupInfoRsp.newBuilder().setGroupId(g.id).setGroupName(g.name).setLeaderUserId(g.leaderId)
                .setGroupUserNum(g.members.size()).setGroupUser(g.members.containsKey(user.id)).setSyncUser(true)
                .setNoSpeak(g.noSpeak ? 1 : 0).setAccountId(String.valueOf(g.id)).setGroupNotice(g.management.notice)
                .setGroupIntroduction(g.management.introduction).setInviteApproval(g.management.inviteApproval ? 1 : 0)
                .setLimitFriend(g.management.limitFriend ? 1 : 0).setRedPacketRights(g.management.redPacketRights ? 1 : 0)
                .setOpenGroup(g.openGroup ? 1 : 0).setCategoryId((int) g.categoryId)
                .setGroupHeadImg(g.headImg).setStatus(g.status).build();
    }

    /** The user's groups that changed after lastPullTime. */
    private ProtobufGroup.GroupListRsp groupList(Store.User user, long lastPullTime) throws Refused {
        ProtobufGroup.GroupListRsp.Builder list = ProtobufGroup.GroupListRsp.newBuilder();
        for (Store.Group g : store.groups.values()) {
            if (g.members.containsKey(user.id) && g.updateTime > lastPullTime) {
                list.addGroups(groupInfo(user, g));
            }
        }
        return list.build();
    }

    /** The group's members who joined after lastPullTime, earliest first, one page, each with the user's pin and mute of the group. */
    private ProtobufGroup.GroupUserListRsp memberPage(Store.User user, ProtobufGroup.GroupUserListReq req) throws Refused {
        Store.Group g = store.groups.get(req.getGroupId());
        if (g == null) {
            throw new Refused("No such group", 3);
        }
        List<Map.Entry<Long, Long>> members = new ArrayList<>(g.members.entrySet());
        members.removeIf(m -> m.getValue() <= req.getLastPullTime());
        members.sort(Map.Entry.comparingByValue());
        ProtobufGroup.GroupUserListRsp.Builder page = ProtobufGroup.GroupUserListRsp.newBuilder();
        for (Map.Entry<Long, Long> m : members.subList(0, Math.min(PAGE_SIZE, members.size()))) {
            page.addGroupUsers(memberRow(user, g, store.users.get(m.getKey()), m.getValue()));
        }
        return page.build();
    }

    /**
     * A member's row as the viewer gets it: the nickname in the group as remark, whether the member is muted, and the
     * viewer's own pin and mute of the group, which its app keeps from any row.
     */
    ProtobufGroup.GroupUserInfoRsp memberRow(Store.User viewer, Store.Group g, Store.User u, long joined) {
        return ProtobufGroup.GroupUserInfoRsp.newBuilder().setGroupId(g.id).setUserId(u.id).setNickName(u.nickname)
                .setRemark(g.management.nickNames.getOrDefault(u.id, "")).setHeadImg(u.headImg)
                .setInitials(initials(u.nickname)).setRoleType(g.roleType(u.id)).setNoSpeak(g.muted.contains(u.id) ? 1 : 0)
                .setSendTime(joined)
                .setStickyOnTop(store.pinned.contains(Store.chat(viewer.id, GROUP, g.id)) ? 1 : 0)
                .setMuteNotice(store.muted.contains(Store.chat(viewer.id, GROUP, g.id)) ? 1 : 0).build();
    }

    /**
     * After user muted or unmuted a member: the member's row goes to the member, whose app then may not speak (or may
     * again), and to user, whose card of the member reads it.
     */
    void pushMute(Store.User user, Store.Group g, long memberId) {
        for (long to : new long[]{memberId, user.id}) {
            push(to, EventType.GroupUserInfo, memberRow(store.users.get(to), g, store.users.get(memberId), g.members.get(memberId)));
        }
    }

    private ProtobufMessage.OffLineMsgListRsp offLineList(Store.User user, long lastOffLineId) {
        ProtobufMessage.OffLineMsgListRsp.Builder list = ProtobufMessage.OffLineMsgListRsp.newBuilder();
        for (Store.OffLine o : store.offLinesAfter(user.id, lastOffLineId)) {
            list.addOffLines(ProtobufMessage.OffLineMsgRsp.newBuilder().setOffLineId(o.id).setTargetId(o.targetId)
                    .setPullType(o.pullType).setOffLineType(OFFLINE_MESSAGES));
        }
        return list.build();
    }

    /** The conversation's messages to the user after lastMsgId: from the target user, or from the group's others. */
    private ProtobufMessage.MessageLiteListRsp pullOffLine(Store.User user, ProtobufMessage.PullOffLineInfoReq req) {
        ProtobufMessage.MessageLiteListRsp.Builder list = ProtobufMessage.MessageLiteListRsp.newBuilder();
        for (ProtobufMessage.MessageLiteReq m : store.messages) {
            boolean mine = req.getPullType() == GROUP
                    ? m.getPushType() == GROUP && m.getTargetId() == req.getTargetId() && m.getFromUserId() != user.id
                    : m.getPushType() == SINGLE && m.getTargetId() == user.id && m.getFromUserId() == req.getTargetId();
            if (mine && m.getMsgId() > req.getLastMsgId()) {
                list.addMessageLites(m);
            }
        }
        return list.build();
    }

    /**
     * Takes a chat message from user: gives it a server id, the sender and the send time, keeps it, pushes it to
     * each receiver that is connected and puts it on the offline list of the others. The Ack names the server id
     * (ackMsgId) and the sender's own id of the message (msgId).
     */
    ProtobufPacket.Ack relay(Store.User user, EventType event, ProtobufMessage.MessageLiteReq req) throws Refused {
        List<Long> receivers = new ArrayList<>();
        long conversation;
        if (req.getPushType() == GROUP) {
            Store.Group g = store.groups.get(req.getTargetId());
            if (g == null || !g.members.containsKey(user.id) || g.status == 1) {
                throw new Refused("Not a member of this group", 3);
            }
            receivers.addAll(g.members.keySet());
            receivers.remove(user.id);
            conversation = g.id;
        } else {
            if (!store.users.containsKey(req.getTargetId())) {
                throw new Refused("No such user", 3);
            }
            FriendArea.refuseMessage(store, user, req.getTargetId());
            receivers.add(req.getTargetId());
            conversation = user.id;
        }
        ProtobufMessage.MessageLiteReq message = req.toBuilder().setMsgId(store.nextMessageId()).setFromUserId(user.id)
                .setEventType(event.getType()).setSendTime(store.tick()).build();
        store.messages.add(message);
        for (Long receiver : receivers) {
            Set<Channel> channels = online.getOrDefault(receiver, Set.of());
            if (channels.isEmpty()) {
                store.addOffLine(receiver, conversation, req.getPushType() == GROUP ? GROUP : SINGLE);
            }
            for (Channel c : channels) {
                write(c, event, nextPushAckId.getAndIncrement(), SUCCESS, message);
            }
        }
        return ProtobufPacket.Ack.newBuilder().setAckMsgId(message.getMsgId()).setMsgId(req.getMsgId()).build();
    }

    /** The letter the app files a name under: its first letter, upper case, or # for anything else. */
    static String initials(String name) {
        char c = name == null || name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** Pushes the event to each connected channel of the user; false where the user has none. */
    boolean push(long userId, EventType event, MessageLite data) {
        Set<Channel> channels = online.getOrDefault(userId, Set.of());
        for (Channel c : channels) {
            write(c, event, nextPushAckId.getAndIncrement(), SUCCESS, data);
        }
        return !channels.isEmpty();
    }

    private static void write(Channel channel, EventType event, long ackId, int status, MessageLite data) {
        channel.writeAndFlush(ProtobufPacket.PacketInfo.newBuilder().setEventType(event.getType()).setAckId(ackId)
                .setStatus(status).setData(data.toByteString()).build());
    }

    // Group management: admins, white list, mute list, invite detail.

    /** The group, if user is a member of at least the role (0: any member, 1: an admin, 2: the leader). */
    Store.Group group(Store.User user, long groupId, int role) throws Refused {
        Store.Group g = store.groups.get(groupId);
        if (g == null || !g.members.containsKey(user.id)) {
            throw new Refused("No such group", 3);
        }
        if (g.roleType(user.id) < role) {
            throw new Refused("Not allowed", 0);
        }
        return g;
    }

    /** The group's members in joining order whose nickname holds nickName, those in set (in) or the others. */
    private List<Store.User> members(Store.Group g, String nickName, Set<Long> set, boolean in) {
        List<Map.Entry<Long, Long>> members = new ArrayList<>(g.members.entrySet());
        members.sort(Map.Entry.comparingByValue());
        List<Store.User> found = new ArrayList<>();
        for (Map.Entry<Long, Long> m : members) {
            Store.User u = store.users.get(m.getKey());
            if (set.contains(u.id) == in && u.nickname.contains(nickName)) {
                found.add(u);
            }
        }
        return found;
    }

    /** Page pageIndex (from 1) of pageSize entries. */
    private static <T> List<T> page(List<T> list, int pageIndex, int pageSize) {
        int from = Math.min(list.size(), Math.max(0, (pageIndex - 1) * pageSize));
        return list.subList(from, Math.min(list.size(), from + Math.max(0, pageSize)));
    }

    /** The group's admins, or the members neither admin nor leader. */
    private ProtobufGroup.GroupAdminUserListRsp adminList(Store.User user, ProtobufGroup.GroupAdminListReq req) throws Refused {
        Store.Group g = group(user, req.getGroupId(), 0);
        ProtobufGroup.GroupAdminUserListRsp.Builder list = ProtobufGroup.GroupAdminUserListRsp.newBuilder();
        for (Store.User u : members(g, req.getNickName(), g.admins, req.getAdmin())) {
            if (u.id != g.leaderId) {
                list.addGroupUsers(ProtobufGroup.GroupAdminUserInfoRsp.newBuilder().setUserId(u.id).setNickName(u.nickname)
                        .setFaceUrl(u.headImg).setInitials(initials(u.nickname)).setRoleType(g.roleType(u.id)));
            }
        }
        return list.build();
    }

    /** One page of the group's white list (whiteList 1) or of the members off it. */
    private ProtobufGroup.GroupWhiteUserListRsp whiteList(Store.User user, ProtobufGroup.GroupWhiteListReq req) throws Refused {
        Store.Group g = group(user, req.getGroupId(), 0);
        ProtobufGroup.GroupWhiteUserListRsp.Builder list = ProtobufGroup.GroupWhiteUserListRsp.newBuilder();
        for (Store.User u : page(members(g, req.getNickName(), g.whiteList, req.getWhiteList() == 1), req.getPageIndex(), req.getPageSize())) {
            list.addWhiteUsers(ProtobufGroup.GroupWhiteUserInfoRsp.newBuilder().setUserId(u.id).setNickName(u.nickname)
                    .setFaceUrl(u.headImg).setInitials(initials(u.nickname)).setRoleType(g.roleType(u.id)));
        }
        return list.build();
    }

    /** One page of the group's muted members (noSpeak) or of those who may speak. */
    private ProtobufGroup.SpeakUserListRsp speakList(Store.User user, ProtobufGroup.SpeakUserListReq req) throws Refused {
        Store.Group g = group(user, req.getGroupId(), 0);
        ProtobufGroup.SpeakUserListRsp.Builder list = ProtobufGroup.SpeakUserListRsp.newBuilder();
        for (Store.User u : page(members(g, req.getNickName(), g.muted, req.getNoSpeak()), req.getPageIndex(), req.getPageSize())) {
            list.addSpeakUsers(ProtobufGroup.GroupSpeakUserInfoRsp.newBuilder().setUserId(u.id).setNickName(u.nickname)
                    .setFaceUrl(u.headImg).setInitials(initials(u.nickname)).setRoleType(g.roleType(u.id)));
        }
        return list.build();
    }

    /** Adds members to or takes them from the group's admins (the leader's to change), white list or mute list. */
    private ProtobufPacket.Ack changeUsers(Store.User user, EventType event, ProtobufGroup.GroupUserIdsReq req) throws Refused {
        boolean admins = event == EventType.JoinGroupAdmin || event == EventType.RemoveGroupAdmin;
        Store.Group g = group(user, req.getGroupId(), admins ? 2 : 1);
        Set<Long> set = admins ? g.admins
                : event == EventType.JoinWhiteList || event == EventType.RemoveWhiteList ? g.whiteList : g.muted;
        List<Long> ids = new ArrayList<>(req.getUserIdsList());
        ids.retainAll(g.members.keySet());
        if (event == EventType.JoinGroupAdmin || event == EventType.JoinWhiteList || event == EventType.NoUserSpeak) {
            set.addAll(ids);
        } else {
            set.removeAll(ids);
        }
        if (set == g.muted) {
            ids.forEach(id -> pushMute(user, g, id));
        }
        return ProtobufPacket.Ack.newBuilder().build();
    }

    /** The group an invitation names; inviteStatus 1: the user's own invitation, 3: already a member, 2: may join. */
    private ProtobufGroup.GroupInviteDetailRsp inviteDetail(Store.User user, ProtobufGroup.InviteGroupReq req) throws Refused {
        Store.Group g = store.groups.get(req.getGroupId());
        if (g == null) {
            throw new Refused("No such group", 3);
        }
        int status = user.id == req.getInviteUserId() ? 1 : g.members.containsKey(user.id) ? 3 : 2;
        return ProtobufGroup.GroupInviteDetailRsp.newBuilder().setGroupName(g.name).setInviteStatus(status).build();
    }
}
