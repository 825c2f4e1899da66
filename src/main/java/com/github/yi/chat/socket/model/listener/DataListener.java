package com.github.yi.chat.socket.model.listener;

/**   
 * @ Title:  通信监听器    
 * @ Project: com.github.yi.chat
 */
public abstract class DataListener<T> {
	
	/**
	 * 接收
	 * @param data
	 * @return
	 */
	public abstract boolean onReceived(T data);
	
	/**
	 * 失败
	 * @param reqObject
	 */
	public void onError(String reqObject) {}
}
