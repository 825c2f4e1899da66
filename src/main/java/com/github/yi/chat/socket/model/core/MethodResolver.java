package com.github.yi.chat.socket.model.core;

import java.lang.reflect.Method;

/**
 * 可扩展的方法检测
 *
 */
public interface MethodResolver {

	/**
	 * 判断method是否需要被支持
	 * 
	 * @param method
	 * @return
	 */
	boolean isSupport(Method method);
}
