/*
 * Packages one completed capture as a Runnable. create stores the total result, session and
 * request. Later, run() hands them to CaptureCallback.onCaptureCompleted in the same order that
 * create received them, so the call runs on whichever thread executes the runnable rather than the
 * one that built it.
 */
package com.tencent.liteav.videoproducer.capture.callback;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

final class CaptureResultRunnable implements Runnable {
    private final CaptureCallback             callback;
    private final TotalCaptureResult          result;
    private final CameraCaptureSession        session;
    private final CaptureRequest              request;

    private CaptureResultRunnable(CaptureCallback callback,
                                 TotalCaptureResult result,
                                 CameraCaptureSession session,
                                 CaptureRequest request) {
        this.callback = callback;
        this.result = result;
        this.session = session;
        this.request = request;
    }

    @Override
    public final void run() {
        callback.onCaptureCompleted(result, session, request);
    }

    /**
     * Each call returns a new instance holding exactly the references passed in, unchecked. It
     * must be called with the result before the session, matching the callback's parameter order.
     */
    public static Runnable create(CaptureCallback callback,
                                  TotalCaptureResult result,
                                  CameraCaptureSession session,
                                  CaptureRequest request) {
        return new CaptureResultRunnable(callback, result, session, request);
    }
}
