/*
 * Logs each PacketInfo that passes through a Netty pipeline and forwards it unchanged in both
 * directions. Because the inbound and outbound types are the same, neither encode nor decode
 * converts anything; each only adds the received object to out for the next handler.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.sq.chat.socket.model.protobuf.ProtobufPacket;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageCodec;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProtobufMessageCodec extends MessageToMessageCodec<ProtobufPacket.PacketInfo, ProtobufPacket.PacketInfo> {

    private static final Logger logger = LoggerFactory.getLogger(ProtobufMessageCodec.class);

    @Override
    protected void encode(ChannelHandlerContext ctx, ProtobufPacket.PacketInfo reqObject, List<Object> out) {
        try {
            logger.info("ProtobufMessageCodec.encode({})", reqObject);
            // Adding the same object forwards the outbound packet as is, after one info-level log
            // line per message.
            out.add(reqObject);
        } catch (Exception ex) {
            // If logging or adding fails, the error is logged instead of thrown, and nothing
            // reaches out for that packet.
            logger.error("ProtobufMessageCodec_error_encode({}), Error：{}.", reqObject, ex);
        }
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ProtobufPacket.PacketInfo reqObject, List<Object> out) throws Exception {
        try {
            logger.info("ProtobufMessageCodec.decode({})", reqObject);
            // Inbound packets get the same treatment as outbound ones: one log line, then they
            // pass to the next inbound handler untouched.
            out.add(reqObject);
        } catch (Exception ex) {
            logger.error("ProtobufMessageCodec_error_decode({}), Error：{}.", reqObject, ex);
        }
    }
}
