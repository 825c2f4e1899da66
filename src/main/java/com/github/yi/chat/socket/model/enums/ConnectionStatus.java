/*
 * Connection lifecycle states coded 1 to 3, each with a description, resolved through a static map
 * built when the enum initializes.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 连接的状态
 * 
 *
 */
public enum ConnectionStatus {

	Connecting(1, "连接中"), Successful(2, "连接成功"), Failure(3, "连接失败");

	private ConnectionStatus(int status, String msg) {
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

	public static final Map<Integer, ConnectionStatus> maps = new HashMap<Integer, ConnectionStatus>() {

		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (ConnectionStatus enu : ConnectionStatus.values()) {
				put(enu.getStatus(), enu);
			}
		}
	};

	/**
	 * For example, findStatus(2) returns Successful; null, 0 or any other unknown code returns
	 * null.
	 */
	public static ConnectionStatus findStatus(Integer status) {
		if (status == null)
			return null;

		return maps.get(status);
	}

	public static boolean check(Integer status) {
		if (status == null)
			return false;

		return maps.containsKey(status);
	}

	/**
	 * True only when the code is known and maps to exactly the given constant.
	 */
	public static boolean check(Integer status, ConnectionStatus connectionStatus) {
		if (status == null || !maps.containsKey(status))
			return false;

		return maps.get(status) == connectionStatus;
	}

}
