package com.renlalix.shequantalk.ui.discover.model

import java.util.ArrayList

/**
 * Activity information data class representing a single activity item.
 * This class holds the user details, content, media, location and interaction
 * information of one activity post.
 *
 * @property nickname The display name of the user who created the activity
 * @property avatar The user's profile picture
 * @property favorite Whether this activity is marked as favorite
 * @property createTime Creation time of the activity
 * @property content Text content of the activity post
 * @property pictures List of pictures associated with the activity
 * @property commentsList List of comments on the activity
 * @property locationInfo Optional location information of the activity
 * @property videoList Optional list of videos
 * @property favoriteList Favorite list of this activity
 */
data class ActivityInfoBean(
    var nickname: String? = null,
    var avatar: String? = null,
    var favorite: Boolean = false,
    var createTime: String = "",
    var content: String? = null,
    var pictures: ArrayList<String>? = null,
    var commentsList: ArrayList<CommentBean>? = null,
    var locationInfo: LocationInfo? = null,
    var videoList: ArrayList<String>? = null,
    var favoriteList: ArrayList<String>? = null

    )
