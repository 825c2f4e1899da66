/*
 * Keeps the last offline message id pulled as a LitePal row, with create and update times. Unlike
 * most tables here, it has no myUserId column to tell accounts apart.
 */
package com.renlalix.shequantalk.db;

import org.litepal.crud.LitePalSupport;

/**
 * 上次拉取的离线消息id
 */
public class OfflineInfoDB extends LitePalSupport {
    private Long id;
    /**
     * Primitive long, so it reads 0 until a value is stored.
     */
    private long lastOfflineId;
    private Long createTime;
    private Long updateTime;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public long getLastOfflineId() { return lastOfflineId; }
    public void setLastOfflineId(long lastOfflineId) { this.lastOfflineId = lastOfflineId; }

    public Long getCreateTime() { return createTime; }
    public void setCreateTime(Long createTime) { this.createTime = createTime; }

    public Long getUpdateTime() { return updateTime; }
    public void setUpdateTime(Long updateTime) { this.updateTime = updateTime; }
}
