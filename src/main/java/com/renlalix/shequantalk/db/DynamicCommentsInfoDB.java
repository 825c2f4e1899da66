/*
 * Stores one comment row in the local LitePal database, tied to its post through dynamicId, with
 * reply links to another comment and user; it is Serializable, so a row can travel whole in an
 * Intent or Bundle.
 */
package com.renlalix.shequantalk.db;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 动态的评论
 */
public class DynamicCommentsInfoDB extends LitePalSupport implements Serializable {
    private Long id;
    private Long dynamicId;
    private Long commentId;
    /**
     * Boxed Longs stay null until set, unlike a primitive, which would read 0.
     */
    private Long replyCommentId;
    private Long userId;
    private Long replyUserId;
    private String comment;
    /**
     * Two time forms sit side by side: commentTime as text, and createTime and updateTime as
     * numbers.
     */
    private String commentTime;
    /**
     * status is an int and reads 0 on a row that never set it.
     */
    private int status;
    private Long createTime;
    private Long updateTime;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public Long getDynamicId() { return dynamicId; }
    public void setDynamicId(Long dynamicId) { this.dynamicId = dynamicId; }

    public Long getCommentId() { return commentId; }
    public void setCommentId(Long commentId) { this.commentId = commentId; }

    public Long getReplyCommentId() { return replyCommentId; }
    public void setReplyCommentId(Long replyCommentId) { this.replyCommentId = replyCommentId; }

    public Long getUserId() { return userId; }
    public void setUserId(Long userId) { this.userId = userId; }

    public Long getReplyUserId() { return replyUserId; }
    public void setReplyUserId(Long replyUserId) { this.replyUserId = replyUserId; }

    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }

    public String getCommentTime() { return commentTime; }
    public void setCommentTime(String commentTime) { this.commentTime = commentTime; }

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    public Long getCreateTime() { return createTime; }
    public void setCreateTime(Long createTime) { this.createTime = createTime; }

    public Long getUpdateTime() { return updateTime; }
    public void setUpdateTime(Long updateTime) { this.updateTime = updateTime; }
}
