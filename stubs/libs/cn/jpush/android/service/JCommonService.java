package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stands in for JPush's JCommonService (cn.jiguang.sdk:jpush/jcore, a device-bound push service with
 * native code, not served by Maven Central). It answers as a device without push would: the service
 * runs and nothing binds to it or pushes through it.
 */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
