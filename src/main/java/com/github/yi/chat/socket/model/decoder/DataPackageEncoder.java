/*
 * Netty outbound encoder that serializes each PacketInfo through ByteObjConverter and writes the
 * bytes into the outgoing buffer.
 */
package com.github.yi.chat.socket.model.decoder;

import com.github.yi.chat.socket.model.common.ByteObjConverter;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

/**
 * protobuf编码器
 *
 */
public class DataPackageEncoder extends MessageToByteEncoder<ProtobufPacket.PacketInfo> {

	@Override
	protected void encode(ChannelHandlerContext ctx, ProtobufPacket.PacketInfo packet, ByteBuf buf) {
		byte[] bytes = ByteObjConverter.objectToByte(packet);
		// A null result from the converter writes nothing for this packet.
		if (bytes == null) {
			return;
		}

		// No length prefix is added, which matches DataPackageDecoder reading all readable bytes
		// as one packet.
		buf.writeBytes(bytes);

		ctx.flush(); // 刷新缓冲区
	}

	private void fillBuf(ProtobufPacket.PacketInfo pkg, ByteBuf buf) {
	}

}
