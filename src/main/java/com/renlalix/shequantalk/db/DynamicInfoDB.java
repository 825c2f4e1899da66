/*
 * Stores one post in the local LitePal database with its author, text, optional location, publish
 * time, like state, counts and a video flag; unlike its comment, image and video tables, it is not
 * Serializable and its id is an int.
 */
package com.renlalix.shequantalk.db;

import org.litepal.crud.LitePalSupport;

/**
 * 动态
 */
public class DynamicInfoDB extends LitePalSupport {
    /**
     * A primitive int id, so it reads 0 rather than null before it is set.
     */
    private int id;
    private Long timeLineId;
    private Long dynamicId;
    private Long userId;
    private int publishType;
    private String content;
    /**
     * Boxed Doubles, so a post without coordinates can keep both null; unboxing a null one throws
     * NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private String poi;
    private String publishTime;
    /**
     * like is a boolean whose getter is getLike, not isLike, and it defaults to false.
     */
    private boolean like;
    /**
     * The liking users are held in one string rather than in separate rows, so any split into
     * individual ids happens outside this class.
     */
    private String likeUserIds;
    /**
     * The counts are stored values, not computed from comment or image rows, so they change only
     * when set.
     */
    private int commentsCount;
    private int imagesCount;
    /**
     * The field is named isHasVideo, while its accessors are isHasVideo and setHasVideo.
     */
    private boolean isHasVideo;
    private int status;
    private Long myUserId;
    private Long createTime;
    private Long updateTime;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }

    public Long getTimeLineId() { return timeLineId; }
    public void setTimeLineId(Long timeLineId) { this.timeLineId = timeLineId; }

    public Long getDynamicId() { return dynamicId; }
    public void setDynamicId(Long dynamicId) { this.dynamicId = dynamicId; }

    public Long getUserId() { return userId; }
    public void setUserId(Long userId) { this.userId = userId; }

    public int getPublishType() { return publishType; }
    public void setPublishType(int publishType) { this.publishType = publishType; }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    public Double getLatitude() { return latitude; }
    public void setLatitude(Double latitude) { this.latitude = latitude; }

    public Double getLongitude() { return longitude; }
    public void setLongitude(Double longitude) { this.longitude = longitude; }

    public String getPoi() { return poi; }
    public void setPoi(String poi) { this.poi = poi; }

    public String getPublishTime() { return publishTime; }
    public void setPublishTime(String publishTime) { this.publishTime = publishTime; }

    public boolean getLike() { return like; }
    public void setLike(boolean like) { this.like = like; }

    public String getLikeUserIds() { return likeUserIds; }
    public void setLikeUserIds(String likeUserIds) { this.likeUserIds = likeUserIds; }

    public int getCommentsCount() { return commentsCount; }
    public void setCommentsCount(int commentsCount) { this.commentsCount = commentsCount; }

    public int getImagesCount() { return imagesCount; }
    public void setImagesCount(int imagesCount) { this.imagesCount = imagesCount; }

    public boolean isHasVideo() { return isHasVideo; }
    public void setHasVideo(boolean isHasVideo) { this.isHasVideo = isHasVideo; }

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    public Long getMyUserId() { return myUserId; }
    public void setMyUserId(Long myUserId) { this.myUserId = myUserId; }

    public Long getCreateTime() { return createTime; }
    public void setCreateTime(Long createTime) { this.createTime = createTime; }

    public Long getUpdateTime() { return updateTime; }
    public void setUpdateTime(Long updateTime) { this.updateTime = updateTime; }
}
