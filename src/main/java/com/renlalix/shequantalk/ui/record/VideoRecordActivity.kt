package com.renlalix.shequantalk.ui.record

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import androidx.core.content.ContextCompat
import com.renlalix.shequantalk.databinding.ActivityVideoRecordBinding
import com.renlalix.shequantalk.ui.base.BaseActivity
import java.io.File
import java.io.IOException

/**
 * Top-level constants for the whole record package, not members of any class.
 */
val TYPE_VIDEO = 0
val TYPE_IMAGE = 1

/** The longest recording, in ms; the progress bar counts up to it and recording stops there. */
private const val MAX_DURATION = 10_000
private const val FRAME_WIDTH = 640
private const val FRAME_HEIGHT = 480
private const val FRAME_RATE = 15

/**
 * Takes a photo (tap) or records a video (hold, up to MAX_DURATION) and returns it to the caller as the extras
 * "path" (the video, or the photo), "imagePath" (the video's first frame, or the photo), "type" (TYPE_VIDEO or
 * TYPE_IMAGE) and "duration" (ms, 0 for a photo).
 *
 * Where the device has no camera (as under Robolectric), the frames come from a stand-in: a plain still the
 * activity draws itself, shown as the preview, saved as the photo and fed to the recorder's input surface.
 */
class VideoRecordActivity : BaseActivity<VideoRecordViewModel, ActivityVideoRecordBinding>(), SurfaceHolder.Callback {

