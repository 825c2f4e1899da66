/*
 * Maps the integer codes 1 to 11 to handler event constants with readable labels, giving
 * null-tolerant lookup through a static map filled once at class initialization.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理器类型（枚举）
 * 
 *
 */
public enum HandlerType {
	Registered(1, "注册事件"), // 注册事件
	Unregistered(2, "取消注册事件"), // 取消注册事件
	Active(3, "是否是活跃"), // 是否是活跃
	Inactive(4, "不活跃"), // 不活跃
	ReadComplete(5, "读取完毕事件"), // 读取完毕事件
	UserEventTriggered(6, "用户事件触发"), // 用户事件触发
	WritabilityChanged(7, "可写更改"), // 可写更改
	Caught(8, "异常机制"), // 异常机制
	Added(9, "助手类(拦截器)的添加"), // 助手类(拦截器)的添加
	Removed(10, "助手类(拦截器)移除"), // 助手类(拦截器)移除
	Read(11, "读取数据"), // 读取数据

	;

	private int type;
	private String message;

	HandlerType(int type, String message) {
		this.type = type;
		this.message = message;
	}

	public int getType() {
		return type;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Static fields initialize after the enum constants, so values() is ready inside this
	 * initializer block; the distinct codes give one entry per constant.
	 */
	public final static Map<Integer, HandlerType> maps = new HashMap<Integer, HandlerType>() {
		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (HandlerType enu : HandlerType.values()) {
				put(enu.getType(), enu);
			}
		}
	};

	public static HandlerType findType(Integer type) {
		if (type == null)
			return null;
		return maps.get(type);
	}

	public static boolean check(Integer type) {
		if (type == null)
			return false;
		return maps.containsKey(type);
	}

	/**
	 * False for null or unknown codes; check(11, Read) is true, and a null second argument yields
	 * false since stored values are never null.
	 */
	public static boolean check(Integer type, HandlerType handlerType) {
		if (type != null && maps.containsKey(type)) {
			return maps.get(type) == handlerType;
		}
		return false;
	}

}
