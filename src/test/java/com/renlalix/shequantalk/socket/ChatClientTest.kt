package com.renlalix.shequantalk.socket

import com.github.yi.chat.socket.model.client.SocketClientConfig
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.github.yi.chat.socket.model.common.AckClientManager
import com.github.yi.chat.socket.model.listener.DataListener
import com.google.protobuf.MessageLite
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.client.ProtobufClientFactory
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.stub.Store
import com.renlalix.stub.chat.ChatServer
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelOutboundHandlerAdapter
import io.netty.channel.ChannelPromise
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.protobuf.ProtobufEncoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/**
 * The app's chat client (ProtobufClientFactory, ProtobufClientInitializer's pipeline, ProtobufClientHandler,
 * AckClientManager) against the stub chat server. The factory is the device's client; other users are the same
 * pipeline on their own channel. (The same jobs through SocketService wait in src/test/pending.)
 */
class ChatClientTest {

    companion object {
        val store = Store()
        val server = ChatServer(store)
        val group = NioEventLoopGroup()

        @BeforeClass
        @JvmStatic
        fun start() = server.start(0)

        @AfterClass
        @JvmStatic
        fun stop() {
            ProtobufClientFactory.getManager().close()
            group.shutdownGracefully()
            server.stop()
        }
    }

    private val factory = ProtobufClientFactory.getManager()

    private fun config(token: String) = SocketClientConfig().apply {
        remoteAddress = "127.0.0.1"
        port = server.port()
        accessToken = token
        verionId = "1.0.0"
    }

    private fun user(phone: String): Pair<Store.User, String> {
        val u = store.userByPhone(phone)
        return u to store.issueToken(u)
    }

    /** Packets a client's listener got. */
    private class Inbox : DataListener<Any>() {
        val packets = LinkedBlockingQueue<ProtobufPacket.PacketInfo>()
        override fun onReceived(data: Any): Boolean = packets.add(data as ProtobufPacket.PacketInfo)
        fun next(event: EventType): ProtobufPacket.PacketInfo {
            while (true) {
                val p = packets.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no ${event.name} packet")
                if (p.eventType == event.type) return p
            }
        }
    }

    /** The device's client connects as the user with this token. */
    private fun connectDevice(token: String): Inbox {
        factory.close()
        Thread.sleep(300)
        val inbox = Inbox()
        factory.setDataListener(inbox)
        factory.setConfig(config(token))
        factory.run()
        return inbox
    }

    /** Another user's client, connected; its outbound packets are recorded. */
    private fun connectOther(token: String, inbox: Inbox, sent: LinkedBlockingQueue<Any>): Channel {
        val channel = Bootstrap().group(group).channel(NioSocketChannel::class.java)
            .handler(ProtobufClientInitializer(config(token), AckClientManager(), inbox))
            .connect("127.0.0.1", server.port()).sync().channel()
        channel.pipeline().addAfter(channel.pipeline().context(ProtobufEncoder::class.java).name(), "sent",
            object : ChannelOutboundHandlerAdapter() {
                override fun write(ctx: ChannelHandlerContext, msg: Any, promise: ChannelPromise) {
                    sent.add(msg)
                    ctx.write(msg, promise)
                }
            })
        return channel
    }

    private fun send(channel: Channel, token: String, event: EventType, body: MessageLite) {
        channel.writeAndFlush(ProtobufPacket.PacketInfo.newBuilder().setEventType(event.type)
            .setHeader(ProtobufPacket.MessageHeader.newBuilder().setAccessToken(token)).setData(body.toByteString()))
    }

    private fun text(to: Long, content: String) = ProtobufMessage.MessageLiteReq.newBuilder().setTargetId(to)
        .setPushType(1).setTextMsg(ProtobufMessage.TextMsgReq.newBuilder().setContent(content)).build()

    /** Sends a text from the device and returns the server's ack of it. */
    private fun sendText(to: Long, content: String): ProtobufPacket.Ack {
        val acks = LinkedBlockingQueue<ProtobufPacket.Ack>()
        factory.send(EventType.TextMsg, text(to, content), object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
            override fun onSuccess(ack: ProtobufPacket.Ack?) { acks.add(ack) }
            override fun onError(ack: ProtobufPacket.Ack?) {}
        })
        return acks.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no ack")
    }

    @Test
    fun clientConnectsAndGetsConnect() {
        val (_, token) = user("13800000001")
        connectDevice(token).next(EventType.Connect)
        assertTrue(factory.isConnected)
    }

    @Test
    fun textMessageReachesTheOtherUserWithBothAcks() {
        val (a, tokenA) = user("13800000002")
        val (b, tokenB) = user("13800000003")
        connectDevice(tokenA).next(EventType.Connect)
        val inboxB = Inbox()
        val sentB = LinkedBlockingQueue<Any>()
        val channelB = connectOther(tokenB, inboxB, sentB)
        send(channelB, tokenB, EventType.Ping, ProtobufPacket.PingInfo.getDefaultInstance())
        inboxB.next(EventType.Connect)

        val ack = sendText(b.id, "hello")
        val pushed = inboxB.next(EventType.TextMsg)
        val message = ProtobufMessage.MessageLiteReq.parseFrom(pushed.data)
        assertEquals(ack.ackMsgId, message.msgId)
        assertEquals(a.id, message.fromUserId)
        assertEquals("hello", message.textMsg.content)
        // B's client acks the push under its ackId.
        while (true) {
            val out = sentB.poll(10, TimeUnit.SECONDS) as? ProtobufPacket.PacketInfoOrBuilder ?: throw AssertionError("no ack")
            if (out.eventType == EventType.Ack.type) {
                assertEquals(pushed.ackId, out.ackId)
                break
            }
        }
        channelB.close()
    }

    @Test
    fun messageToAnOfflineUserArrivesInItsOfflineList() {
        val (a, tokenA) = user("13800000004")
        val (c, tokenC) = user("13800000005")
        connectDevice(tokenA).next(EventType.Connect)
        val ack = sendText(c.id, "while you were out")

        val inboxC = Inbox()
        val channelC = connectOther(tokenC, inboxC, LinkedBlockingQueue())
        send(channelC, tokenC, EventType.OffLineMsgList, ProtobufMessage.OffLineMsgListReq.getDefaultInstance())
        val entry = ProtobufMessage.OffLineMsgListRsp.parseFrom(inboxC.next(EventType.OffLineMsgList).data).offLinesList.single()
        assertEquals(a.id, entry.targetId)
        send(channelC, tokenC, EventType.PullOffLineInfo, ProtobufMessage.PullOffLineInfoReq.newBuilder()
            .setTargetId(entry.targetId).setPullType(entry.pullType.toInt()).build())
        val missed = ProtobufMessage.MessageLiteListRsp.parseFrom(inboxC.next(EventType.PullOffLineInfo).data).messageLitesList.single()
        assertEquals(ack.ackMsgId, missed.msgId)
        assertEquals("while you were out", missed.textMsg.content)
        channelC.close()
    }

    class TokenErrors {
        val got = CountDownLatch(1)

        @Subscribe
        fun on(event: EventMessage) {
            if (event.code == EventCode.TOKEN_ERROR) got.countDown()
        }
    }

    @Test
    fun unauthorisedTokenGetsDisconnectAndTheClientCloses() {
        val errors = TokenErrors()
        EventBus.getDefault().register(errors)
        connectDevice("not-a-token")
        assertTrue(errors.got.await(10, TimeUnit.SECONDS))
        EventBus.getDefault().unregister(errors)
        val deadline = System.currentTimeMillis() + 5_000
        while (factory.isConnected && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertFalse(factory.isConnected)
    }
}
