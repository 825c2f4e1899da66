package com.aliyun.aliyunface.api;

/**
 * Stands in for Aliyun face verification's ZIMCallback (vendor-shipped AAR with native code, not on
 * Maven Central): told the outcome of a verification.
 */
public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
