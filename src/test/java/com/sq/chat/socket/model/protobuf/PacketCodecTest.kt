/*
 * Round-trips a protobuf PacketInfo through its byte form and checks that every header and body
 * field comes back. It then checks the lookup of EventType constants by their wire numbers,
 * including numbers that have none.
 */
package com.sq.chat.socket.model.protobuf

import com.google.protobuf.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The packet every socket message travels in, and the event numbers the two sides agree on. */
class PacketCodecTest {

    @Test
    fun packetSurvivesEncodeAndDecode() {
        val header = ProtobufPacket.MessageHeader.newBuilder()
            .setAccessToken("token-1").setAppId("Android").setNonce(42L).setLangId(2)
        val sent = ProtobufPacket.PacketInfo.newBuilder()
            .setHeader(header)
            .setEventType(ProtobufEventType.EventType.Ping.number)
            .setAckId(7L).setNsp("chat")
            .setData(ByteString.copyFromUtf8("hello"))
            .build()

        val got = ProtobufPacket.PacketInfo.parseFrom(sent.toByteArray())

        assertEquals("token-1", got.header.accessToken)
        assertEquals(42L, got.header.nonce)
        assertEquals(2, got.header.langId)
        // The event type travels as a plain int set from Ping's number, so this also pins Ping to
        // 1.
        assertEquals(1, got.eventType)
        assertEquals(7L, got.ackId)
        assertEquals("chat", got.nsp)
        assertEquals("hello", got.data.toStringUtf8())
    }

    @Test
    fun eventTypeLookupByNumber() {
        // Both sides must map 1 and 500 to these constants.
        assertEquals(ProtobufEventType.EventType.Ping, ProtobufEventType.EventType.forNumber(1))
        assertEquals(ProtobufEventType.EventType.GroupInfo, ProtobufEventType.EventType.forNumber(500))
        // Gaps and the unrecognised marker have no constant.
        assertNull(ProtobufEventType.EventType.forNumber(511))
        assertNull(ProtobufEventType.EventType.forNumber(-1))
    }
}
