package com.aliyun.aliyunface.api;

/**
 * Stands in for Aliyun face verification's ZIMResponse (vendor-shipped AAR, not on Maven Central):
 * the outcome of a verification.
 */
public class ZIMResponse {
    public int code;
}
