/*
 * Tracks pending ack callbacks per session key: registerAck stores a callback under the next id of
 * that session's counter, and onAck later uses a reply packet's nsp as the key and its ackId as
 * the id to remove and dispatch it. A Success status decodes the data into the callback's Result
 * class for onSuccess; any other status decodes into its Ack class for onError. Both onError
 * overloads route through onAck.
 */
package com.github.yi.chat.socket.model.common;

import com.github.yi.chat.socket.model.decoder.MessageCodec;
import com.renlalix.shequantalk.socket.enums.EventType;
import com.github.yi.chat.socket.model.enums.ResponseStatus;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;

import io.netty.util.internal.PlatformDependent;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.StringUtils;

public class AckClientManager {

    /**
     * One AckEntry per session key, created lazily and never removed in this class.
     */
    private final ConcurrentMap<String, AckEntry> ackEntries = PlatformDependent.newConcurrentHashMap();


    public void initAckIndex(String sessionId, long index) {
        AckEntry ackEntry = getAckEntry(sessionId);
        ackEntry.initAckIndex(index);
    }

    /**
     * putIfAbsent settles a race where two threads create an entry for the same session: the loser
     * adopts the winner's entry, so both share one map and counter.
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

    public void onAck(MessageCodec protobufCodec, ProtobufPacket.PacketInfo packet) {
        // Removing before dispatch means a callback fires at most once; a repeated reply with the
        // same nsp and ackId finds nothing and is ignored.
        AckClientCallback callback = removeCallback(packet.getNsp(), packet.getAckId());
        if (callback == null) {
            return;
        }
        if (ResponseStatus.check(packet.getStatus(), ResponseStatus.Success)) {
            Object result;
            try {
                result = protobufCodec.decode(callback.getResultClass(), packet.getData());
            } catch (Exception e) {
                // The data is not the Result type (nor an Ack), so the caller gets onError without one.
                callback.onError(null);
                return;
            }
            // Exceptions thrown by the caller's onSuccess are swallowed so they do not escape into
            // packet handling.
            try {
                callback.onSuccess(result);
            } catch (Exception e) {

            }

        } else {
            callback.onError(protobufCodec.decode(callback.getAckClass(), packet.getData()));
        }
    }


    public void onError(MessageCodec protobufCodec, ProtobufPacket.PacketInfo packet) {
        onAck(protobufCodec, packet);
    }


    public void onError(MessageCodec protobufCodec, ProtobufPacket.PacketInfo packet, String errorMsg) {
        ProtobufPacket.PacketInfo.Builder builder = packet.toBuilder();
        // A message already on the packet is kept; errorMsg is used only when it is blank.
        if (StringUtils.isBlank(packet.getMsg())) {
            builder.setMsg(errorMsg);
        }
        onAck(protobufCodec, builder.build());
    }

    public boolean isAck(ProtobufPacket.PacketInfo packet) {
        // Through registerAck the counter goes from -1 to 0 and is then incremented, so the first
        // id is 1; ids of zero or below return false without a lookup.
        if (packet.getAckId() <= 0) {
            return false;
        }
        AckEntry ackEntry = ackEntries.get(packet.getNsp());
        if (ackEntry != null) {
            return ackEntry.isAck(packet.getAckId());
        }
        return false;
    }


    private AckClientCallback<?, ?> removeCallback(String sessionId, long index) {
        AckEntry ackEntry = ackEntries.get(sessionId);
        if (ackEntry != null) {
            return ackEntry.removeCallback(index);
        }
        return null;

    }


    public AckClientCallback<?, ?> getCallback(String sessionId, long index) {
        AckEntry ackEntry = getAckEntry(sessionId);
        return ackEntry.getAckCallback(index);
    }

    public long registerAck(EventType eventType, String sessionId, AckClientCallback<?, ?> callback) {
        AckEntry ackEntry = getAckEntry(sessionId);
        // Takes effect only on a fresh entry, because the compare-and-set expects -1; an index set
        // earlier through initAckIndex is kept.
        ackEntry.initAckIndex(0L);
        callback.setEventType(eventType);
        final long index = ackEntry.addAckCallback(callback);
        return index;
    }

    class AckEntry {
        final Map<Long, AckClientCallback<?, ?>> ackCallbacks = PlatformDependent.newConcurrentHashMap();
        final AtomicLong ackIndex = new AtomicLong(-1L);

        public long addAckCallback(AckClientCallback<?, ?> callback) {
            // Example: after initAckIndex(0) the first call returns 1 and the next returns 2; the
            // atomic increment keeps ids unique when registrations run concurrently.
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


        public void initAckIndex(long index) {
            this.ackIndex.compareAndSet(-1L, index);
        }

    }

}
