/*
 * Client platform types coded 1 and 2, looked up by code through a static map.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户端类型
 * 
 *
 */
public enum ClientType {

	/**
	 * Codes start at 1, so 0 is not a valid client type and check(0) returns false.
	 */
	IOS(1, "IOS"), Android(2, "Android");

	private ClientType(int type, String message) {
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

	public static final Map<Integer, ClientType> maps = new HashMap<Integer, ClientType>() {

		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (ClientType enu : ClientType.values()) {
				put(enu.getType(), enu);
			}
		}
	};

	/**
	 * Returns null for a null or unrecognized code.
	 */
	public static ClientType findType(Integer type) {
		if (type == null)
			return null;

		return maps.get(type);
	}

	public static boolean check(Integer type) {
		if (type == null)
			return false;

		return maps.containsKey(type);
	}

	public static boolean check(Integer type, ClientType clientType) {
		if (type == null || !maps.containsKey(type))
			return false;

		return maps.get(type) == clientType;
	}

}
