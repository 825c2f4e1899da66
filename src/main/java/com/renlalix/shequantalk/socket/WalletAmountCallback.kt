/*
 * Stores the reply's amount in ChatDataHolder.walletAmount before notifying listeners to refresh,
 * so the refresh sees the new value. A null reply is only logged, and an error shows the ack
 * message as a toast.
 */
package com.renlalix.shequantalk.socket

import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufUser
import com.google.gson.Gson

class WalletAmountCallback : AckClientCallback<ProtobufUser.UserWalletAmountRsp, ProtobufPacket.Ack>() {
    override fun onSuccess(resp: ProtobufUser.UserWalletAmountRsp?) {
        println("ElevenTest =====>>>>>  收到的钱包信息" + Gson().toJson(resp))
        if (resp != null) {
            ChatDataHolder.walletAmount = resp.amount
            NotificationUtils.notifyRefreshWallet()
        }
    }

    override fun onError(ack: ProtobufPacket.Ack?) {
        NotificationUtils.notifyShowToast(ack?.msg)
    }
}
