/*
 * Contract for converting message objects to and from ByteString or byte arrays, with decoding
 * chosen by class or by simple class name.
 */
package com.github.yi.chat.socket.model.decoder;

import com.google.protobuf.ByteString;

public interface MessageCodec {

	ByteString encode(Object reqObject);

	byte[] encode(Class<?> clazz, Object object);

	<T> T decode(Class<?> clazz, byte[] bytes);

	<T> T decode(Class<?> clazz, ByteString data);

	<T> T decode(String simpleName, ByteString data);
}
