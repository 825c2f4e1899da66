/*
 * Callback that receives the FavoriteBean chosen from a favorites list for sending.
 */
package com.renlalix.shequantalk.ui.user.favorite.listener

import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteBean

interface FavoriteItemClickListener {
    fun onFavoriteItemClickForSend(t: FavoriteBean)
}
