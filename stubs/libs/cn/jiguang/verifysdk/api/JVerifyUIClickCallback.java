package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/**
 * Stands in for JVerification's JVerifyUIClickCallback (cn.jiguang.sdk:jverification, a
 * device-bound carrier service not served by Maven Central).
 */
public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