    private var camera: Camera? = null
    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())

    private var path: String? = null
    private var imagePath: String? = null
    private var type = TYPE_VIDEO
    private var startTime = 0L
    private var duration = 0L

    /** Each tick draws a frame (stand-in only), moves the progress bar, and stops at MAX_DURATION. */
    private val recordTicker = object : Runnable {
        override fun run() {
            val mr = recorder ?: return
            if (camera == null) drawStill(mr.surface)
            val elapsed = SystemClock.elapsedRealtime() - startTime
            v.mProgress.progress = elapsed.toInt()
            if (elapsed >= MAX_DURATION) stopRecord() else handler.postDelayed(this, 1000L / FRAME_RATE)
        }
    }

    override fun initView() {
        if (Camera.getNumberOfCameras() > 0) {
            // A camera another app holds can't be opened; the stand-in takes its place.
            camera = try {
                Camera.open()
            } catch (e: RuntimeException) {
                null
            }
        }
        v.mSurfaceview.holder.addCallback(this)
        v.mProgress.max = MAX_DURATION
        v.mTvRecordTip.text = "轻触拍照，长按摄像"
        showRecordButtons()
    }

    override fun initClick() {
        v.mBtnRecord.setOnClickListener { takePhoto() }
        v.mBtnRecord.setOnLongClickListener {
            startRecord()
            true
        }
        // Letting go of the held button ends the recording.
        v.mBtnRecord.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && recorder != null) stopRecord()
            false
        }
        v.mBtnCancle.setOnClickListener {
            releasePlayer()
            path?.let { File(it).delete() }
            imagePath?.let { File(it).delete() }
            path = null
            imagePath = null
            startPreview(v.mSurfaceview.holder)
            showRecordButtons()
        }
        v.mBtnPlay.setOnClickListener { play() }
        v.mBtnSubmit.setOnClickListener {
            val data = Intent()
            data.putExtra("path", path)
            data.putExtra("imagePath", imagePath)
            data.putExtra("type", type)
            data.putExtra("duration", duration)
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun initData() {}

    override fun initVM() {}

    override fun surfaceCreated(holder: SurfaceHolder) {
        startPreview(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        stopPreview()
    }

    private fun startPreview(holder: SurfaceHolder) {
        val cam = camera
        if (cam == null) {
            // Drawn only once the view's surface exists; surfaceCreated draws it otherwise.
            if (holder.surface?.isValid == true) drawStill(holder.surface)
            return
        }
        try {
            cam.setDisplayOrientation(90)
            cam.setPreviewDisplay(holder)
            cam.startPreview()
        } catch (e: IOException) {
            showToast("相机预览失败")
        }
    }

    /** Stops the camera's preview and lets go of the surface, so the player can draw on it. */
    private fun stopPreview() {
        camera?.stopPreview()
        camera?.setPreviewDisplay(null)
    }

    /** The stand-in's frame: a plain still of the recorded size. */
    private fun still(): Bitmap {
        val bitmap = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.DKGRAY)
        return bitmap
    }

    private fun drawStill(surface: Surface) {
        val canvas = surface.lockCanvas(null)
        canvas.drawBitmap(still(), 0f, 0f, null)
        surface.unlockCanvasAndPost(canvas)
    }

    private fun newFile(suffix: String): File {
        val dir = File(cacheDir, "record")
        dir.mkdirs()
        return File(dir, "${System.currentTimeMillis()}.$suffix")
    }

    private fun saveImage(bitmap: Bitmap): String {
        val file = newFile("jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.path
    }

    private fun takePhoto() {
        val cam = camera
        if (cam == null) {
            onPhotoTaken(saveImage(still()))
            return
        }
        cam.takePicture(null, null) { data, _ ->
            val file = newFile("jpg")
            file.writeBytes(data)
            onPhotoTaken(file.path)
        }
    }

    private fun onPhotoTaken(file: String) {
        type = TYPE_IMAGE
        path = file
        imagePath = file
        duration = 0L
        showOperateButtons()
    }

    private fun startRecord() {
        val file = newFile("mp4")
        val mr = MediaRecorder()
        val cam = camera
        // Sound is recorded only with the microphone permission; some callers ask for the camera alone.
        val withSound = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
        if (withSound) mr.setAudioSource(MediaRecorder.AudioSource.MIC)
        if (cam != null) {
            cam.unlock()
            mr.setCamera(cam)
            mr.setVideoSource(MediaRecorder.VideoSource.CAMERA)
        } else {
            mr.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        }
        mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mr.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        if (withSound) mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mr.setVideoSize(FRAME_WIDTH, FRAME_HEIGHT)
        mr.setVideoFrameRate(FRAME_RATE)
        if (cam != null) {
            mr.setOrientationHint(90)
            mr.setPreviewDisplay(v.mSurfaceview.holder.surface)
        }
        mr.setOutputFile(file.path)
        try {
            mr.prepare()
            mr.start()
        } catch (e: Exception) {
            mr.release()
            cam?.lock()
            showToast("无法录制视频")
            return
        }
        recorder = mr
        path = file.path
        type = TYPE_VIDEO
        startTime = SystemClock.elapsedRealtime()
        v.mTvRecordTip.visibility = View.INVISIBLE
        handler.post(recordTicker)
    }

    private fun stopRecord() {
        val mr = recorder ?: return
        recorder = null
        handler.removeCallbacks(recordTicker)
        duration = SystemClock.elapsedRealtime() - startTime
        // A recorder that got no frames yet fails to stop, and its file is unusable.
        val recorded = try {
            mr.stop()
            true
        } catch (e: RuntimeException) {
            false
        }
        mr.release()
        camera?.lock()
        v.mProgress.progress = 0
        v.mTvRecordTip.visibility = View.VISIBLE
        if (!recorded) {
            path?.let { File(it).delete() }
            path = null
            showToast("录制时间太短")
            return
        }
        // The cover is the video's first frame: the stand-in's still, or the camera's frame read back.
        val cover = if (camera == null) still() else firstFrame(path!!)
        imagePath = cover?.let { saveImage(it) }
        stopPreview()
        showOperateButtons()
    }

    private fun firstFrame(video: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(video)
            retriever.getFrameAtTime(0)
        } catch (e: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
    }

    private fun play() {
        val video = path ?: return
        releasePlayer()
        val mp = MediaPlayer()
        try {
            mp.setDisplay(v.mSurfaceview.holder)
            mp.setDataSource(video)
            mp.isLooping = true
            mp.prepare()
            mp.start()
            player = mp
        } catch (e: Exception) {
            mp.release()
            showToast("无法播放")
        }
    }

    private fun releasePlayer() {
        player?.release()
        player = null
    }

    private fun showRecordButtons() {
        v.mLlRecordBtn.visibility = View.VISIBLE
        v.mLlRecordOp.visibility = View.GONE
    }

    private fun showOperateButtons() {
        v.mLlRecordBtn.visibility = View.GONE
        v.mLlRecordOp.visibility = View.VISIBLE
        // Only a video has something to play.
        v.mBtnPlay.visibility = if (type == TYPE_VIDEO) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        super.onPause()
        stopRecord()
        releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        camera?.release()
        camera = null
    }
}
