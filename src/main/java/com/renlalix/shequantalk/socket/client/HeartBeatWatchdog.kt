/*
 * Loops forever, and every 10 seconds sends a Ping through App.imController when the account is
 * logged in and at least 10000 ms have passed since ChatDataHolder.lastSendMessageTime. That
 * timestamp is shared state: both ping callbacks and the end of each pass overwrite it with the
 * current time.
 */
package com.renlalix.shequantalk.socket.client

import android.util.Log
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack
import java.util.Date

/*
    心跳包发送的条件：
        10秒检查一次
        1，在线的时候，前10秒没有发送过消息
        2，不在线的时候，不发
 */
class HeartBeatWatchdog : Runnable {
    override fun run() {
        while (true) {
            if (AccountProvider.getInstance()
                    .isLogin() && Date().time - ChatDataHolder.lastSendMessageTime >= 10000
            ) {
                //这里表示没有发过消息 就发送一个心跳包
                Log.e("ElevenTest", "满足条件，开始发送心跳包")
                // If imController is null, the ?. call skips the send and the loop goes on.
                App.imController?.sendMessage(
                    EventType.Ping,
                    null,
                    object : AckClientCallback<Ack?, Ack?>() {
                        override fun onSuccess(reqObject: Ack?) {
                            Log.e("ElevenTest", "发送心跳包成功")
                            ChatDataHolder.lastSendMessageTime = Date().time
                        }

                        // A failure stamps the time just as a success does.
                        override fun onError(ack: Ack?) {
                            //发送失败
                            Log.e("ElevenTest", "发送心跳包失败")
                            ChatDataHolder.lastSendMessageTime = Date().time
                        }
                    }
                )
            }
            // Stamped on every pass whether or not a ping went out, so after the 10000 ms sleep
            // the next check measures from this moment.
            ChatDataHolder.lastSendMessageTime = Date().time
            Thread.sleep(10000)
        }
    }


}
