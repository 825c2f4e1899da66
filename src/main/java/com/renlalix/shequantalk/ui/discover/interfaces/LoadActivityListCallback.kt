/*
 * Reports list-loading results: a first page that may be null, further pages that are never null,
 * or an error message.
 */
package com.renlalix.shequantalk.ui.discover.interfaces

import com.renlalix.shequantalk.ui.discover.model.ActivityAllInfoEntity

interface LoadActivityListCallback {

    fun onLoadActivityList(dataList: ArrayList<ActivityAllInfoEntity>?)
    fun onLoadMoreActivityList(dataList: ArrayList<ActivityAllInfoEntity>)
    fun onLoadError(msg: String)
}
