package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's V2TIMManager (com.tencent.imsdk:imsdk-plus, native code and the vendor's
 * servers, not served by Maven Central): the way to the signalling the calls use.
 */
public class V2TIMManager {
    private static final V2TIMSignalingManager SIGNALING = new V2TIMSignalingManager();

    public static V2TIMSignalingManager getSignalingManager() {
        return SIGNALING;
    }
}
