package top.sunhy.countdownview;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/**
 * Stands in for CountDownView (top.sunhy.countdownview, not served by Maven Central): shows the
 * time left as [days] hh:mm:ss, counts it down each second and calls back on each tick and at the
 * end.
 */
public class CountDownView extends TextView {
    private final CountDownViewConfig config = new CountDownViewConfig();
    private CountDownViewListener listener;
    private CountDownTimer timer;

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownViewConfig config() {
        return config;
    }

    public void updateConfig() {
        if (config.timeTextSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, config.timeTextSize);
        setTextColor(config.timeTextColor);
        setGravity(Gravity.CENTER_HORIZONTAL | (config.suffixGravity & Gravity.VERTICAL_GRAVITY_MASK));
        setBackgroundColor(config.showTimeBg ? Color.LTGRAY : Color.TRANSPARENT);
    }

    public void setOnCallbackListener(CountDownViewListener listener) {
        this.listener = listener;
    }

    /** Counts down from millis, replacing a count already running. */
    public void start(long millis) {
        if (timer != null) timer.cancel();
        show(millis);
        timer = new CountDownTimer(Math.max(millis, 0), 1000) {
            @Override
            public void onTick(long left) {
                show(left);
                if (listener != null) listener.onTick(CountDownView.this, left);
            }

            @Override
            public void onFinish() {
                show(0);
                if (listener != null) listener.onFinish(CountDownView.this);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) timer.cancel();
        super.onDetachedFromWindow();
    }

    private void show(long millis) {
        long s = Math.max(millis, 0) / 1000;
        long hours = s / 3600;
        String day = "";
        if (config.showDay) {
            day = hours / 24 + config.daySuffixText + " ";
            hours %= 24;
        }
        setText(String.format(Locale.US, "%s%02d:%02d:%02d", day, hours, s / 60 % 60, s % 60));
    }
}
