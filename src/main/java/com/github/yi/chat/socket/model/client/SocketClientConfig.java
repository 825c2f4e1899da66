package com.github.yi.chat.socket.model.client;

/**
 * Where and as whom the chat client connects: the server's address and port, the access token and
 * version id sent in every packet header, the app key and the device id.
 */
public class SocketClientConfig {
    private String remoteAddress;
    private int port;
    private String accessToken;
    private String verionId;
    private int appKey;
    private String deviceId;

    public String getRemoteAddress() {
        return remoteAddress;
    }

    public void setRemoteAddress(String remoteAddress) {
        this.remoteAddress = remoteAddress;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getVerionId() {
        return verionId;
    }

    public void setVerionId(String verionId) {
        this.verionId = verionId;
    }

    public int getAppKey() {
        return appKey;
    }

    public void setAppKey(int appKey) {
        this.appKey = appKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
