/*
 * Wraps a received packet and, when that packet asked for an acknowledgement, writes a single Ack
 * packet back on the given channel. The other fields are plain mutable state describing the ack
 * and are not read by sendAck.
 */
package com.github.yi.chat.socket.model.common;

import com.renlalix.shequantalk.socket.enums.EventType;
import com.github.yi.chat.socket.model.enums.RemindType;
import com.github.yi.chat.socket.model.enums.ResponseStatus;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import com.github.yi.chat.socket.model.util.DateUtils;

import io.netty.channel.Channel;

import java.util.concurrent.atomic.AtomicBoolean;

public class AckInfo extends BaseSocket {

    //ack 消息id
    private Long ackMsgId;
    //消息id
    private Long msgId;
    //提醒类型
    private RemindType remindType;
    //ack状态
    private ResponseStatus status;
    private int ackType;
    //返回信息
    private String msg;


    /**
     * Guards sendAck so that repeated or concurrent calls write at most one ack.
     */
    private final AtomicBoolean sended = new AtomicBoolean();
    private final ProtobufPacket.PacketInfo originalPacket;
    private final Channel channel;

    public AckInfo(ProtobufPacket.PacketInfo originalPacket, Channel channel) {
        this.originalPacket = originalPacket;
        this.channel = channel;
    }

    /**
     * Without a channel, sendAck never writes anything.
     */
    public AckInfo(ProtobufPacket.PacketInfo originalPacket) {
        this(originalPacket, null);
    }

    public boolean isAckRequested() {
        // An ackId of zero or below means the sender did not ask for an ack.
        return originalPacket.getAckId() > 0;
    }


    public void sendAck(String accessToken, String verionId) {
        if (channel != null && isAckRequested()) {
            // The flag is set before the packet is built, so a second caller returns even while
            // the first is still writing.
            if (!sended.compareAndSet(false, true)) {
                return;
            }
            ProtobufPacket.MessageHeader header = originalPacket.getHeader();
            // App id, app version, device id and sign are copied from the original header; the
            // token and version id come from the caller, and nonce and ts are filled from
            // DateUtils.
            ProtobufPacket.MessageHeader.Builder msgHeader = ProtobufPacket.MessageHeader.newBuilder();
            msgHeader.setAppId(header.getAppId());
            msgHeader.setAccessToken(accessToken);
            msgHeader.setVersionId(verionId);
            msgHeader.setNonce(DateUtils.getTime());
            msgHeader.setTs(DateUtils.addMinute(2));
            msgHeader.setAppVer(header.getAppVer());
            msgHeader.setDeviceId(header.getDeviceId());
            msgHeader.setSign(header.getSign());

            final ProtobufPacket.PacketInfo.Builder ackPacket = ProtobufPacket.PacketInfo.newBuilder();
            ackPacket.setHeader(msgHeader);
            ackPacket.setEventType(EventType.Ack.getType());
            // Echoing the original ackId lets the receiver match this reply to its pending
            // request; nsp is sent empty and status is always Success.
            ackPacket.setAckId(originalPacket.getAckId());
            ackPacket.setNsp("");
            ackPacket.setStatus(ResponseStatus.Success.getStatus());
            // Written without waiting for completion; the sent flag stays set whatever the
            // outcome.
            channel.writeAndFlush(ackPacket);
            // only the ack id is logged, the header carries the access token
            System.out.println(String.format("ackPacket（%s）向服务端sendAck.",
                    ackPacket.getAckId()));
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
