/*
 * Checks, with no network, the parts the socket layer decodes with. EventType maps a number to a
 * type and gives that type's returnClass. ProtobufCodec decodes either by class or by simple class
 * name. AckClientManager sends a reply to the callback registered under its ack id. In the ack
 * test a single callback collects every result, so the final list shows both which method ran and
 * how many times.
 */
package com.renlalix.shequantalk.socket

import com.github.yi.chat.socket.model.common.AckClientCallback
import com.github.yi.chat.socket.model.common.AckClientManager
import com.github.yi.chat.socket.model.decoder.ProtobufCodec
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The rules the socket layer decodes by: event numbers to types, data to the type's class, acks to callbacks. */
class SocketCodecTest {

    @Test
    fun eventTypeLookup() {
        assertEquals(EventType.CallElem, EventType.findType(216))
        assertEquals(EventType.ChatBackground, EventType.findType(260))
        // A number with no EventType gives null rather than throwing.
        assertNull(EventType.findType(6))
        assertEquals(ProtobufMessage.MessageLiteReq::class.java, EventType.findType(201).returnClass)
    }

    @Test
    fun codecDecodesByClassAndBySimpleName() {
        val codec = ProtobufCodec()
        val msg = ProtobufMessage.MessageLiteReq.newBuilder().setTargetId(7)
            .setTextMsg(ProtobufMessage.TextMsgReq.newBuilder().setContent("hi")).build()
        assertEquals(msg, codec.decode<ProtobufMessage.MessageLiteReq>(EventType.TextMsg.returnClass, msg.toByteString()))
        val user = ProtobufUser.UserInfoRsp.newBuilder().setUserId(3).build()
        // The string form decodes by the simple class name alone, here 'UserInfoRsp' with no outer
        // class.
        assertEquals(user, codec.decode<ProtobufUser.UserInfoRsp>("UserInfoRsp", user.toByteString()))
    }

    @Test
    fun ackReachesItsCallbackOnce() {
        val manager = AckClientManager()
        val got = mutableListOf<Any?>()
        val callback = object : AckClientCallback<ProtobufUser.UserInfoRsp, ProtobufPacket.Ack>() {
            override fun onSuccess(result: ProtobufUser.UserInfoRsp?) { got.add(result) }
            override fun onError(ack: ProtobufPacket.Ack?) { got.add(ack) }
        }
        // Registering twice gives two ack ids; the ackId on a reply decides which registration it
        // answers.
        val ok = manager.registerAck(EventType.UserInfo, "", callback)
        val failed = manager.registerAck(EventType.UserInfo, "", callback)
        val user = ProtobufUser.UserInfoRsp.newBuilder().setUserId(3).build()
        val reply = ProtobufPacket.PacketInfo.newBuilder().setEventType(5).setAckId(ok).setStatus(200)
            .setData(user.toByteString()).build()
        manager.onAck(ProtobufCodec(), reply)
        // Sending the same reply again adds nothing to got, so the first onAck used up that
        // registration.
        manager.onAck(ProtobufCodec(), reply)
        val refusal = ProtobufPacket.Ack.newBuilder().setMsg("no").setAckType(3).build()
        // Status 500 hands the data to onError decoded as an Ack, while status 200 above handed it
        // to onSuccess as the registered result type.
        manager.onAck(ProtobufCodec(), reply.toBuilder().setAckId(failed).setStatus(500).setData(refusal.toByteString()).build())
        assertEquals(listOf(user, refusal), got)
    }
}
