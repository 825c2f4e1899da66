package com.renlalix.stub;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the stand-in for the app's servers: what a group's management sets (notice, introduction, switches, the
 * members' nicknames in the group) and the join requests waiting for its owner.
 */
public class GroupManagement {

    private static final AtomicLong nextRequestId = new AtomicLong(1);

    public volatile String notice = "";
    public volatile String introduction = "";
    public volatile boolean inviteApproval;
    public volatile boolean limitFriend;
    public volatile boolean redPacketRights;
    /** The members' nicknames in the group, by user id. */
    public final Map<Long, String> nickNames = new ConcurrentHashMap<>();
    /** Requests to join, oldest first. */
    public final List<JoinRequest> requests = new CopyOnWriteArrayList<>();

    /** A request that user join the group, from inviterId (0 where the user asked from a circle). */
    public static class JoinRequest {
        public final long id = nextRequestId.getAndIncrement();
        public final Store.User user;
        public final long inviterId;
        /** 0 waiting, 1 refused, 2 agreed. */
        public volatile int auditStatus;

        JoinRequest(Store.User user, long inviterId) {
            this.user = user;
            this.inviterId = inviterId;
        }
    }

    /** The user's waiting request, made now where there is none. */
    public JoinRequest request(Store.User user, long inviterId) {
        for (JoinRequest r : requests) {
            if (r.user == user && r.auditStatus == 0) {
                return r;
            }
        }
        JoinRequest r = new JoinRequest(user, inviterId);
        requests.add(r);
        return r;
    }
}
