/*
 * Review outcomes coded 0 to 2, each with a description, looked up by code through a static map.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 审核状态
 *
 */
public enum AuditStatus {

	None(0, "None"), Approved(1, "审核通过"), Rejected(2, "审核驳回");

	private AuditStatus(int status, String message) {
		this.status = status;
		this.message = message;
	}

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	private int status;

	private String message;

	public static final Map<Integer, AuditStatus> maps = new HashMap<Integer, AuditStatus>() {

		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (AuditStatus enu : AuditStatus.values()) {
				put(enu.getStatus(), enu);
			}
		}
	};

	/**
	 * A null code falls back to None, while an unrecognized code such as 7 returns null.
	 */
	public static AuditStatus findStatus(Integer status) {
		if (status == null)
			return None;

		return maps.get(status);
	}

	public static boolean check(Integer status) {
		if (status == null)
			return false;

		return maps.containsKey(status);
	}

	/**
	 * True only when the code is known and maps to the given constant.
	 */
	public static boolean check(Integer status, AuditStatus auditStatus) {
		if (status == null || !maps.containsKey(status))
			return false;

		return maps.get(status) == auditStatus;
	}

}
