/*
 * Static entry point to the single shared socket client. init starts the client once while a user
 * is logged in and the connected flag is false. stop and terminate clear that flag so a later init
 * connects again. Sends first register a listener for the event on the shared EventManager, then
 * hand the message to the factory.
 */
package com.renlalix.shequantalk.socket;

import com.renlalix.shequantalk.api.URLConstant;
import com.renlalix.shequantalk.socket.client.ProtobufClientFactory;
import com.renlalix.shequantalk.ui.base.AccountProvider;
import com.github.yi.chat.socket.model.client.SocketClientConfig;
import com.github.yi.chat.socket.model.common.AckClientCallback;
import com.github.yi.chat.socket.model.common.EventManager;
import com.renlalix.shequantalk.socket.enums.EventType;
import com.github.yi.chat.socket.model.listener.DataListener;
import com.google.protobuf.MessageLite;

public class SocketClient {
    protected final static ProtobufClientFactory socketClient = ProtobufClientFactory.getManager();
    protected final static EventManager eventManager = EventManager.getEvent();
    private static DataListener dataListener;
    private static Boolean connected = false;
    private static AckClientCallback callback;

    public static synchronized void init(final DataListener dataListener) {
        // The listener is handed to the factory on every call, even when already connected, so a
        // repeat call swaps the listener without reconnecting.
        SocketClient.dataListener=dataListener;
        SocketClient.socketClient.setDataListener(dataListener);
        // When no user is logged in, nothing starts and connected stays false, so a later init
        // after login can still connect.
        if(!SocketClient.connected&&AccountProvider.Companion.getInstance().isLogin()){
            SocketClientConfig config = new SocketClientConfig();
            config.setRemoteAddress(URLConstant.INSTANCE.getSOCKET_SERVER_IP());
            config.setPort(URLConstant.INSTANCE.getSOCKET_SERVER_PORT());
            config.setAccessToken(AccountProvider.Companion.getInstance().getToken());
            config.setVerionId("1.0.0");
            config.setAppKey(1);
            config.setDeviceId("34342342342341235345");
            SocketClient.socketClient.setConfig(config);

            SocketClient.dataListener=dataListener;
            SocketClient.socketClient.run();
            connected=true;
        }
    }

    /**
     * Also called by ProtobufClientHandler when the server reports an unauthorized disconnect.
     */
    public static synchronized void stop() {
        SocketClient.connected=false;
        SocketClient.socketClient.stop();
    }

    public static synchronized void terminate() {
        SocketClient.connected=false;
        SocketClient.socketClient.terminate();
    }

    public static <T> void doSendMessage(EventType action, MessageLite body,DataListener listener) {
        doSendMessage(action,body,dataListener,null);
    }

    public static <T> void doSendMessage(EventType action, MessageLite body,DataListener listener,AckClientCallback callback) {
        try{
            // Registers before sending, so a reply that arrives right after the send already finds
            // a listener.
            SocketClient.eventManager.on(action,SocketClient.dataListener);
            SocketClient.socketClient.send(action,body, callback);
        }catch (Exception e){
            System.out.println("....asdfasdfasdfasdfasdfa");
            System.out.println(e.getMessage());
            // Send failures are swallowed: the callback, if any, gets onError with null, and
            // nothing is rethrown.
            if (callback != null) callback.onError(null);
        }

    }

    public static <T> void onReceiveMessage(EventType action,DataListener listener) {
        SocketClient.eventManager.on(action,listener);
    }

}
