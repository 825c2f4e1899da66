/*
 * Records, per conversation and account, the range of message ids fetched offline and an unread
 * count, as a LitePal row. targetId and targetType pick the conversation, and minMsgId and
 * maxMsgId bound the range. Nothing here keeps min at or below max, or the count non-negative.
 */
package com.renlalix.shequantalk.db;

import org.litepal.crud.LitePalSupport;

/**
 * 一个会话的离线消息拉取记录
 */
public class OfflineMessageRecordDB extends LitePalSupport {
    private Long id;
    private Long targetId;
    private int targetType;
    private Long myUserId;
    private long minMsgId;
    private long maxMsgId;
    /**
     * Primitive int, 0 when unset.
     */
    private int unReadCount;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public Long getTargetId() { return targetId; }
    public void setTargetId(Long targetId) { this.targetId = targetId; }

    public int getTargetType() { return targetType; }
    public void setTargetType(int targetType) { this.targetType = targetType; }

    public Long getMyUserId() { return myUserId; }
    public void setMyUserId(Long myUserId) { this.myUserId = myUserId; }

    public long getMinMsgId() { return minMsgId; }
    public void setMinMsgId(long minMsgId) { this.minMsgId = minMsgId; }

    public long getMaxMsgId() { return maxMsgId; }
    public void setMaxMsgId(long maxMsgId) { this.maxMsgId = maxMsgId; }

    public int getUnReadCount() { return unReadCount; }
    public void setUnReadCount(int unReadCount) { this.unReadCount = unReadCount; }
}
