/*
 * Stores one video of a post in the local LitePal database: a type string, a video URL, a snapshot
 * URL, its width and height, plus status and timestamps; rows are Serializable.
 */
package com.renlalix.shequantalk.db;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 动态的视频
 */
public class DynamicVideoInfoDB extends LitePalSupport implements Serializable {
    private Long id;
    private Long dynamicId;
    /**
     * type is free text, and nothing here restricts its values.
     */
    private String type;
    private String sightUrl;
    private String snapshotUrl;
    /**
     * Primitive ints that read 0 when unset, so an aspect ratio from them needs a non-zero height.
     */
    private int width;
    private int height;
    private int status;
    /**
     * createTime and updateTime are boxed and may be null.
     */
    private Long createTime;
    private Long updateTime;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public Long getDynamicId() { return dynamicId; }
    public void setDynamicId(Long dynamicId) { this.dynamicId = dynamicId; }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    public String getSightUrl() { return sightUrl; }
    public void setSightUrl(String sightUrl) { this.sightUrl = sightUrl; }

    public String getSnapshotUrl() { return snapshotUrl; }
    public void setSnapshotUrl(String snapshotUrl) { this.snapshotUrl = snapshotUrl; }

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    public Long getCreateTime() { return createTime; }
    public void setCreateTime(Long createTime) { this.createTime = createTime; }

    public Long getUpdateTime() { return updateTime; }
    public void setUpdateTime(Long updateTime) { this.updateTime = updateTime; }
}
