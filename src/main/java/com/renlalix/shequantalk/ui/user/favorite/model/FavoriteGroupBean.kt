/*
 * Describes one favorite category by count, description, icon, name and type, with every field
 * required and non-null.
 */
package com.renlalix.shequantalk.ui.user.favorite.model

import java.io.Serializable

data class FavoriteGroupBean(
    val favCount: Int,
    val favDesc: String,
    val favIcon: String,
    val favName: String,
    val favType: Int
): Serializable
