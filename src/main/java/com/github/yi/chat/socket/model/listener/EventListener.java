package com.github.yi.chat.socket.model.listener;

/**   
 * @ Title:  事件监听器    
 * @ Project: com.github.yi.chat
 */
public interface EventListener<T> {

	/**
	 * 成功
	 * @param data
	 */
	void onSuccess(T data);
	/**
	 * 接收
	 * @param data
	 * @return
	 */
	boolean onReceived(T data);
	/**
	 * 失败
	 * @param reqObject
	 */
	void onError(String reqObject);
}
