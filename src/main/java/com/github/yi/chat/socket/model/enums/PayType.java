/*
 * Enumerates six payment methods coded 1 to 6 with display labels, and resolves incoming codes
 * through a static map filled once at class initialization.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 付款方式（枚举）
 * 
 *
 */
public enum PayType {
	Wallet(1, "零钱"),				// 零钱
	CloudWalletPay(2, "云零钱支付"),	// 云零钱支付
	Alipay(3, "支付宝"),
	WeChatPay(4, "微信"),
	DebitCard(5, "储蓄卡"),
	CreditCard(6, "信用卡"),
	;

	private int type;
	private String message;

	PayType(int type, String message) {
		this.type = type;
		this.message = message;
	}

	public int getType() {
		return type;
	}

	public String getMessage() {
		return message;
	}

	public final static Map<Integer, PayType> maps = new HashMap<Integer, PayType>() {
		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (PayType enu : PayType.values()) {
				put(enu.getType(), enu);
			}
		}
	};

	/**
	 * Null in, null out; any code outside 1 to 6, such as 0 or 7, also returns null.
	 */
	public static PayType findType(Integer type) {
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
	 * Matches only when the code resolves to the same constant, e.g. check(3, Alipay) is true
	 * while check(3, WeChatPay) is false.
	 */
	public static boolean check(Integer type, PayType payType) {
		if (type != null && maps.containsKey(type)) {
			return maps.get(type) == payType;
		}
		return false;
	}

}
