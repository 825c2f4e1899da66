/*
 * Carries one group broadcast: the group id, a protobuf payload, a map of the group's user socket
 * entries keyed by Long, and an openId to leave out. It is a plain mutable holder with no
 * validation, so any field stays null until it is set.
 */
package com.github.yi.chat.socket.model.broadcast;

import com.github.yi.chat.socket.model.client.GroupUserSocketInfo;
import com.google.protobuf.MessageLite;

import java.util.concurrent.ConcurrentMap;

public class BroadcastEventInfo {

    private Long groupId;

    private MessageLite data;

    private ConcurrentMap<Long, GroupUserSocketInfo> groupUserMaps;

    /**
     * Kept as a String beside the Long-keyed map; this holder does no filtering with it.
     */
    private String excludedOpenId;


    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public MessageLite getData() {
        return data;
    }

    public void setData(MessageLite data) {
        this.data = data;
    }


    public ConcurrentMap<Long, GroupUserSocketInfo> getGroupUserMaps() {
        return groupUserMaps;
    }

    public void setGroupUserMaps(ConcurrentMap<Long, GroupUserSocketInfo> groupUserMaps) {
        this.groupUserMaps = groupUserMaps;
    }

    public String getExcludedOpenId() {
        return excludedOpenId;
    }

    public void setExcludedOpenId(String excludedOpenId) {
        this.excludedOpenId = excludedOpenId;
    }
}
