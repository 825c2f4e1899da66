/*
 * Distinguishes login password (1) from payment password (2), with a static code map for lookup
 * and validation.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 密码类型（枚举）
 * 
 *
 */
public enum PwdType {
	LoginPwd(1, "登录密码"),
	PayPwd(2, "支付密码"),
	;

	private int type;
	private String message;

	PwdType(int type, String message) {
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
	 * Filled from values() by the anonymous subclass's initializer block; two distinct codes give
	 * two entries.
	 */
	public final static Map<Integer, PwdType> maps = new HashMap<Integer, PwdType>() {
		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (PwdType enu : PwdType.values()) {
				put(enu.getType(), enu);
			}
		}
	};

	public static PwdType findType(Integer type) {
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
	 * A null or unknown code gives false; check(2, PayPwd) is true and check(1, PayPwd) is false.
	 */
	public static boolean check(Integer type, PwdType pwdType) {
		if (type != null && maps.containsKey(type)) {
			return maps.get(type) == pwdType;
		}
		return false;
	}

}
