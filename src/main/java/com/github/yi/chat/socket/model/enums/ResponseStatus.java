/*
 * Response status codes 200, 401 and 500 with user-facing messages, resolved by a static map keyed
 * by getStatus() and compared by three check overloads.
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 返回的状态 
 */
public enum ResponseStatus {
	
	/** 成功 */
	Success(200, "操作成功"), 
	
	/** 未授权 */
	UnAuthorized(401, "用户Token过期，请重新登录."),
	
	/** 未知错误 */
	Unknown(500, "服务器出了点小差错，请稍后再试."), 
	

	;

	private int status;
	private String message;

	private ResponseStatus(int status, String message){
		this.status = status;
		this.message = message;
	}

	public int getStatus() {
		return this.status;
	}
	
	public String getMessage(){
		return this.message;
	}
	
	/**
	 * Returns null for null or any code other than 200, 401 and 500, e.g. 404.
	 */
	public static ResponseStatus findStatus(Integer status){
		if(status == null) return null;
		return maps.get(status);
	}
	
	public final static Map<Integer, ResponseStatus> maps = new HashMap<Integer, ResponseStatus>(){
		private static final long serialVersionUID = -8986866330615001847L;
		{
			for(ResponseStatus enu : ResponseStatus.values()){
				put(enu.getStatus(), enu);
			}
		}
	};
	
	public static boolean check(Integer status){
		if(status == null) return false;
		return maps.containsKey(status);
	}
	
	public static boolean check(Integer status, ResponseStatus responseStatus){
		if(status != null && maps.containsKey(status)){
			return maps.get(status) == responseStatus;
		}
		return false;
	}
	
	/**
	 * Plain identity comparison that is false when either side is null, so check(null, null) is
	 * false even though the two references are equal.
	 */
	public static boolean check(ResponseStatus status, ResponseStatus responseStatus){
		if(status != null && responseStatus != null){
			return status == responseStatus;
		}
		return false;
	}
};
