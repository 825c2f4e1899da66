package com.tencent.imsdk.v2;

import java.util.UUID;

/**
 * Stands in for the Tencent IM SDK's signalling (com.tencent.imsdk:imsdk-plus, see {@link V2TIMManager}), which
 * carries call invitations through the vendor's servers. Here they reach no one: an invitation goes out and stays
 * unanswered until the inviter cancels it.
 */
public class V2TIMSignalingManager {

    V2TIMSignalingManager() {
    }

    /** Invites the user with data (what the call is); the callback hears that it went out. Returns the invite id. */
    public String invite(String invitee, String data, int timeout, V2TIMCallback callback) {
        callback.onSuccess();
        return UUID.randomUUID().toString();
    }

    public void cancel(String inviteId, String data, V2TIMCallback callback) {
        callback.onSuccess();
    }
}
