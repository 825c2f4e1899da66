package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's V2TIMCallback (com.tencent.imsdk:imsdk-plus, native code,
 * not served by Maven Central): the outcome of an IM call.
 */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
