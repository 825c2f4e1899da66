package com.renlalix.shequantalk.ui.discover.model

import com.renlalix.shequantalk.db.DynamicCommentsInfoDB
import com.renlalix.shequantalk.db.DynamicImageInfoDB
import com.renlalix.shequantalk.db.DynamicVideoInfoDB

import java.util.ArrayList

/**
 * Dynamic all information data
 * Includes all dynamic content, images, comments and other information
 */
data class ActivityAllInfoEntity(
    var id: Int,                                        // Primary key ID
    var timeLineId: Long,                              // Timeline ID
    var dynamicId: Long,                               // Dynamic ID
    var userId: Long,                                  // User ID
    var publishType: Int,                              // Publish type
    var content: String,                               // Dynamic content
    var latitude: Double,                              // Latitude
    var longitude: Double,                             // Longitude
    var poi: String,                                   // Location
    var publishTime: String,                           // Publish time
    var like: Boolean,                                 // Like status
    var likeUserIds: String,                           // Like user ID list
    var commentsCount: Int,                            // Comments count
    var imagesCount: Int,                              // Images count
    var hasVideo: Boolean,                             // Contains video
    var createTime: Long,                             // Creation time
    var updateTime: Long,                             // Update time
    var status: Int,                                   // Status
    var comments: ArrayList<DynamicCommentsInfoDB>,   // Comments list
    var images: ArrayList<DynamicImageInfoDB>,        // Images list
    var videoInfo: DynamicVideoInfoDB? = null         // Video information, optional
)
