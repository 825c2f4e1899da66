package com.renlalix.shequantalk.api

import com.renlalix.shequantalk.App

object URLConstant {

    var BASE_URL: String
    var SOCKET_SERVER_IP: String
    var SOCKET_SERVER_PORT: Int

    init {
        BASE_URL = ""
        SOCKET_SERVER_IP = ""
        SOCKET_SERVER_PORT = -1
        if (App.DEBUG) {
            BASE_URL = "http://192.168.3.85:9996"
            SOCKET_SERVER_IP = "192.168.3.85"
            SOCKET_SERVER_PORT = SOCKET_SERVER_PORT_DEBUG
        } else {
            BASE_URL = BASE_URL_RELEASE
            SOCKET_SERVER_IP = SOCKET_SERVER_IP_RELEASE
            SOCKET_SERVER_PORT = SOCKET_SERVER_PORT_RELEASE
        }
        // 接口地址取自本机设置(系统属性 shequantalk.host / shequantalk.http.port)，指向本机的服务
        BASE_URL = "http://" + System.getProperty("shequantalk.host", "127.0.0.1") + ":" +
                System.getProperty("shequantalk.http.port", "8996")
    }

    private const val BASE_URL_DEBUG = "http://192.168.3.85:9996"
    private const val BASE_URL_RELEASE = "http://203.0.113.10:8996"
    private const val SOCKET_SERVER_IP_DEBUG = "192.168.3.85"
    private const val SOCKET_SERVER_IP_RELEASE = "203.0.113.10"
    private const val SOCKET_SERVER_PORT_DEBUG = 28996
    private const val SOCKET_SERVER_PORT_RELEASE = 28996

    // 聊天服务器地址取自本机设置(系统属性 shequantalk.host / shequantalk.socket.port)，指向本机的服务
    init {
        SOCKET_SERVER_IP = System.getProperty("shequantalk.host", "127.0.0.1")
        // Integer.getInteger falls back to 28996 when the property is missing or is not a valid
        // integer.
        SOCKET_SERVER_PORT = Integer.getInteger("shequantalk.socket.port", 28996)
    }
}
