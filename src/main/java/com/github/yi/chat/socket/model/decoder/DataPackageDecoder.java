/*
 * Netty inbound decoder that reads every readable byte of the buffer and hands them to
 * ByteObjConverter, emitting the result as one PacketInfo. decode is the active path; readString
 * and decode_old are not called from it.
 */
package com.github.yi.chat.socket.model.decoder;

import com.github.yi.chat.socket.model.common.ByteBufToBytes;
import com.github.yi.chat.socket.model.common.ByteObjConverter;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.util.CharsetUtil;

import java.util.List;

/**
 * protobuff解码器
 *
 */
public class DataPackageDecoder extends ByteToMessageDecoder {

	@Override
	protected void decode(ChannelHandlerContext ctx, ByteBuf byteBuf, List<Object> out) {
		// Sized to all currently readable bytes, so the whole buffer is treated as one packet with
		// no length framing.
		ByteBufToBytes read = new ByteBufToBytes(byteBuf.readableBytes());
		// The cast assumes the converter produced a PacketInfo; any other type fails here with a
		// ClassCastException.
		ProtobufPacket.PacketInfo packet = (ProtobufPacket.PacketInfo) ByteObjConverter.byteToObject(read.read(byteBuf));
		out.add(packet);
	}

	/**
	 * Consumes every remaining byte as UTF-8 text; returns null when nothing is readable.
	 */
	private String readString(ByteBuf byteBuf) {
		int readByte = byteBuf.readableBytes();
		if (readByte <= 0) {
			return null;
		}

		byte[] bytes = new byte[readByte];

		byteBuf.readBytes(bytes);

		return new String(bytes, CharsetUtil.UTF_8);
	}

	/**
	 * 旧的解码方式
	 * 
	 * @param ctx
	 * @param buf
	 * @param out
	 */
	protected void decode_old(ChannelHandlerContext ctx, ByteBuf buf, List<Object> out) {
		ProtobufPacket.PacketInfo.Builder pkg = ProtobufPacket.PacketInfo.newBuilder();

		fillPackage(pkg.build(), buf);

		out.add(pkg);
	}

	private void fillPackage(ProtobufPacket.PacketInfo pkg, ByteBuf buf) {
	}

}
