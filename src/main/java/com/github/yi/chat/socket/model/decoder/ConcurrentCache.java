/*
 * Computes each key's value once across threads: the first caller runs the task in its own thread
 * and the others wait on the same Future; a failure or interrupt removes the entry so a later call
 * computes again.
 */
package com.github.yi.chat.socket.model.decoder;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * 线程安全的缓存: 每个key只计算一次, 并发请求同一个key时等待同一个计算结果; 计算失败时移除该key, 下次重新计算
 *
 * @param <K>
 * @param <V>
 */
public class ConcurrentCache<K, V> implements Computable<K, V> {
	private final ConcurrentMap<K, Future<V>> cache = new ConcurrentHashMap<>();

	@Override
	public V get(K arg, Callable<V> task) {
		Future<V> future = cache.get(arg);
		if (future == null) {
			FutureTask<V> futureTask = new FutureTask<>(task);
			// Only the thread whose putIfAbsent succeeds runs the task.
			future = cache.putIfAbsent(arg, futureTask);
			if (future == null) {
				future = futureTask;
				futureTask.run();
			}
		}
		try {
			return future.get();
		} catch (InterruptedException e) {
			// The two-argument remove drops the entry only if it still holds this Future, leaving
			// a newer one alone.
			cache.remove(arg, future);
			Thread.currentThread().interrupt();
			throw new CodecException("Interrupted while computing " + arg, e);
		} catch (ExecutionException e) {
			cache.remove(arg, future);
			throw new CodecException("Computing " + arg + " failed due to " + e.getCause(), e.getCause());
		}
	}
}
