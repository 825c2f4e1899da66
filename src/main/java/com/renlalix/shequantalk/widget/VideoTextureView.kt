/*
 * Plays video into a TextureView by wrapping its SurfaceTexture in a Surface and attaching the
 * shared MediaPlayer taken from App. The view registers itself as its own texture listener, so the
 * player is assigned only once the texture becomes available; calling startPlay, setUrl or the
 * other controls before then touches an uninitialized lateinit property and throws. setUrl resets
 * the player and prepares it asynchronously when the source changes, then attaches
 * preparedListener, which the caller must assign first. When the texture is destroyed, the
 * wrapping Surface is released.
 */
package com.renlalix.shequantalk.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView

import com.renlalix.shequantalk.App

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class VideoTextureView: TextureView, TextureView.SurfaceTextureListener {
    lateinit var mMediaPlayer: MediaPlayer
    lateinit var surface:Surface

    /**
     * Remembers the current source so setUrl can skip re-preparing it; reset to empty when loading
     * fails so the next call with the same path retries.
     */
    private var playVideoUrl = ""

    /**
     * setUrl attaches this listener on every call, so it must be assigned before the first setUrl
     * or that call throws.
     */
    lateinit var preparedListener: MediaPlayer.OnPreparedListener
    lateinit var errorListener: MediaPlayer.OnErrorListener
    lateinit var completionListener: MediaPlayer.OnCompletionListener
    lateinit var seekCompleteListener: MediaPlayer.OnSeekCompleteListener
    lateinit var infoListener: MediaPlayer.OnInfoListener

    constructor(context: Context):super(context){
        surfaceTextureListener = this
    }

    constructor(context: Context,attrs: AttributeSet?):super(context,attrs){
        surfaceTextureListener = this
    }

    constructor(context: Context,attrs: AttributeSet?,defStyle:Int): super(context, attrs, defStyle){
        surfaceTextureListener = this
    }

    //start play
    fun startPlay(){
        mMediaPlayer.start()
        Log.e(TAG,"start play")
    }

    // pause play
    fun pausePlay(){
        mMediaPlayer.pause()
    }

    //reset stop play
    fun resetPlay(){
        mMediaPlayer.reset()
    }

    //destroy video source
    fun destroy(){
        mMediaPlayer.stop()
        mMediaPlayer.release()
    }

    //set play video url

    fun setUrl(videoUrl: String){
        // A different source resets and reloads the player; the same source only resumes it via
        // start().
        if(playVideoUrl!=videoUrl){
            mMediaPlayer.reset()
            try{
                playVideoUrl = videoUrl
                // Any string containing "http" is handed to the player as a URL; everything else
                // is opened as a local file path.
                if(videoUrl.contains("http")){
                    mMediaPlayer.setDataSource(videoUrl)
                }else {
                    val fis = FileInputStream(File(videoUrl))
                    // use closes the stream once the file descriptor has been passed to
                    // setDataSource.
                    fis.use {
                        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                        mMediaPlayer.setDataSource(it.fd)
                    }
                }
                mMediaPlayer.prepareAsync()
            }catch (ex: FileNotFoundException){
                playVideoUrl = ""
                ex.printStackTrace()
            }catch (e: IOException){
                playVideoUrl = ""
                e.printStackTrace()
            }
        }else{
            mMediaPlayer.start()
        }
        // Runs on both branches, after prepareAsync has already been started on the reload path.
        mMediaPlayer.setOnPreparedListener(preparedListener)
    }

    //Initialize players
    private fun initMediaPlayer(surface: SurfaceTexture?): Int {
        Log.e(TAG,"开始初始化播放器~~~")
        // Returns 1 for a null texture as well as for success, and -1 only when setup throws;
        // onSurfaceTextureAvailable ignores the result.
        if (surface == null) {
            return 1
        }
        return try {
            // Wraps the view's own surfaceTexture property, not the parameter.
            val sur = Surface(
                surfaceTexture
            )
            this.surface = sur
            // The player comes from App, so any other code using App.mediaPlayer shares its state
            // with this view.
            mMediaPlayer = App.mediaPlayer
            mMediaPlayer.setSurface(sur)
            Log.e(TAG,"初始化播放器成功~~~")
            1
        } catch (e: Exception) {
            e.printStackTrace()
             -1
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        initMediaPlayer(surface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true lets the view release the texture, and the wrapping surface is released here.
        if (this::surface.isInitialized) {
            this.surface.release()
        }
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

}
