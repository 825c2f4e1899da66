/*
 * A Runnable whose run does nothing; only send is used. send builds the same header and PacketInfo
 * as SocketClientKt.send, but it writes to the stream passed in, skips any connection check and
 * requires request data.
 */
package com.renlalix.shequantalk.socket.myclient

import com.blankj.utilcode.util.DeviceUtils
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
import java.io.ObjectOutputStream
import java.net.Socket
import java.util.Date

/**
 * 客户端向服务器发送消息
 */
class SocketClientSend(var socket: Socket, var oos: ObjectOutputStream) : Runnable {
    override fun run() {

    }

    /**
     * Separate from SocketClientKt's manager, so ack ids registered here live only in this
     * instance.
     */
    private var ackManager = AckClientManager()

    @Throws(IOException::class)
    fun send(eventType: EventType, reqObject: MessageLite, callback: AckClientCallback<Any?, Ack?>?) {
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
        //当前命名空间
        packet.nsp = ""
        // Registered before the write; if writeObject throws, the IOException reaches the caller
        // and the registration stays.
        packet.ackId = ackManager.registerAck(eventType, packet.nsp, callback)
        packet.status = 0
        // reqObject is non-null here, so data is always set.
        packet.data = reqObject.toByteString()
        // The flush pushes the packet out at once instead of leaving it in the stream's buffer.
        oos.writeObject(packet.build())
        oos.flush()
    }

}
