/*
 * Makes a MediaPlayer in prepare(), listens to it itself and passes each event on to its Jzvd as a
 * state call. playWhenPrepared, true at first, decides in onPrepared between playing and reporting
 * a pause.
 */
package cn.jzvd;

import android.media.MediaPlayer;
import android.view.Surface;

/**
 * Stands in for JiaoZiVideoPlayer's JZMediaInterface (the served cn.jzvd:jiaozivideoplayer lacks
 * the members this app's fork adds): one player's decoder, Android's MediaPlayer. start() and
 * pause() asked for before it is prepared take effect once it is.
 */
public class JZMediaInterface implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnVideoSizeChangedListener {
    private final Jzvd jzvd;
    private MediaPlayer player;
    private boolean prepared;
    private boolean playWhenPrepared = true;

    JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    void prepare(JZDataSource source) {
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnVideoSizeChangedListener(this);
        try {
            player.setLooping(source.looping);
            player.setDataSource(source.url);
            player.prepareAsync();
        } catch (Exception e) {
            jzvd.onStateError();
        }
    }

    public void start() {
        playWhenPrepared = true;
        if (prepared) player.start();
    }

    public void pause() {
        playWhenPrepared = false;
        if (prepared) player.pause();
    }

    void setSurface(Surface surface) {
        if (player != null) player.setSurface(surface);
    }

    int progressPercent() {
        if (!prepared || player.getDuration() <= 0) return 0;
        return (int) (100L * player.getCurrentPosition() / player.getDuration());
    }

    void release() {
        if (player != null) player.release();
        player = null;
        prepared = false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (playWhenPrepared) {
            mp.start();
            jzvd.onStatePlaying();
        } else {
            jzvd.onStatePause();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        jzvd.onStateAutoComplete();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        jzvd.onStateError();
        return true;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        jzvd.onVideoSizeChanged(width, height);
    }
}
