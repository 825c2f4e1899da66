/*
 * Lists five ways of adding a contact, coded 1 to 5, with a static code map built at class
 * initialization for lookup and validation.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加方式（枚举）
 * 
 *
 */
public enum MyWayType {
	Mobile(1, "手机号"),
	ExtCircleId(2, "奢圈Id"),
	ContactCard(3, "个人名片"),
	QrCode(4, "二维码"),
	Nearby(5, "附近"),
	;

	private int type;
	private String message;

	MyWayType(int type, String message) {
		this.type = type;
		this.message = message;
	}

	public int getType() {
		return type;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * The anonymous subclass's initializer block fills the map from values() as it is created,
	 * keyed by getType().
	 */
	public final static Map<Integer, MyWayType> maps = new HashMap<Integer, MyWayType>() {
		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (MyWayType enu : MyWayType.values()) {
				put(enu.getType(), enu);
			}
		}
	};

	public static MyWayType findType(Integer type) {
		if (type == null)
			return null;
		return maps.get(type);
	}

	/**
	 * Uses containsKey, so a code is valid exactly when one of the five constants carries it.
	 */
	public static boolean check(Integer type) {
		if (type == null)
			return false;
		return maps.containsKey(type);
	}

	public static boolean check(Integer type, MyWayType myWayType) {
		if (type != null && maps.containsKey(type)) {
			return maps.get(type) == myWayType;
		}
		return false;
	}

}
