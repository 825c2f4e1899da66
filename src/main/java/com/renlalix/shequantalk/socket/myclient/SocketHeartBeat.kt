/*
 * Every 5 seconds builds a fresh header and a Heartbeat PacketInfo and writes it to the given
 * object stream, until any exception ends the loop. No ack id or data is set, so no callback waits
 * for a reply.
 */
package com.renlalix.shequantalk.socket.myclient

import android.util.Log
import com.blankj.utilcode.util.DeviceUtils
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.utils.LanguageUtils
import com.sq.chat.socket.model.protobuf.ProtobufPacket.MessageHeader
import com.sq.chat.socket.model.protobuf.ProtobufPacket.PacketInfo
import java.io.ObjectOutputStream
import java.net.Socket
import java.util.Date

/**
 * 心跳包线程，定时给服务器发送信息
 */
class SocketHeartBeat(var socket: Socket, var oos: ObjectOutputStream) : Runnable {
    override fun run() {
        try {
            Log.e("ElevenTest", "心跳包线程已启动")
            while (true) {
                // Sleeps first, so the first heartbeat goes out 5 s after start.
                Thread.sleep(5000)
                val packet = PacketInfo.newBuilder()
                val header = MessageHeader.newBuilder()
                header.accessToken = AccountProvider.getInstance().getToken()
                header.appId = "shequantalk"
                header.appType = "android"
                header.appVer = "2.0.0"
                header.apiVer = "1.0.0"
                // The header is rebuilt on each pass so the token, nonce and ts are current.
                header.nonce = Date().time

                // 设置当前的系统时间
                header.ts = System.currentTimeMillis()
                header.deviceId = DeviceUtils.getAndroidID()
                header.langId = LanguageUtils.getCurrentLanguageIntValue()

                header.sign = "SIGN_PLACEHOLDER"


                packet.header = header.build()
                packet.eventType = EventType.Heartbeat.type
                packet.msgId = 101001
                packet.nsp = ""
                packet.status = 0
                oos.writeObject(packet.build())
                oos.flush()
            }
        } catch (e: Exception) {
            Log.e("ElevenTest", "心跳包线程已停止", e)
            // Restores the interrupt flag that catching InterruptedException cleared, so code
            // owning the thread can still see it; write failures just end the thread after
            // logging.
            if (e is InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
    }
}
