/*
 * Holds a raw DataListener together with a raw ReceiveListener through plain getters and setters.
 * Both fields stay null until they are set.
 */
package com.github.yi.chat.socket.model.listener;

/**   
 * @ Title:  事件详细信息    
 * @ Project: com.github.yi.chat
 */
public class EventListenerInfo {

	/**  监听器*/
	private DataListener     dataListener;
	/**  通过事件ID找到需监听的对象*/
	private ReceiveListener receiveListener;
	
	public DataListener getDataListener() {
		return dataListener;
	}
	public void setDataListener(DataListener dataListener) {
		this.dataListener = dataListener;
	}
	public ReceiveListener getReceiveListener() {
		return receiveListener;
	}
	public void setReceiveListener(ReceiveListener receiveListener) {
		this.receiveListener = receiveListener;
	}
}
