/*
 * Fetches one feedback record by id. The id is serialised into a JSON request body and handed to
 * the base class's launch, with feedbackDetailResult as the LiveData that receives the response.
 */
package com.renlalix.shequantalk.ui.user.help.vm

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.help.entity.FeedbackDetailRspEntity
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

class FeedbackDetailViewModel : BaseViewModel() {

    val feedbackDetailResult = MutableLiveData<FeedbackDetailRspEntity>()

    fun getFeedbackDetail(feedbackId: Long) {
        val params = HashMap<String, Any>()
        // Gson turns this map into a one-field object; an id of 42 gives {"feedbackId":42}.
        params["feedbackId"] = feedbackId
        val strEntity = Gson().toJson(params)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"), strEntity
        )
        launch({ httpUtil.getFeedbackDetailInfo(body) }, feedbackDetailResult, false, true)
    }
}
