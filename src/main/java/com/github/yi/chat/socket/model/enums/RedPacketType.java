/*
 * Three red packet kinds, coded 1 to 3, as random-amount, ordinary and exclusive, with a static
 * code map for lookups.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 红包类型（枚举）
 * 
 *
 */
public enum RedPacketType {
	Random(1, "拼手气红包"),
	Identical(2, "普通红包"), 
	Exclusive(3, "专属红包"),
	;

	private int type;
	private String message;

	RedPacketType(int type, String message) {
		this.type = type;
		this.message = message;
	}

	public int getType() {
		return type;
	}

	public String getMessage() {
		return message;
	}

	public final static Map<Integer, RedPacketType> maps = new HashMap<Integer, RedPacketType>() {
		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (RedPacketType enu : RedPacketType.values()) {
				put(enu.getType(), enu);
			}
		}
	};

	/**
	 * Returns null for null or any code other than 1, 2 or 3.
	 */
	public static RedPacketType findType(Integer type) {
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
	 * Identity comparison against the resolved constant; a null redPacketType always gives false
	 * because every stored value is non-null.
	 */
	public static boolean check(Integer type, RedPacketType redPacketType) {
		if (type != null && maps.containsKey(type)) {
			return maps.get(type) == redPacketType;
		}
		return false;
	}

}
