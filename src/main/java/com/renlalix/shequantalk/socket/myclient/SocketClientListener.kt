/*
 * Blocks reading serialized objects from the server and logs each one; any exception, including
 * the stream closing, ends the loop and the thread.
 */
package com.renlalix.shequantalk.socket.myclient

import android.util.Log
import java.io.ObjectInputStream
import java.net.Socket

/**
 * 客户端监听服务器返回信息的线程
 */
class SocketClientListener(var socket: Socket, var ois: ObjectInputStream) : Runnable {
    override fun run() {
        try {
            while (true) {
                val response = ois.readObject()
                Log.e("ElevenTest", "收到服务器返回======>>>>>>" + response)
                println(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
