/*
 * Encodes protobuf messages through their toByteArray or toByteString methods and decodes them
 * through the static parseFrom(byte[]), all called by reflection. The ByteString and class-name
 * decode overloads turn their input into a byte array and end in the byte-array decode, which is
 * the only place parseFrom is invoked. Every reflective failure is rethrown as CodecException with
 * the original as cause, while null inputs to the decode methods and to encode(Object) give null.
 */
package com.renlalix.shequantalk.socket.decoder;

import com.renlalix.shequantalk.socket.common.PackageUtils;
import com.google.protobuf.ByteString;

import java.lang.reflect.Method;

/**
 * Calls protobuf message methods by reflection. Each Method is looked up once and cached under
 * a key made of the class name and the method name, e.g. "Foo_toByteArray".
 */
public class ProtobufCodec implements MessageCodec {

    /**
     * 编码接口方法名
     */
    private final static String METHOD_NAME_TOBYTE = "toByteArray";

    /**
     * 编码接口方法名
     */
    private final static String METHOD_NAME_TOBYTESTRING = "toByteString";

    /**
     * 解码接口方法名
     */
    private final static String METHOD_NAME_PARSEFROM = "parseFrom";

    /**
     * 缓存
     */
    private final static Computable<String, Method> PROTOBUF_METHOD_CACHE = new ConcurrentCache<>();


    @Override
    public <T> T decode(final Class<?> clazz, byte[] bytes) throws CodecException {
        // A null class or null bytes give null rather than an exception.
        if (clazz == null || bytes == null) return null;
        try {
            //通过反射获取解码方法
            Method m = PROTOBUF_METHOD_CACHE.get(String.format("%s_%s", clazz.getName(), METHOD_NAME_PARSEFROM), () -> {
                // The key names only the class, so the Method found on the first call is reused
                // for any later bytes. bytes.getClass() is byte[].class, which selects the
                // parseFrom(byte[]) overload. parseFrom is static, so the clazz passed as receiver
                // to invoke is ignored.
                return clazz.getMethod(METHOD_NAME_PARSEFROM, bytes.getClass());
            });
            //通过反射调用解码方法（执行的是 parseFrom() 方法）
            return (T) m.invoke(clazz, bytes);
        } catch (final Exception e) {
            // Any failure, from a class without parseFrom to bytes that do not parse, is rethrown
            // here with the original exception kept as cause.
            throw new CodecException("Decode failed due to " + e.getMessage(), e);
        }
    }

    @Override
    public <T> T decode(final Class<?> clazz, ByteString byteString) throws CodecException {
        if (clazz == null || byteString == null) return null;
        // The ByteString is copied to a byte array so that the byte-array overload does the lookup
        // and the invocation.
        return this.decode(clazz, byteString.toByteArray());
    }

    @Override
    public <T> T decode(final String clazzName, ByteString byteString) throws CodecException {
        if (byteString == null) return null;
        // If the name resolves to no class, null is returned instead of throwing.
        Class clazz = PackageUtils.getClassName(clazzName);
        if (clazz == null) return null;
        return this.decode(clazz, byteString.toByteArray());
    }


    @Override
    public byte[] encode(final Class<?> clazz, Object object) throws CodecException {
        byte[] data = null;
        try {
            //通过反射获取编码方法
            Method m = PROTOBUF_METHOD_CACHE.get(String.format("%s_%s", clazz.getName(), METHOD_NAME_TOBYTE), () -> {
                return clazz.getMethod(METHOD_NAME_TOBYTE);
            });
            //通过反射调用编码方法
            data = (byte[]) m.invoke(object);
        } catch (final Exception e) {
            throw new CodecException("Encode failed due to " + e.getMessage(), e);
        }
        return data;
    }

    /**
     * 实际上是调用对象的 toByteString() 方法
     *
     * @param object
     * @return
     * @throws CodecException
     */
    @Override
    public ByteString encode(Object object) throws CodecException {
        if (object == null) return null;
        try {
            //通过反射获取编码方法
            Class<?> clazz = object.getClass();
            // The class comes from the object itself, so one cached toByteString Method serves
            // every instance of that message type.
            Method method = PROTOBUF_METHOD_CACHE.get(String.format("%s_%s", clazz.getName(), METHOD_NAME_TOBYTESTRING),
                    () -> clazz.getMethod(METHOD_NAME_TOBYTESTRING));
            if (method == null) {
                // This CodecException is caught by the catch below and wrapped once more.
                throw new CodecException("Method_Error " + clazz.getName());
            }
            //通过反射调用编码方法
            return (ByteString) method.invoke(object);
        } catch (final Exception e) {
            throw new CodecException("Encode failed due to " + e.getMessage(), e);
        }
    }
}
