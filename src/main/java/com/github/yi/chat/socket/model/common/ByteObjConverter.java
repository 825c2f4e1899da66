/*
 * Converts between objects and bytes with Java serialization; both directions print the stack
 * trace and return null on any failure instead of throwing.
 */
package com.github.yi.chat.socket.model.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ByteObjConverter {

    //byte 转  object
    public static <T> T byteToObject(byte[] bytes) {
        T obj = null;
        try (
                // bytearray to object
                ByteArrayInputStream bi = new ByteArrayInputStream(bytes);
                ObjectInputStream oi = new ObjectInputStream(bi)) {
            // Unchecked cast: a wrong T is only detected later, when the caller uses the result.
            obj = (T) oi.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    //object 转 byte
    public static byte[] objectToByte(Object obj) {
        // Stays null when the object, or anything it references, cannot be serialized.
        byte[] bytes = null;
        try (
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                ObjectOutputStream oo = new ObjectOutputStream(bo);) {

            oo.writeObject(obj);
            bytes = bo.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }
}
