/*
 * Keeps the player in use in the static CURRENT_JZVD. startVideo() resets any other player, builds
 * a fresh VideoTexture and JZMediaInterface, and moves to STATE_PREPARING; from then on the media
 * interface's callbacks drive the state and the listener's "play", "stop" and "finish". Every
 * change of state goes through setState(), which redraws the start button. reset() leaves full
 * screen, releases the decoder and drops the picture. gotoFullscreen() moves the view into the
 * activity's content view, remembering its parent, index and layout params, which exitFullscreen()
 * uses to put it back.
 */
package cn.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Stands in for JiaoZiVideoPlayer's Jzvd (the served cn.jzvd:jiaozivideoplayer lacks the members this
 * app's fork adds): a video player view playing through Android's MediaPlayer onto a TextureView,
 * with a play/pause button. One player plays at a time; starting another releases it.
 */
public class Jzvd extends RelativeLayout {
    public static final int SCREEN_NORMAL = 0;
    static final int SCREEN_FULLSCREEN = 1;

    static final int STATE_NORMAL = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PLAYING = 2;
    static final int STATE_PAUSE = 3;
    static final int STATE_AUTO_COMPLETE = 4;
    static final int STATE_ERROR = 5;

    /** Told "play", "stop" (paused) and "finish" (played to the end). */
    public interface OnStateListener {
        void onState(String state);
    }

    static Jzvd CURRENT_JZVD;
    /** 0 fits the video inside the view keeping its shape; any other value fills the view. */
    static int VIDEO_IMAGE_DISPLAY_TYPE = 0;

    public JZMediaInterface mediaInterface;
    public ViewGroup bottomContainer;
    public boolean isListModel;

    final ImageView startButton;
    final FrameLayout surfaceContainer;
    VideoTexture textureView;
    JZDataSource dataSource;
    int screen = SCREEN_NORMAL;
    int state = STATE_NORMAL;
    private OnStateListener stateListener;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        surfaceContainer = new FrameLayout(context);
        addView(surfaceContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> onStartClicked());
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        center.addRule(CENTER_IN_PARENT);
        addView(startButton, center);
        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        LayoutParams atBottom = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        atBottom.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottom, atBottom);
        bottomContainer = bottom;
    }

    public static void setVideoImageDisplayType(int type) {
        VIDEO_IMAGE_DISPLAY_TYPE = type;
        if (CURRENT_JZVD != null && CURRENT_JZVD.textureView != null) CURRENT_JZVD.textureView.requestLayout();
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }

    /** Back leaves full screen when a player is in it; returns whether it did. */
    public static boolean backPress() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.screen == SCREEN_FULLSCREEN) {
            CURRENT_JZVD.exitFullscreen();
            return true;
        }
        return false;
    }

    public void setUp(String url, String title) {
        setUp(new JZDataSource(url, title), SCREEN_NORMAL);
    }

    public void setUp(JZDataSource dataSource, int screen) {
        if (CURRENT_JZVD == this) releaseAllVideos();
        this.dataSource = dataSource;
        this.screen = screen;
        setState(STATE_NORMAL);
    }

    public void setListener(OnStateListener listener) {
        stateListener = listener;
    }

    /** Releases whatever plays and starts preparing this player's source; it plays when ready. */
    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) CURRENT_JZVD.reset();
        reset();
        CURRENT_JZVD = this;
        textureView = new VideoTexture(getContext());
        surfaceContainer.addView(textureView, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mediaInterface = new JZMediaInterface(this);
        setState(STATE_PREPARING);
        mediaInterface.prepare(dataSource);
    }

    public void onStatePlaying() {
        setState(STATE_PLAYING);
        if (stateListener != null) stateListener.onState("play");
    }

    public void onStatePause() {
        setState(STATE_PAUSE);
        if (stateListener != null) stateListener.onState("stop");
    }

    void onStateAutoComplete() {
        setState(STATE_AUTO_COMPLETE);
        if (stateListener != null) stateListener.onState("finish");
    }

    void onStateError() {
        setState(STATE_ERROR);
    }

    void onVideoSizeChanged(int width, int height) {
        if (textureView == null) return;
        textureView.videoWidth = width;
        textureView.videoHeight = height;
        textureView.requestLayout();
    }

    /** Called on every change of state. */
    protected void onStateChanged() {
        startButton.setImageResource(state == STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void setState(int state) {
        this.state = state;
        onStateChanged();
    }

    private void onStartClicked() {
        if (state == STATE_PLAYING) {
            mediaInterface.pause();
            onStatePause();
        } else if (state == STATE_PAUSE && mediaInterface != null) {
            mediaInterface.start();
            onStatePlaying();
        } else if (dataSource != null) {
            startVideo();
        }
    }

    void reset() {
        if (screen == SCREEN_FULLSCREEN) exitFullscreen();
        if (mediaInterface != null) mediaInterface.release();
        mediaInterface = null;
        surfaceContainer.removeAllViews();
        textureView = null;
        setState(STATE_NORMAL);
    }

    void gotoFullscreen() {
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity) || screen == SCREEN_FULLSCREEN) return;
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        ViewGroup content = ((Activity) c).findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        screen = SCREEN_FULLSCREEN;
    }

    void exitFullscreen() {
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        screen = SCREEN_NORMAL;
    }

    /** The video's picture; sized to the video's shape when the display type asks for it. */
    final class VideoTexture extends TextureView implements TextureView.SurfaceTextureListener {
        int videoWidth;
        int videoHeight;

        VideoTexture(Context context) {
            super(context);
            setSurfaceTextureListener(this);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int w = View.MeasureSpec.getSize(widthSpec);
            int h = View.MeasureSpec.getSize(heightSpec);
            if (VIDEO_IMAGE_DISPLAY_TYPE == 0 && videoWidth > 0 && videoHeight > 0 && w > 0 && h > 0) {
                if ((long) videoWidth * h > (long) w * videoHeight) h = (int) ((long) w * videoHeight / videoWidth);
                else w = (int) ((long) h * videoWidth / videoHeight);
            }
            setMeasuredDimension(w, h);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if (mediaInterface != null) mediaInterface.setSurface(new Surface(surface));
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            if (mediaInterface != null) mediaInterface.setSurface(null);
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }
}
