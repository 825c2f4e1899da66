package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Stands in for JiaoZiVideoPlayer's JzvdStd (the served cn.jzvd:jiaozivideoplayer lacks the members
 * this app's fork adds): the player with a back button, a full-screen button and a thin progress bar
 * along its foot, whose controls can be hidden.
 */
public class JzvdStd extends Jzvd {
    public final ImageView backButton;
    public final View fullscreenBtn;
    public final ProgressBar bottomProgressBar;
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (mediaInterface == null || state != STATE_PLAYING) return;
            bottomProgressBar.setProgress(mediaInterface.progressPercent());
            postDelayed(this, 300);
        }
    };

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(v -> backPress());
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ImageView fullscreen = new ImageView(context);
        fullscreen.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreen.setOnClickListener(v -> {
            if (screen == SCREEN_FULLSCREEN) exitFullscreen();
            else gotoFullscreen();
        });
        bottomContainer.addView(fullscreen, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        fullscreenBtn = fullscreen;
        bottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomProgressBar.setMax(100);
        LayoutParams atBottom = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        atBottom.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomProgressBar, atBottom);
    }

    /** Shows or hides the play button and the bottom bar. */
    public void setControlsVisiblity(boolean visible) {
        int visibility = visible ? VISIBLE : GONE;
        startButton.setVisibility(visibility);
        bottomContainer.setVisibility(visibility);
    }

    @Override
    protected void onStateChanged() {
        super.onStateChanged();
        if (bottomProgressBar == null) return;
        removeCallbacks(progressTicker);
        if (state == STATE_PLAYING) post(progressTicker);
        else if (state == STATE_AUTO_COMPLETE) bottomProgressBar.setProgress(100);
        else if (state == STATE_NORMAL) bottomProgressBar.setProgress(0);
    }
}
