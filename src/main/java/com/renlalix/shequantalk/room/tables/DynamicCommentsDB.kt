/*
 * Room entity for comments on a circle post, with optional links to the replied comment and user,
 * indexed by post id then row id.
 */
package com.renlalix.shequantalk.room.tables

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 圈子动态评论 表 DB
 */
@Entity(
    indices = [Index(value = ["dynamicId", "id"])],
    tableName = "dynamicComments"
)
/**
 * An id of 0 lets Room assign the key; createTime and updateTime are non-null.
 */
data class DynamicCommentsDB(
    @PrimaryKey(autoGenerate = true) val id:Int,
    var dynamicId: Long?,
    var commentId: Long?,
    var replyCommentId: Long?,
    var userId: Long?,
    var replyUserId: Long?,
    var comment: String?,
    var commentTime: String?,
    var status: Int?,
    var createTime: Long,
    var updateTime: Long
)
