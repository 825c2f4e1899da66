/*
 * Looks up a friend in ChatDataHolder by user id and posts the record to userInfo for the screen
 * to observe.
 */
package com.renlalix.shequantalk.ui.chat.single

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.google.gson.Gson

class SingleChatInoViewModel :BaseViewModel() {

    var userInfo =MutableLiveData<FriendInfo>()

    fun getUserInfo(userId:Long){
        // Ids of zero or below, such as the -1 default, post nothing.
        if (userId >0){
            var data =ChatDataHolder.getFriendInfoByUserId(userId)
            println("获取到的好友数据信息为======>>>>>>")
            println(Gson().toJson(data))
            userInfo.postValue(data)
        }
    }
}
