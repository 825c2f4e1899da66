package com.renlalix.stub;

import com.sq.chat.socket.model.protobuf.ProtobufMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's servers: the in-memory store that the stub server's HTTP API and chat socket share.
 * Users are known by phone; a login issues a token, which both sides check.
 */
public class Store {

    /** A user of the stub server. */
    public static class User {
        public final long id;
        public volatile String phone;
        public volatile String nickname = "";
        public volatile String headImg = "";
        public volatile String sign = "", regionName = "";
        public volatile int sex;
        /** The user's settings and devices (chat ProfileArea). */
        public final Profile profile = new Profile();
        /** The user's wallet (chat WalletArea). */
        public final Wallets.Wallet wallet = new Wallets.Wallet();

        User(long id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    private final AtomicLong nextUserId = new AtomicLong(10001);
    public final Map<Long, User> users = new ConcurrentHashMap<>();
    public final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    public final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    /** The SMS codes sent, which the HTTP API and the chat server both check. */
    public final com.renlalix.stub.http.Outbox outbox = new com.renlalix.stub.http.Outbox();
    /** Bank cards, trades, red packets, transfers and the checks under way (chat WalletArea). */
    public final Wallets wallets = new Wallets();

    // The chat side: when friendships changed, groups, the messages the chat server took, offline lists.

    /** Times in ms that never repeat, so that the times the chat side hands out can serve as page cursors. */
    private final AtomicLong clock = new AtomicLong();
    private final AtomicLong nextGroupId = new AtomicLong(20001);
    private final AtomicLong nextMessageId = new AtomicLong(1);
    private final AtomicLong nextOffLineId = new AtomicLong(1);
    /** When each friendship last changed, by user id, then friend id. */
    public final Map<Long, Map<Long, Long>> friendTimes = new ConcurrentHashMap<>();
    public final Map<Long, Group> groups = new ConcurrentHashMap<>();
    /** Every chat message the chat server took, in order, with its server id (msgId), sender and send time. */
    public final List<ProtobufMessage.MessageLiteReq> messages = new CopyOnWriteArrayList<>();
    /** The chats each user pinned (StickyOnTop) and muted (MuteNotice), as "userId/msgType/targetId". */
    public final Set<String> pinned = ConcurrentHashMap.newKeySet(), muted = ConcurrentHashMap.newKeySet();

    /** The key of user's chat with target in pinned and muted. */
    public static String chat(long userId, int msgType, long targetId) {
        return userId + "/" + msgType + "/" + targetId;
    }
    /** Each user's offline list, by user id: the conversations with messages that came while the user was away. */
    public final Map<Long, List<OffLine>> offLines = new ConcurrentHashMap<>();
    /** Moments, the square's articles, their categories and the reports. */
    public final Discover discover = new Discover();

    /** A group chat. */
    public static class Group {
        public final long id;
        public volatile long leaderId;
        public volatile String name;
        public volatile String headImg = "";
        /** 1 once the leader disbanded the group (the members keep it, to learn that in their group list). */
        public volatile int status;
        public volatile long updateTime;
        /** Members' user ids, with the time each joined. */
        public final Map<Long, Long> members = new ConcurrentHashMap<>();

        /** The admins', the white list's and the mute list's user ids, and whether the whole group is muted. */
        public final Set<Long> admins = ConcurrentHashMap.newKeySet();
        public final Set<Long> whiteList = ConcurrentHashMap.newKeySet();
        public final Set<Long> muted = ConcurrentHashMap.newKeySet();
        public volatile boolean noSpeak;
        /** Whether the group is open to the circle category categoryId, where others find and join it. */
        public volatile boolean openGroup;
        public volatile long categoryId;
        public final GroupManagement management = new GroupManagement();

        /** 2 for the leader, 1 for an admin, 0 for other members. */
        public int roleType(long userId) {
            return userId == leaderId ? 2 : admins.contains(userId) ? 1 : 0;
        }

        Group(long id, long leaderId, String name) {
            this.id = id;
            this.leaderId = leaderId;
            this.name = name;
        }
    }

    /** An entry of a user's offline list: the conversation (a user or a group, by pullType) to pull messages of. */
    public static class OffLine {
        public final long id;
        public final long targetId;
        public final int pullType;

        OffLine(long id, long targetId, int pullType) {
            this.id = id;
            this.targetId = targetId;
            this.pullType = pullType;
        }
    }

    public long tick() {
        return clock.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
    }

    /** Makes two users friends of each other, from now. */
    public void befriend(User a, User b) {
        long now = tick();
        friends.computeIfAbsent(a.id, k -> ConcurrentHashMap.newKeySet()).add(b.id);
        friends.computeIfAbsent(b.id, k -> ConcurrentHashMap.newKeySet()).add(a.id);
        friendTimes.computeIfAbsent(a.id, k -> new ConcurrentHashMap<>()).put(b.id, now);
        friendTimes.computeIfAbsent(b.id, k -> new ConcurrentHashMap<>()).put(a.id, now);
    }

    /** When the friendship last changed; friendships made without a time count from 1. */
    public long friendTime(long userId, long friendId) {
        return friendTimes.getOrDefault(userId, Map.of()).getOrDefault(friendId, 1L);
    }

    /** A new group led by leader, with the leader and the others as members. */
    public Group createGroup(User leader, String name, List<User> others) {
        Group group = new Group(nextGroupId.getAndIncrement(), leader.id, name);
        long now = tick();
        group.members.put(leader.id, now);
        for (User u : others) {
            group.members.put(u.id, tick());
        }
        group.updateTime = tick();
        groups.put(group.id, group);
        return group;
    }

    public long nextMessageId() {
        return nextMessageId.getAndIncrement();
    }

    /** Puts the conversation last on the user's offline list, under a new id, once. */
    public synchronized void addOffLine(long userId, long targetId, int pullType) {
        List<OffLine> list = offLines.computeIfAbsent(userId, k -> new ArrayList<>());
        list.removeIf(o -> o.targetId == targetId && o.pullType == pullType);
        list.add(new OffLine(nextOffLineId.getAndIncrement(), targetId, pullType));
    }

    /** The user's offline entries after the given id, oldest first. */
    public synchronized List<OffLine> offLinesAfter(long userId, long lastOffLineId) {
        List<OffLine> after = new ArrayList<>();
        for (OffLine o : offLines.getOrDefault(userId, List.of())) {
            if (o.id > lastOffLineId) {
                after.add(o);
            }
        }
        return after;
    }

    /** The user with this phone, created on first sight. */
    public User userByPhone(String phone) {
        return usersByPhone.computeIfAbsent(phone, p -> {
            User u = new User(nextUserId.getAndIncrement(), p);
            users.put(u.id, u);
            return u;
        });
    }

    /** A new token for the user; earlier tokens stay valid. */
    public String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        return token;
    }

