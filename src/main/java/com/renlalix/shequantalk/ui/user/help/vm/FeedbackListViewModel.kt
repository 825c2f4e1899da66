/*
 * Requests the feedback list by sending a fixed JSON body through the base class's launch, with
 * feedbackListResult as the LiveData that receives the list.
 */
package com.renlalix.shequantalk.ui.user.help.vm

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.help.entity.FeedbackRspEntity
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

class FeedbackListViewModel : BaseViewModel() {

    var feedbackListResult = MutableLiveData<ArrayList<FeedbackRspEntity>>()

    fun queryFeedbackList() {
        val params = HashMap<String, Any>()
        // The value is always 0, so every request body is exactly {"lastUpdateTime":0}.
        params["lastUpdateTime"] = 0
        val strEntity = Gson().toJson(params)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"), strEntity
        )
        launch({ httpUtil.getFeedbackList(body) }, feedbackListResult, false, true)
    }
}
