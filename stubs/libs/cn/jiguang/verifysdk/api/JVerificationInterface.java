package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for JVerification (cn.jiguang.sdk:jverification), the carrier's one-tap login: a
 * device-bound vendor service with native code, not served by Maven Central. It answers as a device
 * without that service would: init and login report it unavailable, so the app's own login runs,
 * and no authorization page is ever shown. Answers come on the main thread, after the call returns.
 */
public final class JVerificationInterface {
    /** The code of every answer: the service is not available on this device. */
    public static final int CODE_UNAVAILABLE = -1;
    private static final String UNAVAILABLE = "one-tap login is not available on this device";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private JVerificationInterface() {
    }

    public static void init(Context context, int timeoutMillis, RequestCallback<String> callback) {
        MAIN.post(() -> callback.onResult(CODE_UNAVAILABLE, UNAVAILABLE));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        MAIN.post(() -> listener.onResult(CODE_UNAVAILABLE, UNAVAILABLE, ""));
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        MAIN.post(() -> callback.onResult(CODE_UNAVAILABLE, "no authorization page is open"));
    }
}
