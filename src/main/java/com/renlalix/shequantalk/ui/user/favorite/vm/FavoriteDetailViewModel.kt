/*
 * View model for a favorite's detail, with a lookup taking an id.
 */
package com.renlalix.shequantalk.ui.user.favorite.vm

import com.renlalix.shequantalk.ui.base.BaseViewModel

class FavoriteDetailViewModel:BaseViewModel() {

    fun getFavoriteDetailById(favoriteId: Long){
    }
}
