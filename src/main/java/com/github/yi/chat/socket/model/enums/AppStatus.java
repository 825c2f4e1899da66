/*
 * Application foreground or background state, each carrying a status code, a default heartbeat
 * interval and a description. Codes are resolved through a static map.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用程序的状态
 * 
 *
 */
public enum AppStatus {

	/**
	 * The background heartbeat interval of 30000 is ten times the foreground value of 3000.
	 */
	Foreground(0, 3000, "默认应用在前台时心跳消息间隔时长"), Background(1, 30000, "默认应用在后台时心跳消息间隔时长");

	private AppStatus(int status, int heartbeatInterval, String msg) {
		this.status = status;
		this.heartbeatInterval = heartbeatInterval;
		this.msg = msg;
	}

	public int getStatus() {
		return status;
	}

	public int getHeartbeatInterval() {
		return heartbeatInterval;
	}

	public String getMsg() {
		return msg;
	}

	private int status;
	private int heartbeatInterval;
	private String msg;

	public static final Map<Integer, AppStatus> maps = new HashMap<Integer, AppStatus>() {

		private static final long serialVersionUID = -8986866330615001847L;

		{
			for (AppStatus enu : AppStatus.values()) {
				put(enu.getStatus(), enu);
			}
		}
	};

	/**
	 * For example, findStatus(1) returns Background; null or unknown codes return null.
	 */
	public static AppStatus findStatus(Integer status) {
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
	 * True only when the code exists and maps to exactly the given constant.
	 */
	public static boolean check(Integer status, AppStatus appStatus) {
		if (status == null || !maps.containsKey(status))
			return false;

		return maps.get(status) == appStatus;
	}

}
