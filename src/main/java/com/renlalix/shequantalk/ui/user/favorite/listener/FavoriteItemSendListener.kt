/*
 * Receives the favorite and extra text when SendFavoriteItemDialog confirms sending.
 */
package com.renlalix.shequantalk.ui.user.favorite.listener

import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteBean

interface FavoriteItemSendListener {
    fun sendFavoriteItem(t: FavoriteBean, extraMessage: String)
}
