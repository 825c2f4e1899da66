package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stands in for BGAQRCode's QRCodeView (cn.bingoogolapple:bga-qrcode-core, not served by Maven
 * Central): a scanner over android.hardware.Camera. While spotting it takes one preview frame (NV21,
 * the camera's preview size) at a time through Camera.PreviewCallback, decodes it, and tells the
 * delegate the text of the first code found; it also tells when the picture turns dark or light.
 * No camera: the delegate is told it couldn't open one. (Here the camera is Robolectric's stand-in,
 * which hands frames to onPreviewFrame.)
 */
public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback {
    private static final int DARK_LUMA = 60;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final View scanBox;
    private Delegate delegate;
    private Camera camera;
    private boolean spotting;
    private Boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBox = new View(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke((int) (2 * getResources().getDisplayMetrics().density), Color.WHITE);
        scanBox.setBackground(frame);
        scanBox.setVisibility(GONE);
        int size = (int) (220 * getResources().getDisplayMetrics().density);
        addView(scanBox, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** The text of the code in an NV21 frame, or null. */
    protected abstract String processData(byte[] data, int width, int height);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        if (camera != null) return;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
            return;
        }
        camera.startPreview();
        if (spotting) camera.setOneShotPreviewCallback(this);
    }

    public void stopCamera() {
        spotting = false;
        scanBox.setVisibility(GONE);
        if (camera == null) return;
        camera.setOneShotPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    public void startSpot() {
        spotting = true;
        if (camera != null) camera.setOneShotPreviewCallback(this);
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBox.setVisibility(VISIBLE);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        if (!spotting || camera == null || data == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        reportBrightness(data, size.width * size.height);
        String result = processData(data, size.width, size.height);
        if (result != null) {
            // Found: spotting stops until the caller starts it again.
            spotting = false;
            if (delegate != null) delegate.onScanQRCodeSuccess(result);
        } else {
            camera.setOneShotPreviewCallback(this);
        }
    }

    private void reportBrightness(byte[] data, int pixels) {
        long sum = 0;
        int step = 10;
        int n = 0;
        for (int i = 0; i < Math.min(pixels, data.length); i += step, n++) sum += data[i] & 0xFF;
        boolean isDark = n > 0 && sum / n < DARK_LUMA;
        if (dark == null || dark != isDark) {
            dark = isDark;
            if (delegate != null) delegate.onCameraAmbientBrightnessChanged(isDark);
        }
    }
}
