/*
 * Holds one favorited message's content: a nullable field for each media kind, plus size,
 * duration, time, type and sender.
 */
package com.renlalix.shequantalk.ui.user.favorite.model

import java.io.Serializable

/**
 * Only voiceLocalPath and fileLocalPath are var, so they can be set after construction.
 */
data class Fav(
    val imgUrl: String?,
    val content: String?,
    val sightUrl: String?,
    val name: String?,
    val snapshotUrl: String?,
    val type: String?,
    val fileUrl: String?,
    val voiceUrl: String?,
    var voiceLocalPath: String?,
    var fileLocalPath: String?,
    val size: Double,
    val duration: Long,
    val msgTime: Long,
    val msgType:Int,
    val userId: Long,
    val faceUrl: String? = null,
    val nickName: String? = null
) : Serializable
