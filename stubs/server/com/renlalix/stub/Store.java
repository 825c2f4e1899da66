package com.renlalix.stub;

import java.util.Map;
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
}
