/*
 * Acknowledgement modes coded 0 to 2, with code lookup through a static map built when the enum
 * initializes.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * ack的方式
 *
 */
public enum AckType {

	AUTO(0, "Auto"), AUTO_SUCCESS_ONLY(1, "Auto Success only"), MANUAL(2, "Manual");

	private AckType(int type, String message) {
		this.type = type;
		this.message = message;
	}

	public int getType() {
		return type;
	}

	public String getMessage() {
		return message;
	}

	private int type;

	private String message;

	public static final Map<Integer, AckType> maps = new HashMap<Integer, AckType>() {

		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (AckType enu : AckType.values()) {
				put(enu.getType(), enu);
			}
		}
	};

	/**
	 * Returns null for a null or unrecognized code; for example, findType(5) returns null.
	 */
	public static AckType findType(Integer type) {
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
	 * For example, check(1, AUTO_SUCCESS_ONLY) is true and check(1, AUTO) is false; null or
	 * unknown codes give false.
	 */
	public static boolean check(Integer type, AckType ackType) {
		if (type == null || !maps.containsKey(type))
			return false;

		return maps.get(type) == ackType;
	}
}
