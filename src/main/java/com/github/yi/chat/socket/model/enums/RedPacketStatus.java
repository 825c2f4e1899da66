/*
 * Tracks a red packet's status codes 1 to 4, from unpaid through pending and paid to sent, with
 * lookup via a static map keyed by getStatus().
 */
package com.github.yi.chat.socket.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 红包状态
 * 
 */
public enum RedPacketStatus {

	/** 未支付 */
	Unpaid(1, "未支付"),

	/** 待确认 */
	Pending(2, "待确认"),

	/** 已支付 */
	Paid(3, "已支付"),
	
	/** 已发送 */
	Send(4, "已发送"),
	;


	private int status;
	private String message;

	private RedPacketStatus(int status, String message){
		this.status = status;
		this.message = message;
	}

	public int getStatus(){
		return this.status;
	}

	public String getMessage(){
		return this.message;
	}

	/**
	 * Reads maps although it is declared further down; the lookup runs only after class
	 * initialization has filled it.
	 */
	public static RedPacketStatus findStatus(Integer status){
		if(status == null) return null;
		return maps.get(status);
	}

	public static final Map<Integer, RedPacketStatus> maps = new HashMap<Integer, RedPacketStatus>(){
		private static final long serialVersionUID = -8986866330615001847L;

		{
			for(RedPacketStatus enu : RedPacketStatus.values()){
				put(enu.getStatus(), enu);
			}
		}
	};



	public static boolean check(Integer status){
		if(status == null) return false;
		return maps.containsKey(status);
	}

	/**
	 * check(3, Paid) is true; check(5, Paid) is false since 5 has no entry.
	 */
	public static boolean check(Integer status, RedPacketStatus packetStatus){
		if(status != null && maps.containsKey(status)){
			return maps.get(status) == packetStatus;
		}
		return false;
	}

};
