/*
 * Fetches the account's user info and real-name auth info over the socket, and mirrors each reply
 * into AccountProvider as well as into LiveData. getUserInfo saves the user info, sends a refresh
 * notification and posts userInfoResult. The activity chains getVerifyInfo off that post. Errors
 * from either request are ignored, so the matching LiveData simply never emits.
 */
package com.renlalix.shequantalk.ui.user.wallet.security

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.common.utils.UserSocketUtils
import com.renlalix.shequantalk.ui.user.wallet.utils.IdVerifySocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufUser

class SecurityCenterViewModel : BaseViewModel() {

    var verifyInfoResult = MutableLiveData<ProtobufUser.RealNameAuthInfoRsp>()

    var userInfoResult = MutableLiveData<ProtobufUser.UserInfoRsp>()

    fun getVerifyInfo() {
        IdVerifySocketUtils.getVerifyInfo(object :
            AckClientCallback<ProtobufUser.RealNameAuthInfoRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(p0: ProtobufUser.RealNameAuthInfoRsp?) {
                p0?.let {
                    verifyInfoResult.postValue(it)

                    // Copies the ID number, name and status into the shared provider.
                    // SecurityCenterActivity reads these on the next click of the ID row.
                    AccountProvider.getInstance().run {
                        this.idNo = it.certNo
                        this.realName = it.userName
                        this.certifyStatus = it.authStatus
                    }
                }
            }

            override fun onError(p0: ProtobufPacket.Ack?) {

            }
        }
        )
    }

    fun getUserInfo() {
        UserSocketUtils.getMyUserInfo(
            object :
                AckClientCallback<ProtobufUser.UserInfoRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(p0: ProtobufUser.UserInfoRsp?) {
                    p0?.let {
                        // The info is saved before it is posted, so anything reacting to
                        // userInfoResult already finds it stored in AccountProvider.
                        AccountProvider.getInstance().saveUserInfo(it)
                        NotificationUtils.notifyRefreshUserInfo()
                        userInfoResult.postValue(it)
                    }
                }

                override fun onError(p0: ProtobufPacket.Ack?) {

                }
            }
        )
    }
}
