package com.renlalix.stub;

import com.renlalix.stub.chat.ChatServer;

/**
 * Stand-in for the app's servers, as one program over one Store: the chat socket on this machine's address
 * (system property shequantalk.host, default 127.0.0.1) at port shequantalk.socket.port (default 28996), where
 * URLConstant points the app.
 */
public class StubServer {

    public static void main(String[] args) throws Exception {
        Store store = new Store();
        ChatServer chat = new ChatServer(store);
        chat.start(Integer.getInteger("shequantalk.socket.port", 28996));
        System.out.println("Chat socket on " + System.getProperty("shequantalk.host", "127.0.0.1") + ":" + chat.port());
        Runtime.getRuntime().addShutdownHook(new Thread(chat::stop));
        Thread.currentThread().join();
    }
}
