/*
 * Owns the one client socket. connect opens it, wraps it in Java object streams and starts
 * SocketClientListener on a new thread. send builds a PacketInfo with a filled MessageHeader,
 * registers its callback for an ack id and writes the packet. connect must succeed before send,
 * because oos is lateinit and isConnected only turns true once both streams exist.
 */
package com.renlalix.shequantalk.socket.myclient

import android.util.Log
import com.blankj.utilcode.util.DeviceUtils
import com.renlalix.shequantalk.api.URLConstant
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.github.yi.chat.socket.model.common.AckClientManager
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.utils.LanguageUtils
import com.google.protobuf.MessageLite
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack
import com.sq.chat.socket.model.protobuf.ProtobufPacket.MessageHeader
import com.sq.chat.socket.model.protobuf.ProtobufPacket.PacketInfo
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.Socket
import java.util.Date

object SocketClientKt {
    var socket: Socket? = null
    var isConnected = false
    private lateinit var oos: ObjectOutputStream

    private var ackManager = AckClientManager()

    fun connect() {
        // Kept local so the catch can close a socket whose stream setup failed.
        var newSocket: Socket? = null
        try {
            val ip = URLConstant.SOCKET_SERVER_IP
            val port = URLConstant.SOCKET_SERVER_PORT
            newSocket = Socket(ip, port)
            socket = newSocket
            Log.e("ElevenTest", "已经链接上Socket服务器====>>>>>>>")
            // The output stream is created first because the ObjectInputStream constructor blocks
            // until it reads the peer's stream header.
            oos = ObjectOutputStream(socket!!.getOutputStream())
            val ois = ObjectInputStream(socket!!.getInputStream())
            isConnected = true
            Thread(SocketClientListener(socket!!, ois)).start() //客户端监听服务器返回信息的线程
        } catch (e: Exception) {
            try {
                newSocket?.close()
            } catch (ignored: IOException) {
            }
            e.printStackTrace()
            Log.e("ElevenTest", "连接Socket服务器出错，出错信息" + e.message)
        }
    }

    @Throws(IOException::class)
    fun <T> send(eventType: EventType, reqObject: MessageLite?, callback: AckClientCallback<T, Ack?>?) {

        // When not connected, send returns without registering an ack, so the callback is never
        // called.
        if (!isConnected) {
            return
        }

        val packet = PacketInfo.newBuilder()
        val header = MessageHeader.newBuilder()
        header.accessToken = AccountProvider.getInstance().getToken()
        header.appId = "shequantalk"
        header.appType = "android"
        header.appVer = "2.0.0"
        header.apiVer = "1.0.0"
        header.nonce = Date().time

        // 设置当前的系统时间
        header.ts = System.currentTimeMillis()
        header.deviceId = DeviceUtils.getAndroidID()
        header.langId = LanguageUtils.getCurrentLanguageIntValue()
        header.sign = "SIGN_PLACEHOLDER"


        packet.header = header.build()
        packet.eventType = eventType.type
        packet.msgId = 101001
        packet.nsp = ""
        // The returned ack id lets a later Ack be matched to this callback; registration happens
        // before the write and is not undone if the write throws.
        packet.ackId = ackManager.registerAck(eventType, packet.nsp, callback)
        packet.status = 0
        // Null data, as in the watchdog's Ping, leaves the data field unset.
        if (reqObject != null) {
            packet.data = reqObject.toByteString()
        }

        oos.writeObject(packet.build())
        oos.flush()

    }
}
