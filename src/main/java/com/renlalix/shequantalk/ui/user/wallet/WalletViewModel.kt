/*
 * Fetches the wallet balance and the signed-in user's profile through the socket helpers. A
 * balance response is published on walletAmountData, and a balance error shows a short toast with
 * the ack message. A profile response is saved into AccountProvider, and then a user-info refresh
 * notification is sent.
 */
package com.renlalix.shequantalk.ui.user.wallet

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.common.utils.UserSocketUtils
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.socket.NotificationUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack
import com.sq.chat.socket.model.protobuf.ProtobufUser.UserInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufUser.UserWalletAmountRsp

class WalletViewModel : BaseViewModel() {

    val walletAmountData = MutableLiveData<UserWalletAmountRsp>()

    fun getUserWalletAmount() {
        SocketUtils.getWalletAmount(object : AckClientCallback<UserWalletAmountRsp, Ack>() {
            override fun onSuccess(userWalletAmountRsp: UserWalletAmountRsp?) {
                userWalletAmountRsp?.let {
                    // postValue can be called from any thread, and the value reaches observers on
                    // the main thread. A null response leaves the current value unchanged.
                    walletAmountData.postValue(it)
                }
            }

            override fun onError(ack: Ack?) {
                GlobalUtils.shortToast(ack?.msg)
            }
        })
    }

    fun getMyUserInfo() {
        UserSocketUtils.getMyUserInfo(object : AckClientCallback<UserInfoRsp, Ack>() {
            override fun onSuccess(rsp: UserInfoRsp?) {
                rsp?.let {
                    // The info is saved before notifyRefreshUserInfo, so anything that reacts to
                    // that notification finds the new data in AccountProvider.
                    AccountProvider.instance.saveUserInfo(it)
                    NotificationUtils.notifyRefreshUserInfo()
                }
            }

            override fun onError(ack: Ack?) {
            }
        })
    }
}
