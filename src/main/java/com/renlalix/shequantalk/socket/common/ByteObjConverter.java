/*
 * Converts objects to and from bytes with Java's built-in object serialization streams.
 */
package com.renlalix.shequantalk.socket.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 消息类型转化类
 */
public class ByteObjConverter {

    @SuppressWarnings("unchecked")
    public static <T> T byteToObject(byte[] bytes) {
        // Any failure, such as a non-serializable object or malformed bytes, is printed and gives
        // null instead of an exception.
        T obj = null;
        try (ByteArrayInputStream bi = new ByteArrayInputStream(bytes);
             ObjectInputStream oi = new ObjectInputStream(bi)) {
            // The unchecked cast means a wrong T fails where the caller uses the result, not here.
            obj = (T) oi.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static byte[] objectToByte(Object obj) {
        // Stays null if writing fails, so callers get null rather than a partial array.
        byte[] bytes = null;
        try (ByteArrayOutputStream bo = new ByteArrayOutputStream();
             ObjectOutputStream oo = new ObjectOutputStream(bo)) {
            oo.writeObject(obj);
            bytes = bo.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }
}
