package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Stands in for Aliyun face verification (vendor-shipped AAR with native code and the vendor's own
 * servers, not on Maven Central). It answers as a device on which the user completed the face scan:
 * every verification comes back, on the main thread, with the SDK's success code for the certifyId
 * given; the app's server then decides the outcome.
 */
public class ZIMFacade {
    /** The code of every answer: the face scan was completed. */
    public static final int CODE_DONE = 1000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = CODE_DONE;
        MAIN.post(() -> callback.response(response));
    }
}
