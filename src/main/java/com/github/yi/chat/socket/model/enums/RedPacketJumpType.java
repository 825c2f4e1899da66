/*
 * Codes for where a red packet action leads: 1 to dismantling the packet and 2 to the details
 * list, each label naming the matching request type.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 拆红包跳转（枚举）
 * 
 *
 */
public enum RedPacketJumpType {
	DismantleRedPacket(1, "拆红包（即：DismantleRedPacketReq）"),
	RedPacketDetails(2, "红包详情列表（即：RedPacketListReq）"),
	;

	private int type;
	private String msg;

	RedPacketJumpType(int type, String msg) {
		this.type = type;
		this.msg = msg;
	}

	public int getType() {
		return type;
	}

	/**
	 * Returns the label, named getMsg here rather than getMessage as in the other code enums.
	 */
	public String getMsg() {
		return msg;
	}

	public final static Map<Integer, RedPacketJumpType> maps = new HashMap<Integer, RedPacketJumpType>() {
		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (RedPacketJumpType enu : RedPacketJumpType.values()) {
				put(enu.getType(), enu);
			}
		}
	};

	public static RedPacketJumpType findType(Integer type) {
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
	 * False when the code is null or not 1 or 2; otherwise true only for the constant that code
	 * maps to.
	 */
	public static boolean check(Integer type, RedPacketJumpType jumpType) {
		if (type != null && maps.containsKey(type)) {
			return maps.get(type) == jumpType;
		}
		return false;
	}

}
