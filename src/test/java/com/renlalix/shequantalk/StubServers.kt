package com.renlalix.shequantalk

import com.renlalix.stub.Store
import com.renlalix.stub.chat.ChatServer
import com.renlalix.stub.http.HttpApiServer

/**
 * The stub server for a run, on free ports of this machine: the settings URLConstant reads point the app at it.
 * Started once, before the app first reads URLConstant.
 */
object StubServers {
    val store = Store()

    val http: HttpApiServer by lazy {
        HttpApiServer(store).apply {
            start(0)
            System.setProperty("shequantalk.http.port", port().toString())
        }
    }

    val chat: ChatServer by lazy {
        ChatServer(store).apply {
            start(0)
            System.setProperty("shequantalk.socket.port", port().toString())
        }
    }

    fun start() {
        http.port()
        chat.port()
    }
}
