/*
 * Refund outcome codes 0 to 3, from none through no refund needed to partial and full refund,
 * looked up by a static map keyed by getStatus().
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 退款状态
 * 
 */
public enum RefundStatus {
	
	/** 无 */
	None(0, ""),

	/** 无需退款 */
	NoNeedRefund(1, "无需退款"),

	/** 部分退款 */
	PartialRefund(2, "部分退款"),

	/** 全额退款 */
	FullRefund(3, "全额退款"),
	
	;

	private int status;
	private String text;

	private RefundStatus(int status, String text) {
		this.status = status;
		this.text = text;
	}

	public int getStatus() {
		return this.status;
	}

	public String getText() {
		return this.text;
	}

	/**
	 * Code 0 is a real entry (None), so findStatus(0) returns None rather than null; only null or
	 * codes outside 0 to 3 give null.
	 */
	public static RefundStatus findStatus(Integer status) {
		if (status == null) return null;
		return maps.get(status);
	}

	public static final Map<Integer, RefundStatus> maps = new HashMap<Integer, RefundStatus>() {
		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (RefundStatus enu : RefundStatus.values()) {
				put(enu.getStatus(), enu);
			}
		}
	};

	public static boolean check(Integer status) {
		if (status == null) return false;
		return maps.containsKey(status);
	}

	/**
	 * check(2, PartialRefund) is true; check(null, None) is false.
	 */
	public static boolean check(Integer status, RefundStatus refundStatus) {
		if (status != null && maps.containsKey(status)) {
			return maps.get(status) == refundStatus;
		}
		return false;
	}

};
