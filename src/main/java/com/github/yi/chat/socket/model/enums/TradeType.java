/*
 * Enumerates trade categories, each with a code, a sign symbol and a label. The codes are
 * multiples of 100, matching the hundreds groups of TradeStatus codes. A static map keyed by code
 * supports lookup and membership checks, and each check returns false when given a null code.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**   
 * @ Title:  交易类型    
 * @ Project: com.github.yi.chat
 */
public enum TradeType {

	None(0,"","全部"),
	TopUp(100,"+","充值"),
	Withdraw(200,"-","提现"),
	Income(300,"+","收入"),	
	Expense(400,"-","支出"),
    Refund(500,"+","退款"),
	;

	private int     type;
	private String  symbol;
	private String  msg;
	
	/**
	 * 根据给定的类型默认提供枚举实现
	 */
	public final static Map<Integer, TradeType> maps = new HashMap<Integer, TradeType>() {
		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (TradeType enu : TradeType.values()) {put(enu.getType(), enu);};
		}
	};

	TradeType(int type, String symbol, String msg) {
		this.type   = type;
		this.symbol = symbol;
		this.msg    = msg;
	}

	public int getType() {
		return type;
	}
	
	public String getSymbol() {
		return symbol;
	}
	
	public String getMsg() {
		return msg;
	}
	
	public static TradeType findType(Integer	 type) {
		if (type == null) return null;
		return maps.get(type);
	}

	public static boolean check(Integer type) {
		if (type == null) return false;
		return maps.containsKey(type);
	}
	
	public static boolean check(Integer type,TradeType ... tradeTypes) {
		// A null code, a null array or an empty varargs list all return false.
		if (type == null||tradeTypes == null || tradeTypes.length<=0) return false;
		if(maps.containsKey(type)) {
			for (TradeType tradeType : tradeTypes) {
				// The Integer code is unboxed for this comparison. For example, check(300, Income,
				// Expense) is true, while check(300, TopUp) is false.
				if(tradeType.getType() == type) return true;
			}
		}
		return false;
	}
}
