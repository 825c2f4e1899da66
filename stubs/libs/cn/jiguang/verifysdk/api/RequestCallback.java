package cn.jiguang.verifysdk.api;

/**
 * Stands in for JVerification's RequestCallback (cn.jiguang.sdk:jverification, a device-bound
 * carrier service not served by Maven Central).
 */
public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
