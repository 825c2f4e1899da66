/*
 * Mutable holder for one square post with its author, text, media, categories, comments and
 * location; nothing here ties likeCount or commentCount to the like flag or the comments list, so
 * whoever fills it must keep them in step.
 */
package com.renlalix.shequantalk.ui.discover.platform.model

import java.util.ArrayList

/**
 * 广场文章实体
 */
class SquareArticleEntity {

    //图片
    var images: ArrayList<SquareDynamicImageEntity>? = null

    //小视频
    var smallVideo: SquareDynamicSmallVideoEntity? = null
    var categories: ArrayList<TopicCategoryInfoEntity>? = null
    var dynamicId: Long? = 0L
    var userId: Long? = 0L
    var nickName: String? = null
    var faceUrl: String? = null
    var title: String? = null
    var content: String? = null
    var publishTime: String? = null
    var likeCount = 0
    var like = false
    var commentCount = 0
    var publishType = -1
    var comments: ArrayList<SquareCommentEntity>? = null
    var poi: String? = null
    var longitude: Double? = 0.0
    var latitude: Double? = 0.0
}