    /** The user a token belongs to, or null for a missing or unknown token. */
    public User userByToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    /** A friend application: from asks to become to's friend, with remarks, at applyTime. */
    public static class FriendApply {
        public final long id;
        public final User from;
        public final User to;
        public volatile String remarks = "";
        public volatile long applyTime;
        /** 1 waiting, 3 refused, 4 agreed. */
        public volatile int status = 1;
        /** Deleted from to's list of applications. */
        public volatile boolean deleted;

        FriendApply(long id, User from, User to) {
            this.id = id;
            this.from = from;
            this.to = to;
        }
    }

    private final AtomicLong nextApplyId = new AtomicLong(1);
    public final Map<Long, FriendApply> friendApplies = new ConcurrentHashMap<>();
    /** Each user's friends' ids, by user id. */
    public final Map<Long, Set<Long>> friends = new ConcurrentHashMap<>();
    /** The ids each user has blocked, and the remarks each user gave its friends, by user id. */
    public final Map<Long, Set<Long>> blocked = new ConcurrentHashMap<>();
    public final Map<Long, Map<Long, String>> remarks = new ConcurrentHashMap<>();

    /** A new application from one user to another. */
    public FriendApply applyFriend(User from, User to) {
        FriendApply apply = new FriendApply(nextApplyId.getAndIncrement(), from, to);
        apply.applyTime = tick();
        friendApplies.put(apply.id, apply);
        return apply;
    }

    /** Agreeing to an application makes the two users friends of each other. */
    public void agree(FriendApply apply) {
        apply.status = 4;
        befriend(apply.from, apply.to);
    }

    /** Disposes of the user's account: its tokens stop working, it leaves its friends' lists, and its phone is free. */
    public void dispose(User user) {
        usersByToken.values().removeIf(u -> u == user);
        for (Long friendId : friends.getOrDefault(user.id, Set.of())) {
            friends.computeIfPresent(friendId, (k, theirs) -> { theirs.remove(user.id); return theirs; });
        }
        friends.remove(user.id);
        usersByPhone.remove(user.phone, user);
        users.remove(user.id);
    }
}
