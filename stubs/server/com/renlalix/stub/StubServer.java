package com.renlalix.stub;

import com.renlalix.stub.chat.ChatServer;
import com.renlalix.stub.http.HttpApiServer;

/**
 * Stand-in for the app's servers, as one program over one Store: the HTTP API at port shequantalk.http.port
 * (default 8996) and the chat socket at port shequantalk.socket.port (default 28996), both on this machine's address
 * (shequantalk.host, default 127.0.0.1), where URLConstant points the app.
 */
public class StubServer {

    public static void main(String[] args) throws Exception {
        Store store = new Store();
        HttpApiServer http = new HttpApiServer(store);
        http.start(Integer.getInteger("shequantalk.http.port", 8996));
        ChatServer chat = new ChatServer(store);
        chat.start(Integer.getInteger("shequantalk.socket.port", 28996));
        String host = System.getProperty("shequantalk.host", "127.0.0.1");
        System.out.println("HTTP API on " + host + ":" + http.port() + ", chat socket on " + host + ":" + chat.port());
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            chat.stop();
            http.stop();
        }));
        Thread.currentThread().join();
    }
}
