package com.tencent.liteav.videoproducer.capture.callback;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Stands in for LiteAV's camera capture callback, which the served LiteAVSDK_TRTC AAR doesn't carry:
 * the interface the committed Capture*Runnable classes of this package call.
 */
public interface CaptureCallback {
    void onCaptureStarted(CaptureRequest request, CameraCaptureSession session);

    void onCaptureCompleted(TotalCaptureResult result, CameraCaptureSession session, CaptureRequest request);
}
