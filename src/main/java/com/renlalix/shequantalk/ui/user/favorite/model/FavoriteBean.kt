/*
 * Pairs a Fav with the id, source, time and type of its favorite entry.
 */
package com.renlalix.shequantalk.ui.user.favorite.model

import java.io.Serializable

/**
 * Only favName may be omitted, and it defaults to null.
 */
data class FavoriteBean(
    val fav: Fav,
    val favId: Int,
    val favSource: String,
    val favTime: Long,
    val msgType: Int,
    val favName: String? = null,
) : Serializable
