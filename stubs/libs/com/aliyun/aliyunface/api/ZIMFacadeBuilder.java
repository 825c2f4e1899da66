package com.aliyun.aliyunface.api;

import android.content.Context;

/**
 * Stands in for Aliyun face verification's ZIMFacadeBuilder (vendor-shipped AAR, not on Maven
 * Central).
 */
public final class ZIMFacadeBuilder {
    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
