package com.github.yi.chat.socket.model.listener;

/**   
 * @ Title:  事件接收器    
 * @ Project: com.github.yi.chat
 */
public interface ReceiveListener<T> {
	
	/**
	 * 返回true，移除当前事件
	 * 返回false，继续监听改事件,
	 * @param data
	 * @return 
	 */
	public boolean onReceived(T data);
}
