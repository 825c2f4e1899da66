/*
 * Looks up the current account's own FriendInfo through FriendsSocketUtils, using
 * AccountProvider's user ID, and publishes it as LiveData for the QR code screen to observe.
 */
package com.renlalix.shequantalk.ui.user.card.vm

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.contacts.utils.FriendsSocketUtils
import com.renlalix.shequantalk.ui.contacts.utils.UserInfoCallback

class MyQrCodeViewModel : BaseViewModel() {
    var userInfoResult = MutableLiveData<FriendInfo>()

    fun getMyInfo() {
        FriendsSocketUtils.getFriendInfoById(
            AccountProvider.instance.getUserId(),
            null,
            object : UserInfoCallback {
                override fun getFriendInfo(info: FriendInfo) {
                    // postValue can be called from any thread, so observers get the result on the
                    // main thread whichever thread runs the callback.
                    userInfoResult.postValue(info)
                }
            })
    }
}
