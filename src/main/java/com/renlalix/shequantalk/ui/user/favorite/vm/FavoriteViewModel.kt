/*
 * Builds JSON request bodies for three favorites calls: listing the favorite groups, fetching a
 * filtered list of entries, and deleting one entry. Each body is passed to BaseViewModel's launch
 * along with a block that calls the matching httpUtil method and the LiveData field for that call.
 * The methods share no state except these fields, and they may be called in any order.
 */
package com.renlalix.shequantalk.ui.user.favorite.vm

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteBean
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteGroupBean
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

class FavoriteViewModel : BaseViewModel() {
    var myFavoriteResult = MutableLiveData<List<FavoriteGroupBean>>()
    var favoriteList = MutableLiveData<List<FavoriteBean>>()
    var delFavoriteResult = MutableLiveData<String>()

    /**
     * An empty options map is serialized, so the request body is just {}.
     */
    fun getMyFavotite() {
        val options = HashMap<String, Any>()
        val strEntity = Gson().toJson(options)
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            strEntity
        )
        launch(
            {
                httpUtil.getMyFavoriteGroup(body)
            }, myFavoriteResult, false, true
        )
    }

    /**
     * Gson skips null map values by default, so when keyWords is null the body holds only favType
     * and lastFavId. For example, favType 1 and lastFavId 0 give just those two keys.
     */
    fun getFavotiteList(favType: Int, lastFavId: Int, keyWords: String?) {
        val params = HashMap<String, Any?>()
        params["favType"] = favType
        params["lastFavId"] = lastFavId
        params["keyWords"] = keyWords
        val strEntity = Gson().toJson(params)
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            strEntity
        )
        launch(
            {
                httpUtil.getFavoriteList(body)
            }, favoriteList, false, true
        )
    }

    /**
     * The body carries only favId, and delFavoriteResult is the LiveData handed to launch for this
     * call.
     */
    fun delFavotite(favId: Int) {
        val params = HashMap<String, Any>()
        params["favId"] = favId
        val strEntity = Gson().toJson(params)
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            strEntity
        )
        launch(
            {
                httpUtil.delFavorite(body)
            }, delFavoriteResult, false, true
        )
    }

}
