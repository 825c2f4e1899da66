package com.renlalix.shequantalk

import com.renlalix.stub.Store
import com.renlalix.stub.chat.ChatServer
import com.renlalix.stub.http.HttpApiServer

/**
 * The stub server for a run, both sides on free ports of this machine: the settings URLConstant reads point the app
 * at them. Started on first use, which comes before the app first reads URLConstant.
 */
object StubServers {
    val store = Store()
    val http = HttpApiServer(store)
    val chat = ChatServer(store)

    init {
        http.start(0)
        System.setProperty("shequantalk.http.port", http.port().toString())
        chat.start(0)
        System.setProperty("shequantalk.socket.port", chat.port().toString())
    }

    fun start() {}
}
