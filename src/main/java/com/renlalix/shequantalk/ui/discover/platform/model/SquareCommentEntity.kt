package com.renlalix.shequantalk.ui.discover.platform.model

/**
 * 广场评论实体
 */
class SquareCommentEntity
