/*
 * Mutable pair of a protobuf packet and a retry counter; the counter starts at 0 and changes only
 * through setRetryCount, so any increment is the caller's job.
 */
package com.github.yi.chat.socket.model.common;

import com.sq.chat.socket.model.protobuf.ProtobufPacket;

public class RetryPacketInfo {

    private ProtobufPacket.PacketInfo packet;
    private int retryCount;

    public ProtobufPacket.PacketInfo getPacket() {
        return packet;
    }

    public void setPacket(ProtobufPacket.PacketInfo packet) {
        this.packet = packet;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
