/*
 * Holds reply details for one received packet and can acknowledge that packet on the channel it
 * arrived on. An ack is written only when a channel was given and the original packet has a
 * positive ack id, and at most once per instance. The ack echoes the original ack id with Ack
 * event type and Success status. Its header copies app id, app version, device id and sign from
 * the original header, while taking a new access token and fresh nonce and ts values.
 */
package com.renlalix.shequantalk.socket.common;

import com.renlalix.shequantalk.socket.enums.EventType;
import com.renlalix.shequantalk.socket.enums.RemindType;
import com.renlalix.shequantalk.socket.enums.ResponseStatus;
import com.renlalix.shequantalk.socket.util.DateUtils;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;

import io.netty.channel.Channel;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 反馈类信息
 */
public class AckInfo extends BaseSocket {

    private Long ackMsgId;

    private Long msgId;

    private RemindType remindType;

    private ResponseStatus status;

    private int ackType;

    private String msg;

    /**
     * compareAndSet on this flag lets only the first sendAck call, from any thread, write the ack.
     */
    private final AtomicBoolean sended = new AtomicBoolean();

    private final ProtobufPacket.PacketInfo originalPacket;

    private final Channel channel;

    public AckInfo(ProtobufPacket.PacketInfo originalEventData, Channel channel) {
        this.originalPacket = originalEventData;
        this.channel = channel;
    }

    public AckInfo(ProtobufPacket.PacketInfo originalEventData) {
        // With no channel, sendAck always returns without sending.
        this(originalEventData, null);
    }

    /**
     * 是否需要发送ack反馈确认
     *
     * @return
     */
    public boolean isAckRequested() {
        return originalPacket.getAckId() > 0L;
    }

    /**
     * 发送反馈信息
     */
    public void sendAck(String accessToken, String verionId) {
        if (channel == null || !isAckRequested()) {
            return;
        }
        if (sended.compareAndSet(false, true)) {
            // Ack
            ProtobufPacket.MessageHeader header = originalPacket.getHeader();
            ProtobufPacket.MessageHeader.Builder msgHeaer = ProtobufPacket.MessageHeader.newBuilder();
            msgHeaer.setAppId(header.getAppId());
            msgHeaer.setAccessToken(accessToken);
            msgHeaer.setNonce(DateUtils.getTime());
            msgHeaer.setTs(DateUtils.addMinute(2));
            msgHeaer.setAppVer(header.getAppVer());
            msgHeaer.setDeviceId(header.getDeviceId());
            // The sign is copied as is from the original header, not computed for the new token,
            // nonce or ts.
            msgHeaer.setSign(header.getSign());

            ProtobufPacket.PacketInfo.Builder ack = ProtobufPacket.PacketInfo.newBuilder();
            ack.setHeader(msgHeaer);
            ack.setEventType(EventType.Ack.getType());
            ack.setAckId(originalPacket.getAckId());
            // The ack carries an empty namespace rather than the original packet's nsp.
            ack.setNsp("");
            ack.setStatus(ResponseStatus.Success.getStatus());

            channel.writeAndFlush(ack);
        }
    }

    public Long getAckMsgId() {
        return ackMsgId;
    }

    public void setAckMsgId(Long ackMsgId) {
        this.ackMsgId = ackMsgId;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public RemindType getRemindType() {
        return remindType;
    }

    public void setRemindType(RemindType remindType) {
        this.remindType = remindType;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public int getAckType() {
        return ackType;
    }

    public void setAckType(int ackType) {
        this.ackType = ackType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
