/*
 * Codes 1 to 3 mark a message target as single chat, group chat or broadcast, resolved through a
 * static code map.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 目标类型（枚举）
 * 
 *
 */
public enum TargetType {
	Single(1, "单聊"),
	Group(2, "群聊"),
	Broadcast(3, "广播"),
	;

	private int type;
	private String message;

	TargetType(int type, String message) {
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
	 * Built when the class initializes, after every constant exists, so values() covers all three.
	 */
	public final static Map<Integer, TargetType> maps = new HashMap<Integer, TargetType>() {
		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (TargetType enu : TargetType.values()) {
				put(enu.getType(), enu);
			}
		}
	};

	public static TargetType findType(Integer type) {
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
	 * check(1, Single) is true; a null or unmapped code such as 4 gives false.
	 */
	public static boolean check(Integer type, TargetType targetType) {
		if (type != null && maps.containsKey(type)) {
			return maps.get(type) == targetType;
		}
		return false;
	}

}
