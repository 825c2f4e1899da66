/*
 * Frames a byte stream laid out as int marker, int body length, 50-byte token, then body. Each
 * frame is wrapped as a Message. If the token fails authorization, the channel is closed.
 */
package com.github.yi.chat.socket.model.decoder;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

/**
 * messagepack解码器
 *
 */

public class MsgPackDecoder extends ByteToMessageDecoder {
	/**
	 * Smallest frame examined is two 4-byte ints plus the 50-byte token with an empty body, 58
	 * bytes.
	 */
	private final int BASE_LENGTH = 4 + 50 + 4 + 0;

	private int headData = 118; // 协议开头
	
	@Override
	protected void decode(ChannelHandlerContext ctx, ByteBuf buffer, List<Object> out) throws Exception {
		// 1.可读的长度必须不小于基本长度
		if (buffer.readableBytes() < BASE_LENGTH) {
			return;
		}
		do {
			int beginIndex = buffer.readerIndex();
			if (buffer.readInt() == headData) {
				int length = buffer.readInt();
				// 3.消息长度校验,长度检验
				if (buffer.readableBytes() - 50 < length) {
					buffer.readerIndex(beginIndex);
					return;// 等数据包到齐
				}

				byte[] tokenByte = new byte[50];
				buffer.readBytes(tokenByte);
				byte[] data = new byte[length];
				buffer.readBytes(data);

				MessageHead head = new MessageHead();
				head.setHeadData(headData);
				// The token is decoded with the platform default charset and trimmed of padding
				// spaces.
				head.setToken(new String(tokenByte).trim());
				head.setLength(length);
				Message message = new Message(head, data);

				if (!message.authorization(message.buidToken())) {
					ctx.close();
					return;
				}
				out.add(message);
				// Only one frame is produced per call; Netty's ByteToMessageDecoder calls decode
				// again while readable bytes remain and progress was made.
				buffer.discardReadBytes();// 清空已阅读区
				return;
			}
			// 2.开头非headData时，将读指针后移一个字节，循环直到匹配
			buffer.readerIndex(beginIndex + 1);
		} while (buffer.readableBytes() >= BASE_LENGTH);
	}

}
