/*
 * Message acknowledgement outcomes, each with an integer code and a Chinese description. A static
 * map indexed by code backs lookups and validity checks.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息的 ack类型
 * 
 *
 */
public enum AckMsgType {

	Confirmed(0, "已确认"), Rejected(1, "已拒收"), NotPayPwd(2, "未设置支付密码"), DelFriend(3, "已被好友删除"), NoSpeak(4, "已禁止发言");

	private AckMsgType(int type, String message) {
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

	/**
	 * Filled once when the enum initializes, through the anonymous HashMap's instance initializer.
	 * The codes are distinct, so each constant has exactly one entry.
	 */
	public static final Map<Integer, AckMsgType> maps = new HashMap<Integer, AckMsgType>() {

		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (AckMsgType enu : AckMsgType.values()) {
				put(enu.getType(), enu);
			}
		}
	};

	public static AckMsgType findType(Integer type) {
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
	 * True only when the code is known and maps to the given constant; null or unknown codes give
	 * false.
	 */
	public static boolean check(Integer type, AckMsgType msgType) {
		if (type == null || !maps.containsKey(type))
			return false;

		return maps.get(type) == msgType;
	}

}
