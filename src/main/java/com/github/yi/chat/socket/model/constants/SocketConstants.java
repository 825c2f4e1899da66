/*
 * Shared protocol constants: numeric header values, request parameter keys, and String.format
 * patterns for building user, group and circle identifiers.
 */
package com.github.yi.chat.socket.model.constants;

public class SocketConstants {

	/** 一些约束 */
	public static final Integer MAGIC_NUMBER = 0x0004;
	public static final Integer MAIN_VERSION = 0x0001;
	/**
	 * SUB_VERSION and MODIFY_VERSION both reuse MAIN_VERSION, so all three versions equal 1.
	 */
	public static final Integer SUB_VERSION = MAIN_VERSION;
	public static final Integer MODIFY_VERSION = SUB_VERSION;
	public static final Integer SESSION_ID_LENGTH = 0x0008;

	public static final String APPID = "YOUR_APP_ID";
	public static final String APPSECRET = "YOUR_APP_SECRET";

	public static final String VERSION_ID = "vId";
	public static final String SIGN = "sign";
	public static final String TIME_STAMP = "ts";
	public static final String NONCE = "nonce";
	public static final String LOG_PREFIX = "logPrefix";
	public static final String ACCESS_TOKEN = "token";

	/**
	 * Each pattern has one %s slot; for example, String.format(USERID, 42) yields user_id_42.
	 */
	public static final String USERID = "user_id_%s";
	public static final String GROUP_ROOMID = "group_id_%s";
	public static final String CIRCLE_ROOMID = "circle_id_%s";
}
