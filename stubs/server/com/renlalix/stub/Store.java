package com.renlalix.stub;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's servers: the in-memory store that the stub server's HTTP API and chat socket share.
 * Users are known by phone; a login issues a token, which both sides check.
 */
public class Store {

    /** A user of the stub server. */
    public static class User {
        public final long id;
        public final String phone;
        public volatile String nickname = "";
        public volatile String headImg = "";

        User(long id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    private final AtomicLong nextUserId = new AtomicLong(10001);
    public final Map<Long, User> users = new ConcurrentHashMap<>();
    public final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    public final Map<String, User> usersByToken = new ConcurrentHashMap<>();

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

    /** A friend application: from asks to become to's friend. */
    public static class FriendApply {
        public final long id;
        public final User from;
        public final User to;
        public volatile boolean agreed;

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

    /** A new application from one user to another. */
    public FriendApply applyFriend(User from, User to) {
        FriendApply apply = new FriendApply(nextApplyId.getAndIncrement(), from, to);
        friendApplies.put(apply.id, apply);
        return apply;
    }

    /** Agreeing to an application makes the two users friends of each other. */
    public void agree(FriendApply apply) {
        apply.agreed = true;
        friends.computeIfAbsent(apply.from.id, k -> ConcurrentHashMap.newKeySet()).add(apply.to.id);
        friends.computeIfAbsent(apply.to.id, k -> ConcurrentHashMap.newKeySet()).add(apply.from.id);
    }
}
