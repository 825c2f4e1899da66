package cn.jiguang.verifysdk.api;

/**
 * Stands in for JVerification's VerifyListener (cn.jiguang.sdk:jverification, a device-bound
 * carrier service not served by Maven Central).
 */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
