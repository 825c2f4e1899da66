/*
 * Red packet claim states coded 0 to 3, each with a short message and, for some, longer display
 * copy. Codes are resolved through a static map.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 领取红包的状态
 *
 */
public enum ClaimStatus {

	/**
	 * RobbedAll and Expired use the three-argument constructor, whose second argument is the
	 * copywriting and third the message; NotClaimed and Received leave copywriting null.
	 */
	NotClaimed(0, "未领取"), Received(1, "已领取"), RobbedAll(2, "手慢了，红包派完了", "已抢光"), Expired(3,
			"该红包已超过24小时。如已领取，可在“红包记录”中查看。", "已过期");

	private ClaimStatus(int status, String message) {
		this.status = status;
		this.message = message;
	}

	/**
	 * Delegates the code and message to the two-argument constructor, then sets copywriting.
	 */
	private ClaimStatus(int status, String copywriting, String message) {
		this(status, message);
		this.copywriting = copywriting;
	}

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public String getCopywriting() {
		return copywriting;
	}

	private int status;

	private String message;

	private String copywriting;

	public static final Map<Integer, ClaimStatus> maps = new HashMap<Integer, ClaimStatus>() {

		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (ClaimStatus enu : ClaimStatus.values()) {
				put(enu.getStatus(), enu);
			}
		}
	};

	/**
	 * Returns null for a null or unrecognized code, for example 4.
	 */
	public static ClaimStatus findStatus(Integer status) {
		if (status == null)
			return null;

		return maps.get(status);
	}

	public static boolean check(Integer status) {
		if (status == null)
			return false;

		return maps.containsKey(status);
	}

	public static boolean check(Integer status, ClaimStatus claimStatus) {
		if (status == null || !maps.containsKey(status))
			return false;

		return maps.get(status) == claimStatus;
	}
}
