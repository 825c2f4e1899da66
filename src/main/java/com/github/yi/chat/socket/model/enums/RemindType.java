/*
 * Reminder codes 0 to 9 for chat messages, some carrying a push text template; a static map keyed
 * by the code resolves them.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 提醒类型（枚举）
 * 
 *
 */
public enum RemindType {
	Normal(0, "普通文本消息"),
	TextRemind(1, "文字提醒"),
	RedPacketRemind(2, "红包提醒"),
	GroupNotice(3, "群公告"),
	AtRemind(4, "@提醒"),

	BlockFriend(5,"消息已发出，但被对方拒收了.", "被好友加入黑名单"),		// 被好友加入黑名单
	DelFriend(6,"你还不是他(她)的好友,互为好友才能聊天.", "被好友删除"), 		// 被好友删除

	GroupUserAuditRemind(7,"“%s”想邀请“%s”加入群聊", "群成员审核提醒"),          // 群成员审核提醒
	JoinCircleGroup(8,"“%s”通过圈子加入群聊", "加入圈子群聊"),     			  // 加入圈子群聊
	InviteGroup(9,"“%s”通过群二维码加入群聊", "邀请好友入群"),                     // 邀请好友入群

	;

	private int type;
	private String remarks;
	/**
	 * Null for the constants built with the two-argument constructor (codes 0 to 4); some
	 * templates hold one or two %s placeholders.
	 */
	private String pushMsg;

	RemindType(int type, String remarks) {
		this.type = type;
		this.remarks = remarks;
	}

	/**
	 * The push text comes before the remarks here, the reverse of the field order, so swapping the
	 * two strings in a constant would swap what the two getters return.
	 */
	RemindType(int type, String pushMsg, String remarks) {
		this(type, remarks);
		this.pushMsg = pushMsg;
	}

	public int getType() {
		return type;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getPushMsg() {
		return this.pushMsg;
	}

	public final static Map<Integer, RemindType> maps = new HashMap<Integer, RemindType>() {
		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (RemindType enu : RemindType.values()) {
				put(enu.getType(), enu);
			}
		}
	};

	public static RemindType findType(Integer type) {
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
	 * False for null or codes outside 0 to 9; check(4, AtRemind) is true.
	 */
	public static boolean check(Integer type, RemindType remindType) {
		if (type != null && maps.containsKey(type)) {
			return maps.get(type) == remindType;
		}
		return false;
	}

}
