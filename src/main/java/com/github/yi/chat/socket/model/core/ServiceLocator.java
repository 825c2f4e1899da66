package com.github.yi.chat.socket.model.core;

/**
 * Service注册中心
 *
 * @param <KEY>
 */
public interface ServiceLocator<KEY> {

	/**
	 * 注册Service
	 * 
	 * @param descriptor
	 * @return boolean 注册成功与否
	 */
	boolean regiserService(KEY descriptor, Object service);

	/**
	 * 根据 KEY 获取服务实例的描述对象
	 * 
	 * @param key
	 * @return
	 */
	ServiceDescriptor<KEY> getServiceDescriptor(KEY key);

	/**
	 * 发布服务
	 * 
	 * @return
	 */
	boolean publishService();
}
