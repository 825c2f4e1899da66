package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Stands in for Aliyun face verification (vendor-shipped AAR with native code and the vendor's own
 * servers, not on Maven Central). It answers as a device without the service would: every
 * verification comes back, on the main thread, as not verified.
 */
public class ZIMFacade {
    /** The code of every answer: this device can't verify a face. */
    public static final int CODE_UNAVAILABLE = -1;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = CODE_UNAVAILABLE;
        MAIN.post(() -> callback.response(response));
    }
}
