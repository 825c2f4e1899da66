package com.renlalix.shequantalk.socket.decoder;

import java.util.concurrent.Callable;

/**
 * 缓存接口类
 */
public interface Computable<K, V> {
    /**
     * 通过key获取value
     *
     * @param key  键
     * @param supplier 比如反射机制
     * @return 缓存的值
     */
    V get(K key, Callable<V> supplier);
}
