/*
 * Maps integer trade status codes to named constants with display text, grouped by hundreds: 1xx
 * top-up, 2xx withdrawal, 3xx income, 4xx expense, 5xx refund. A static map keyed by code, filled
 * from values(), backs every lookup, successor and membership method. Each lookup returns null,
 * and each check returns false, when given a null code.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**   
 * @ Title:  交易状态    
 * @ Project: com.github.yi.chat
 */
public enum TradeStatus {

	TopUp_Submitted(101,"充值申请已提交"),
	TopUp_Accepting(102,"充值受理"),
	TopUp_BankProcess(103,"银行处理"),
	TopUp_Success(104,"充值成功"),
	TopUp_Fail   (105,"充值失败"),
	Withdraw_Submitted(201,"提现申请已提交"),
	Withdraw_Accepting(202,"提现受理"),
	Withdraw_BankProcess(203,"银行处理"),
	Withdraw_Success(204,"提现到账"),
	Withdraw_Fail(205,"提现失败"),
	Change_Deposited(301,"已存入零钱"),
	Income_Success(302,"交易成功"),
	Income_Fail   (303,"交易失败"),
	Expense_Success(401,"支付成功"),
	Expense_Refunded(402,"已退款"),
	Expense_Fail   (403,"交易失败"),
	Fefund_Full(501,"全额退款"),
	Fefund_Partial(502,"部分退款"),
	Refund_Fail(503,"退款失败");

	private int     status;
	private String  text;

	/**
	 * 根据给定的类型默认提供枚举实现
	 */
	public final static Map<Integer, TradeStatus> maps = new HashMap<Integer, TradeStatus>() {
		private static final long serialVersionUID = -8986866330615001847L;

		{
			// The map is filled once at class initialization, after all constants exist, so any
			// code listed above can be found by value.
			for (TradeStatus enu : TradeStatus.values()) {put(enu.getStatus(), enu);};
		}
	};

	TradeStatus(int status, String text) {
		this.status = status;
		this.text   = text;
	}

	public int getStatus() {
		return status;
	}

	public String getText() {
		return text;
	}

	public static TradeStatus findStatus(Integer status) {
		if (status == null) return null;
		return maps.get(status);
	}

	public static TradeStatus nextStatus(Integer status) {
		if (status == null) return null;
		// The successor is the code plus one. For example, 101 gives TopUp_Accepting (102), while
		// 105 gives null because no 106 is defined.
		return maps.get(status + 1);
	}

	public static boolean check(Integer status) {
		if (status == null) return false;
		return maps.containsKey(status);
	}

	public static boolean check(Integer status,TradeStatus tradeType) {
		if (status == null) return false;
		// True only when the code maps to exactly the given constant. For example, (104,
		// TopUp_Success) is true, (104, TopUp_Fail) is false, and an unknown code such as 999 is
		// false.
		if (maps.containsKey(status))
			return maps.get(status) == tradeType;
		else
			return false;
	}
}
