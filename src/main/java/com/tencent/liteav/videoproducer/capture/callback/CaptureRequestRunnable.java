/*
 * Wraps one capture-started notification in a Runnable, so it can be run later on whatever thread
 * receives it; run() passes the stored request and session to CaptureCallback.onCaptureStarted.
 */
package com.tencent.liteav.videoproducer.capture.callback;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

final class CaptureRequestRunnable implements Runnable {
    private final CaptureCallback                 callback;
    private final CaptureRequest                  request;
    private final CameraCaptureSession            session;

    private CaptureRequestRunnable(CaptureCallback callback,
                                   CaptureRequest request,
                                   CameraCaptureSession session) {
        this.callback = callback;
        this.request = request;
        this.session = session;
    }

    @Override
    public final void run() {
        callback.onCaptureStarted(request, session);
    }

    /**
     * The only way to build an instance, because the constructor is private. The three references
     * are kept as given, with no null checks.
     */
    public static Runnable create(CaptureCallback callback,
                                  CaptureRequest request,
                                  CameraCaptureSession session) {
        return new CaptureRequestRunnable(callback, request, session);
    }
}
