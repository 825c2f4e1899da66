/*
 * Loads a red packet's details over the socket and publishes them as LiveData for the screen to
 * observe. getRedPacketInfo passes the auth id, packet id and timestamp to
 * SocketUtils.getRedPacketDetail. On success a non-null response is posted to redPacketDetail, and
 * an error only prints the server message.
 */
package com.renlalix.shequantalk.ui.user.wallet.express.vm

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.login.model.GetVerifyCodeResultBean
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket.RedPacketDetailInfoRsp

class RedPacketDetailViewModel : BaseViewModel() {

    var getVerifyCodeResult: MutableLiveData<GetVerifyCodeResultBean> = MutableLiveData()

    //换绑手机号
    var changePhoneResult: MutableLiveData<String> = MutableLiveData()

    //红包详情
    var redPacketDetail: MutableLiveData<RedPacketDetailInfoRsp> = MutableLiveData()


    //获取红包详情
    fun getRedPacketInfo(authId: String, redPacketId: Long, timeStamp: Long) {
        SocketUtils.getRedPacketDetail(
            authId,
            redPacketId,
            timeStamp,
            object :
                AckClientCallback<RedPacketDetailInfoRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(redPacketDetailInfoRsp: RedPacketDetailInfoRsp?) {
                    if (redPacketDetailInfoRsp != null) {
                        // postValue can be called from any thread, and observers receive the value
                        // on the main thread. If several posts arrive before delivery, observers
                        // receive only the latest.
                        redPacketDetail.postValue(redPacketDetailInfoRsp)
                    }
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    println(p0?.msg)
                }
            })
    }
}
