package com.renlalix.shequantalk

import com.google.protobuf.MessageLite
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.stub.Store
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.protobuf.ProtobufDecoder
import io.netty.handler.codec.protobuf.ProtobufEncoder
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * Another user of a job (the friend who receives, the member who answers): a socket client that speaks the app's
 * protocol to the stub chat server, logged in with a token the Store issues, on its own connection.
 */
class Peer(val user: Store.User) : AutoCloseable {
    private val token = StubServers.store.issueToken(user)
    private val loop = NioEventLoopGroup(1)
    private val nextAckId = AtomicLong(1)
    private val acks = ConcurrentHashMap<Long, LinkedBlockingQueue<ProtobufPacket.PacketInfo>>()
    /** The packets the server pushed, in order of arrival. */
    val pushes = LinkedBlockingQueue<ProtobufPacket.PacketInfo>()

    private val channel: Channel = Bootstrap().group(loop).channel(NioSocketChannel::class.java)
        .handler(object : ChannelInitializer<SocketChannel>() {
            override fun initChannel(ch: SocketChannel) {
                ch.pipeline().addLast(ProtobufVarint32FrameDecoder(), ProtobufDecoder(ProtobufPacket.PacketInfo.getDefaultInstance()),
                    ProtobufVarint32LengthFieldPrepender(), ProtobufEncoder(),
                    object : SimpleChannelInboundHandler<ProtobufPacket.PacketInfo>() {
                        override fun channelRead0(ctx: ChannelHandlerContext, p: ProtobufPacket.PacketInfo) {
                            if (p.eventType == EventType.Ack.type) acks[p.ackId]?.offer(p) else pushes.offer(p)
                        }
                    })
            }
        })
        .connect(System.getProperty("shequantalk.host", "127.0.0.1"), StubServers.chat.port()).sync().channel()

    init {
        request(EventType.Handshake, ProtobufPacket.Handshake.getDefaultInstance())
    }

    /** Sends a request and returns the server's Ack packet (status 200, data the reply; or 500 with an Ack). */
    fun request(event: EventType, data: MessageLite): ProtobufPacket.PacketInfo {
        val ackId = nextAckId.getAndIncrement()
        val answer = LinkedBlockingQueue<ProtobufPacket.PacketInfo>().also { acks[ackId] = it }
        channel.writeAndFlush(ProtobufPacket.PacketInfo.newBuilder().setEventType(event.type).setAckId(ackId)
            .setHeader(ProtobufPacket.MessageHeader.newBuilder().setAccessToken(token)).setData(data.toByteString()).build())
        return answer.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no answer to $event")
    }

    /** The next push of this event the server sends, skipping others, within 10 s. */
    fun awaitPush(event: EventType): ProtobufPacket.PacketInfo {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            val p = pushes.poll(deadline - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                ?: throw AssertionError("no $event push to ${user.phone}")
            if (p.eventType == event.type) return p
        }
    }

    override fun close() {
        channel.close().syncUninterruptibly()
        loop.shutdownGracefully(0, 0, TimeUnit.SECONDS)
    }
}
