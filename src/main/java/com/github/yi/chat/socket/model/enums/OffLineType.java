/*
 * Pairs an item code with a pull type for offline data; lookup is keyed by the item code alone.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 离线消息类型（枚举）
 * 
 *
 */
public enum OffLineType {
	/**
	 * 拉取单聊
	 */
	UserFriendInfo(1, 1, "用户好友信息"),
	Single(2, 1, "私聊消息"),
	/**
	 * 拉取群聊
	 */
	GroupInfo(1, 2, "群信息"),
	Group(2, 2, "群聊消息");

	private int type;
	private int pullType;
	private String message;

	OffLineType(int type, int pullType, String message) {
		this.type = type;
		this.pullType = pullType;
		this.message = message;
	}

	public int getType() {
		return type;
	}

	public int getPullType() {
		return pullType;
	}

	public String getMessage() {
		return message;
	}

	public static OffLineType findType(int type) {
		return maps.get(type);
	}

	public static boolean check(int type) {
		return maps.get(type) != null;
	}

	/**
	 * Codes repeat across pull types, so later puts win: values() order leaves 1 mapped to
	 * GroupInfo and 2 to Group, and findType never returns UserFriendInfo or Single.
	 */
	public final static Map<Integer, OffLineType> maps = new HashMap<Integer, OffLineType>() {
		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (OffLineType type : OffLineType.values()) {
				put(type.getType(), type);
			}
		}
	};

}
