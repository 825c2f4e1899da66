package com.github.yi.chat.socket.model.decoder;

import java.util.concurrent.Callable;

/**
 * 描述可计算的，
 * 
 * @param <K>
 * @param <V>
 */
public interface Computable<K, V> {
	V get(K arg, Callable<V> task);
}
