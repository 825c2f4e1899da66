/*
 * Keeps pending acknowledgement callbacks per session id, which is the packet's nsp, each stored
 * under a numeric ack id. registerAck numbers and stores a callback. When a reply arrives, isAck
 * checks that its id is pending. onAck then removes the callback and decodes the packet data: into
 * the result class for a Success status, otherwise into the ack class. Session entries live in a
 * concurrent map, are created lazily, and are never removed here.
 */
package com.renlalix.shequantalk.socket.common;

import com.renlalix.shequantalk.socket.decoder.MessageCodec;
import com.renlalix.shequantalk.socket.enums.EventType;
import com.renlalix.shequantalk.socket.enums.ResponseStatus;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;

import io.netty.util.internal.PlatformDependent;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.StringUtils;

/**
 * 消息确认管理类
 */
public class AckClientManager {

    private final ConcurrentMap<String, AckEntry> ackEntries = PlatformDependent.newConcurrentHashMap();

    /**
     * 初始化ackid的索引
     *
     * @param sessionId
     * @param ackAutoIncrementId
     */
    public void initAckIndex(String sessionId, final long ackAutoIncrementId) {
        AckEntry ackEntry = getAckEntry(sessionId);
        ackEntry.initAckIndex(ackAutoIncrementId);
    }


    /**
     * When two threads miss at once, putIfAbsent makes both use whichever entry was stored first,
     * so no callbacks are lost to a discarded entry.
     */
    private AckEntry getAckEntry(String sessionId) {
        AckEntry ackEntry = ackEntries.get(sessionId);
        if (ackEntry == null) {
            ackEntry = new AckEntry();
            AckEntry oldAckEntry = ackEntries.putIfAbsent(sessionId, ackEntry);
            if (oldAckEntry != null) {
                ackEntry = oldAckEntry;
            }
        }
        return ackEntry;
    }


    public void onAck(MessageCodec protobufCodec, ProtobufPacket.PacketInfo packetInfo) {
        // Removing before decoding delivers a reply at most once; a repeated reply with the same
        // nsp and ack id finds nothing and returns.
        AckClientCallback callback = removeCallback(packetInfo.getNsp(), packetInfo.getAckId());
        if (callback == null) {
            return;
        }
        if (ResponseStatus.check(packetInfo.getStatus(), ResponseStatus.Success)) {
            Object o;
            try
            {
                // If the data does not decode as the result class, the same bytes are decoded as
                // the ack class and sent to onError instead.
                o = protobufCodec.decode(callback.getResultClass(), packetInfo.getData());
            }catch (Exception e)
            {
                System.out.println(e.getMessage());
                callback.onError(protobufCodec.decode(callback.getAckClass(), packetInfo.getData()));
                return;
            }
            try
            {
                // Exceptions thrown by onSuccess are caught and printed, so they do not reach the
                // caller of onAck.
                callback.onSuccess(o);
            }catch (Exception e)
            {
                System.out.println(e.getMessage());
            }

        } else {
            Object o = protobufCodec.decode(callback.getAckClass(), packetInfo.getData());
            callback.onError(o);
        }
    }


    /**
     * Error packets take the same path as acks, and the status field alone picks onSuccess or
     * onError.
     */
    public void onError(MessageCodec protobufCodec, ProtobufPacket.PacketInfo packetInfo) {
        onAck(protobufCodec, packetInfo);
    }

    /**
     * 调用onack
     *
     * @param packetInfo
     * @param msg
     */
    public void onError(MessageCodec protobufCodec, ProtobufPacket.PacketInfo packetInfo, String msg) {
        // Works on a copy, so the caller's packet is unchanged; the given message is used only
        // when the packet's own message is blank.
        ProtobufPacket.PacketInfo.Builder builder = packetInfo.toBuilder();
        if (StringUtils.isBlank(packetInfo.getMsg())) {
            builder.setMsg(msg);
        }
        onAck(protobufCodec, builder.build());
    }


    /**
     * 是否是消息返回包
     *
     * @param packetInfo
     * @return
     */
    public boolean isAck(ProtobufPacket.PacketInfo packetInfo) {
        // Issued ids start at 1 (see registerAck), so an id of 0 or below never matches a pending
        // callback.
        boolean isCheck = packetInfo.getAckId() > 0L;
        if (!isCheck) {
            return false;
        }

        AckEntry ackEntry = ackEntries.get(packetInfo.getNsp());
        if (ackEntry != null) {
            return ackEntry.isAck(packetInfo.getAckId());
        }
        return false;
    }


    private AckClientCallback<?, ?> removeCallback(String sessionId, long ackId) {
        AckEntry ackEntry = ackEntries.get(sessionId);
        if (ackEntry != null) {
            return ackEntry.removeCallback(ackId);
        }
        return null;
    }

    /**
     * Unlike isAck and removeCallback, this creates an empty entry for an unknown session.
     */
    public AckClientCallback<?, ?> getCallback(String sessionId, long ackId) {
        AckEntry ackEntry = getAckEntry(sessionId);
        return ackEntry.getAckCallback(ackId);

    }


    public long registerAck(
            final EventType eventType,
            String sessionId,
            AckClientCallback<?, ?> ackCallback
    ) {
        AckEntry ackEntry = getAckEntry(sessionId);
        // Moves a fresh entry's counter from -1 to 0, so the first id issued is 1. It does nothing
        // once the counter has been set, for example by initAckIndex(100), after which the next id
        // is 101.
        ackEntry.initAckIndex(0);
        ackCallback.setEventType(eventType);
        long ackIndex = ackEntry.addAckCallback(ackCallback);
        return ackIndex;
    }


    class AckEntry {

        final Map<Long, AckClientCallback<?, ?>> ackCallbacks = PlatformDependent.newConcurrentHashMap();

        final AtomicLong ackIndex = new AtomicLong(-1);

        public long addAckCallback(AckClientCallback<?, ?> callback) {
            // Ids rise by one per call within a session, so concurrent registrations get distinct
            // keys.
            long index = ackIndex.incrementAndGet();
            ackCallbacks.put(index, callback);
            return index;
        }

        public boolean isAck(long ackId) {
            return ackCallbacks.containsKey(ackId);
        }

        public Set<Long> getAckIndexes() {
            return ackCallbacks.keySet();
        }

        public AckClientCallback<?, ?> getAckCallback(long index) {
            return ackCallbacks.get(index);
        }

        public AckClientCallback<?, ?> removeCallback(long index) {
            return ackCallbacks.remove(index);
        }

        /**
         * Takes effect only while the counter is still -1, so the first caller sets the starting
         * point.
         */
        public void initAckIndex(long ackIndex) {
            this.ackIndex.compareAndSet(-1, ackIndex);
        }

    }
}
