/*
 * Resolves a protocol message class from its simple name by searching the nested classes of a
 * fixed list of Protobuf outer classes, remembering each hit in a concurrent map; a null name or
 * no match gives null.
 */
package com.github.yi.chat.socket.model.common;

import com.sq.chat.socket.model.protobuf.ProtobufBankCard;
import com.sq.chat.socket.model.protobuf.ProtobufCircle;
import com.sq.chat.socket.model.protobuf.ProtobufCommon;
import com.sq.chat.socket.model.protobuf.ProtobufFriend;
import com.sq.chat.socket.model.protobuf.ProtobufGroup;
import com.sq.chat.socket.model.protobuf.ProtobufMessage;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import com.sq.chat.socket.model.protobuf.ProtobufPayment;
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket;
import com.sq.chat.socket.model.protobuf.ProtobufTransfer;
import com.sq.chat.socket.model.protobuf.ProtobufUser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按简单类名查找协议消息类: 在各个Protobuf外部类的内部类中查找, 找不到时返回null
 */
public class PackageUtils {
    /**
     * Search order matters: if two outer classes nest a class with the same simple name, the one
     * listed first wins.
     */
    private static final Class<?>[] OUTER_CLASSES = {ProtobufPacket.class, ProtobufMessage.class, ProtobufUser.class,
            ProtobufFriend.class, ProtobufGroup.class, ProtobufCircle.class, ProtobufCommon.class, ProtobufPayment.class,
            ProtobufBankCard.class, ProtobufRedPacket.class, ProtobufTransfer.class};
    private static final Map<String, Class<?>> CLASSES = new ConcurrentHashMap<>();

    public static Class<?> getClassName(String simpleName) {
        if (simpleName == null) {
            return null;
        }
        Class<?> clazz = CLASSES.get(simpleName);
        if (clazz != null) {
            return clazz;
        }
        // Misses are not cached, so an unknown name rescans every outer class on each call; two
        // threads missing the same name at once both scan and store the same class.
        for (Class<?> outer : OUTER_CLASSES) {
            for (Class<?> inner : outer.getDeclaredClasses()) {
                if (inner.getSimpleName().equals(simpleName)) {
                    CLASSES.put(simpleName, inner);
                    return inner;
                }
            }
        }
        return null;
    }
}
