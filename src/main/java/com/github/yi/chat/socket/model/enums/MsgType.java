/*
 * Maps code 1 to single chat and 2 to group chat, with a static code map backing the null-tolerant
 * lookups.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息类型（枚举）
 * 
 *
 */
public enum MsgType {
	Single(1, "单聊"), // 单聊消息
	Group(2, "群聊"), // 群聊消息
	;

	private int type;
	private String message;

	MsgType(int type, String message) {
		this.type = type;
		this.message = message;
	}

	public int getType() {
		return type;
	}

	public String getMessage() {
		return message;
	}

	public final static Map<Integer, MsgType> maps = new HashMap<Integer, MsgType>() {
		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (MsgType enu : MsgType.values()) {
				put(enu.getType(), enu);
			}
		}
	};

	/**
	 * Returns null both for a null argument and for a code other than 1 or 2, so callers cannot
	 * tell the two apart.
	 */
	public static MsgType findType(Integer type) {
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
	 * check(2, Group) is true; check(3, Group) is false because 3 has no entry.
	 */
	public static boolean check(Integer type, MsgType msgType) {
		if (type != null && maps.containsKey(type)) {
			return maps.get(type) == msgType;
		}
		return false;
	}

}
