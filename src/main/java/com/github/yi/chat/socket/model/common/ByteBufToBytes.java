/*
 * Fills a fixed-length array from Netty buffers that may arrive in pieces, returning null until
 * the array is full.
 */
package com.github.yi.chat.socket.model.common;

import io.netty.buffer.ByteBuf;

/**
 * 把ByteBuf中的数据读到固定长度的字节数组中; 数据可分多次到达, 读满之前read返回null
 */
public class ByteBufToBytes {
    private final byte[] bytes;
    private int offset;

    public ByteBufToBytes(int length) {
        this.bytes = new byte[length];
    }

    public byte[] read(ByteBuf byteBuf) {
        // Copies only what still fits; with length 8, offset 5 and 10 readable bytes, 3 are taken
        // and 7 stay in the buffer.
        int length = Math.min(byteBuf.readableBytes(), bytes.length - offset);
        byteBuf.readBytes(bytes, offset, length);
        offset += length;
        return offset == bytes.length ? bytes : null;
    }
}
