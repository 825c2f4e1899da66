/*
 * Mutable holder pairing a packet with its retry count. The count starts at 0, and nothing here
 * changes it except setRetryCount.
 */
package com.renlalix.shequantalk.socket.common;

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
