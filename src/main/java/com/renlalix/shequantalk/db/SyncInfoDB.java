/*
 * Stores where the last pull stopped for one target, session type and pull type, per account, as a
 * LitePal row. Per the comment beside lastMsgId, that number can be an id or a time, so the pull
 * type decides how it is read.
 */
package com.renlalix.shequantalk.db;

import org.litepal.crud.LitePalSupport;

/**
 * 同步记录：好友、群和会话上次拉取到的位置
 */
public class SyncInfoDB extends LitePalSupport {
    private Long id;
    private Long targetId;
    /**
     * sessionType and pullType are long, not int like the type codes in the other tables, so they
     * cannot go straight into a Java switch, which does not accept long.
     */
    private long sessionType;
    private long pullType;
    private long lastMsgId; // 上次拉取的消息id或时间
    private Long myUserId;
    private Long createTime;
    private Long updateTime;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public Long getTargetId() { return targetId; }
    public void setTargetId(Long targetId) { this.targetId = targetId; }

    public long getSessionType() { return sessionType; }
    public void setSessionType(long sessionType) { this.sessionType = sessionType; }

    public long getPullType() { return pullType; }
    public void setPullType(long pullType) { this.pullType = pullType; }

    public long getLastMsgId() { return lastMsgId; }
    public void setLastMsgId(long lastMsgId) { this.lastMsgId = lastMsgId; }

    public Long getMyUserId() { return myUserId; }
    public void setMyUserId(Long myUserId) { this.myUserId = myUserId; }

    public Long getCreateTime() { return createTime; }
    public void setCreateTime(Long createTime) { this.createTime = createTime; }

    public Long getUpdateTime() { return updateTime; }
    public void setUpdateTime(Long updateTime) { this.updateTime = updateTime; }
}
