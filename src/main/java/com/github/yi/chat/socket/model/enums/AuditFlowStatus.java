/*
 * Transfer and withdrawal flow states coded 0 to 6, each with a description. Codes are resolved
 * through a static map built when the enum initializes.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 审核流水的状态
 *
 */
public enum AuditFlowStatus {

	/**
	 * In-progress, fail and success run in order: 1 to 3 for transfers and 4 to 6 for withdrawals,
	 * with 0 as None.
	 */
	None(0, "None"), TransferInProgress(1, "转账中"), TransferFail(2, "转账失败"), TransferSuccess(3,
			"转账成功"), WithdrawalInProgress(4, "提现中"), WithdrawalFail(5, "提现失败"), WithdrawalSuccess(6, "提现成功");

	private AuditFlowStatus(int status, String msg) {
		this.status = status;
		this.msg = msg;
	}

	public int getStatus() {
		return status;
	}

	public String getMsg() {
		return msg;
	}

	private int status;
	private String msg;

	public static final Map<Integer, AuditFlowStatus> maps = new HashMap<Integer, AuditFlowStatus>() {

		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (AuditFlowStatus enu : AuditFlowStatus.values()) {
				put(enu.getStatus(), enu);
			}
		}
	};

	/**
	 * A null code returns None, but an unrecognized code such as 9 returns null from the map.
	 */
	public static AuditFlowStatus findStatus(Integer status) {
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
	 * Null or unknown codes give false; otherwise it compares identity with the given constant.
	 */
	public static boolean check(Integer status, AuditFlowStatus flowStatus) {
		if (status == null || !maps.containsKey(status))
			return false;

		return maps.get(status) == flowStatus;
	}

}
