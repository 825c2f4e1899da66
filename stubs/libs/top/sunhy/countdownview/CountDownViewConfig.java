package top.sunhy.countdownview;

import android.graphics.Color;
import android.view.Gravity;

/**
 * Stands in for CountDownView's style settings (top.sunhy.countdownview, not served by Maven
 * Central); a CountDownView applies them on updateConfig().
 */
public class CountDownViewConfig {
    float timeTextSize = 0;
    int timeTextColor = Color.BLACK;
    int suffixGravity = Gravity.CENTER_VERTICAL;
    boolean showDay = true;
    String daySuffixText = "d";
    boolean showTimeBg = false;

    /** In pixels, as getSp gives it. */
    public void setTimeTextSize(float px) {
        timeTextSize = px;
    }

    public void setTimeTextColor(int color) {
        timeTextColor = color;
    }

    /** The vertical gravity of the text. */
    public void setSuffixGravity(int gravity) {
        suffixGravity = gravity;
    }

    public void setShowDay(boolean show) {
        showDay = show;
    }

    public void setDaySuffixText(String text) {
        daySuffixText = text;
    }

    public void setShowTimeBg(boolean show) {
        showTimeBg = show;
    }
}
