/*
 * Builds each new socket channel's Netty pipeline. It passes its config, ack manager and data
 * listener unchanged to a fresh ProtobufClientHandler for every channel.
 */
package com.renlalix.shequantalk.socket;

import com.github.yi.chat.socket.model.client.SocketClientConfig;
import com.github.yi.chat.socket.model.common.AckClientManager;
import com.github.yi.chat.socket.model.enums.AppStatus;
import com.github.yi.chat.socket.model.listener.DataListener;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

/**
 * The client pipeline: each PacketInfo travels behind a varint32 length; inbound frames are parsed
 * into PacketInfo, outbound PacketInfo and PacketInfo.Builder objects are serialized; an idle
 * writer raises an IdleStateEvent after the background heartbeat interval; ProtobufClientHandler
 * handles what arrives.
 */
public class ProtobufClientInitializer extends ChannelInitializer<SocketChannel> {
    private final SocketClientConfig config;
    private final AckClientManager ackManager;
    private final DataListener dataListener;

    public ProtobufClientInitializer(SocketClientConfig config, AckClientManager ackManager, DataListener dataListener) {
        this.config = config;
        this.ackManager = ackManager;
        this.dataListener = dataListener;
    }

    @Override
    protected void initChannel(SocketChannel ch) {
        // Order matters. Inbound data passes the handlers first to last, so frames are split
        // before protobuf parsing and the handler sees whole PacketInfo objects. Outbound writes
        // pass last to first, so the encoder serializes before the prepender adds the length.
        ChannelPipeline pipeline = ch.pipeline();
        pipeline.addLast(new ProtobufVarint32FrameDecoder());
        pipeline.addLast(new ProtobufDecoder(ProtobufPacket.PacketInfo.getDefaultInstance()));
        pipeline.addLast(new ProtobufVarint32LengthFieldPrepender());
        pipeline.addLast(new ProtobufEncoder());
        // Only the writer-idle slot is set; a 0 turns off the reader and all-idle checks. The
        // interval is read once here, so an open channel keeps the value it was built with.
        pipeline.addLast(new IdleStateHandler(0, AppStatus.Background.getHeartbeatInterval(), 0, TimeUnit.MILLISECONDS));
        pipeline.addLast(new ProtobufClientHandler(config, ackManager, dataListener));
    }
}
