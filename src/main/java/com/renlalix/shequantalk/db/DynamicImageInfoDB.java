/*
 * Stores one image of a post in the local LitePal database: a thumbnail URL, a full image URL, its
 * width and height, plus status and timestamps; rows are Serializable.
 */
package com.renlalix.shequantalk.db;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 动态的图片
 */
public class DynamicImageInfoDB extends LitePalSupport implements Serializable {
    private Long id;
    private Long dynamicId;
    /**
     * Both URLs are independent strings, and either may be null.
     */
    private String thumbUrl;
    private String imgUrl;
    /**
     * width and height are ints that read 0 until set, so a ratio computed from them needs a
     * non-zero height.
     */
    private int width;
    private int height;
    private int status;
    private Long createTime;
    private Long updateTime;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public Long getDynamicId() { return dynamicId; }
    public void setDynamicId(Long dynamicId) { this.dynamicId = dynamicId; }

    public String getThumbUrl() { return thumbUrl; }
    public void setThumbUrl(String thumbUrl) { this.thumbUrl = thumbUrl; }

    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }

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
