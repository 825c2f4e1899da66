package com.renlalix.shequantalk.socket.decoder;

import com.google.protobuf.ByteString;

/**
 * Converts between protobuf message objects and bytes, chosen by class or class name.
 * ProtobufCodec returns null for null input instead of throwing, and reports failures as the
 * unchecked CodecException.
 */
public interface MessageCodec {


    /**
     * 解码消息
     *
     * @param clazz
     * @param body
     * @param <T>
     * @return
     */
    <T> T decode(Class<?> clazz, byte[] body);

    /**
     * 解码消息
     *
     * @param clazz
     * @param byteString
     * @param <T>
     * @return
     */
    <T> T decode(Class<?> clazz, ByteString byteString);

    /**
     * 解码消息
     *
     * @param clazzName Protobuf 类名
     * @param byteString
     * @param <T>
     * @return
     */
    <T> T decode(String clazzName, ByteString byteString);

    /**
     * 编码 protobuf 消息
     *
     * @param clazz
     * @param object
     * @return
     */
    byte[] encode(Class<?> clazz, Object object);

    /**
     * 编码 protobuf 消息
     *
     * @param object
     * @return
     */
    ByteString encode(Object object);

}
