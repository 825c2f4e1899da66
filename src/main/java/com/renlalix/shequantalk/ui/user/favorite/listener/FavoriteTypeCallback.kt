/*
 * Single-method callback reporting a clicked favorite type as an Int.
 */
package com.renlalix.shequantalk.ui.user.favorite.listener

interface FavoriteTypeCallback {
    fun onClickTypeItem(favoriteType: Int)
}
