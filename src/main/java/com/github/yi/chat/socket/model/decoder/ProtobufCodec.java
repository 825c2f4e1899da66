/*
 * Reflects on protobuf message classes, calling their static parseFrom(byte[]) to decode and their
 * toByteArray or toByteString instance methods to encode. Found Method objects are kept in one
 * static Computable shared by all instances, keyed by class name and method name. Reflection
 * failures are wrapped in CodecException.
 */
package com.github.yi.chat.socket.model.decoder;

import com.github.yi.chat.socket.model.common.PackageUtils;
import com.google.protobuf.ByteString;

import java.lang.reflect.Method;

/**
 * Protobuf编解码器, 通过反射调用并缓存Protobuf类的编解码方法, 失败时抛出CodecException
 *
 */
public class ProtobufCodec implements MessageCodec {
	private static final String METHOD_NAME_TOBYTESTRING = "toByteString";
	/** 将对象序列化为待protobuffer传输的对象 */
	private static final String METHOD_NAME_TOBYTE = "toByteArray";
	private static final String METHOD_NAME_PARSEFROM = "parseFrom";

	/** 缓存ProtoBuff类的编解码方法 */
	private static final Computable<String, Method> PROTOBUF_METHOD_CACHE = new ConcurrentCache<>();

	@Override
	public <T> T decode(Class<?> clazz, byte[] bytes) throws CodecException {
		// A null class or null bytes yields null rather than an exception.
		if (clazz == null || bytes == null) {
			return null;
		}
		Method m;
		try {
			// The key is the class name plus _parseFrom, for example com.x.Foo_parseFrom, so each
			// class's decode method is cached apart from its encode methods.
			m = PROTOBUF_METHOD_CACHE.get(String.format("%s_%s", clazz.getName(), METHOD_NAME_PARSEFROM),
					() -> clazz.getMethod(METHOD_NAME_PARSEFROM, byte[].class));
			// parseFrom is static, so the receiver argument is ignored; the byte array is passed
			// as the single argument.
			return (T) m.invoke(clazz, new Object[] { bytes });
		} catch (Exception e) {
			throw new CodecException("Decode failed due to " + e.getMessage(), e);
		}
	}

	@Override
	public <T> T decode(Class<?> clazz, ByteString byteString) throws CodecException {
		if (clazz == null || byteString == null) {
			return null;
		}
		return decode(clazz, byteString.toByteArray());
	}

	@Override
	public <T> T decode(String simpleName, ByteString byteString) throws CodecException {
		if (byteString == null) {
			return null;
		}

		// Resolves the class from its simple name through PackageUtils; an unknown name yields
		// null instead of an exception.
		Class<?> clazz = PackageUtils.getClassName(simpleName);
		if (clazz == null) {
			return null;
		}
		return decode(clazz, byteString.toByteArray());
	}

	@Override
	public byte[] encode(Class<?> clazz, Object object) throws CodecException {
		try {
			// The method is looked up on the given class, not on the object's runtime class, and
			// then invoked on the object.
			final Method m = PROTOBUF_METHOD_CACHE.get(String.format("%s_%s", clazz.getName(), METHOD_NAME_TOBYTE),
					() -> clazz.getMethod(METHOD_NAME_TOBYTE));
			byte[] data = (byte[]) m.invoke(object);
			return data;

		} catch (Exception e) {
			throw new CodecException("Encode failed due to " + e.getMessage(), e);
		}
	}

	@Override
	public ByteString encode(Object reqObject) throws CodecException {
		if (reqObject == null) {
			return null;
		}
		try {
			Class<?> clazz = reqObject.getClass();

			// Keyed on the runtime class of reqObject, so each message type caches its own
			// toByteString.
			Method method = PROTOBUF_METHOD_CACHE.get(
					String.format("%s_%s", clazz.getName(), METHOD_NAME_TOBYTESTRING),
					() -> clazz.getMethod(METHOD_NAME_TOBYTESTRING));

			if (method == null) {
				throw new CodecException("Method_Error " + clazz.getName());
			}

			return (ByteString) method.invoke(reqObject);
		} catch (Exception e) {
			throw new CodecException("Encode failed due to " + e.getMessage(), e);
		}
	}

}
