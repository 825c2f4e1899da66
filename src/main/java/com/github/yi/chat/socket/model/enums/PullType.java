/*
 * Codes 1 to 3 select a pull scope of single chat, group chat or broadcast, resolved through a
 * static code map.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 拉取类型（枚举）
 * 
 *
 */
public enum PullType {
	Single(1, "单聊"),
	Group(2, "群聊"),
	Broadcast(3, "广播"),
	;

	private int type;
	private String message;

	PullType(int type, String message) {
		this.type = type;
		this.message = message;
	}

	public int getType() {
		return type;
	}

	public String getMessage() {
		return message;
	}

	public final static Map<Integer, PullType> maps = new HashMap<Integer, PullType>() {
		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (PullType enu : PullType.values()) {
				put(enu.getType(), enu);
			}
		}
	};

	/**
	 * Null for a null or unmapped code, so the result needs a null check before getType or
	 * getMessage is called on it.
	 */
	public static PullType findType(Integer type) {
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
	 * The second argument is compared by identity; check(3, Broadcast) is true.
	 */
	public static boolean check(Integer type, PullType pushType) {
		if (type != null && maps.containsKey(type)) {
			return maps.get(type) == pushType;
		}
		return false;
	}

}
