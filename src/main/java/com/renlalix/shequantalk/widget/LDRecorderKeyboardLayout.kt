/*
 * Drives a MediaRecorder from touches on the record button. ACTION_DOWN calls start, which checks
 * the microphone permission and begins writing an AAC file in the cache directory. Lifting or
 * cancelling the touch, the 60 s limit and detaching all go through finish. finish stops and
 * releases the recorder, then either deletes the file or hands it to the callback. A non-null
 * recorder marks a running recording, and the tick runnable advances the progress ring every 100
 * ms until finish removes it.
 */
package com.renlalix.shequantalk.widget

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.media.MediaRecorder
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.renlalix.shequantalk.databinding.LayoutRecorderKeyboardBinding
import java.io.File

/**
 * The voice message panel: hold the round button to record, let go to send. The ring round the
 * button fills over the longest message (60 s), which sends itself when reached. Let go outside the
 * button to drop the recording; one shorter than a second is dropped as too short.
 */
class LDRecorderKeyboardLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface Callback {
        fun onAudioRecorderFinish(time: Int, filePath: String?)
        fun onAudioRecorderTooShort()
        fun onAudioRecorderNoPermission()
    }

    private val vb = LayoutRecorderKeyboardBinding.inflate(LayoutInflater.from(context), this, true)
    private var callback: Callback? = null
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startedAt = 0L
    private val tick = object : Runnable {
        override fun run() {
            // These are milliseconds since start. The ring's max is MAX_MS, so progress is counted
            // in milliseconds.
            val elapsed = (SystemClock.elapsedRealtime() - startedAt).toInt()
            vb.recordProgress.progress = elapsed
            // Reaching MAX_MS sends the recording as if the finger had been lifted inside the
            // button. Otherwise the runnable posts itself again.
            if (elapsed >= MAX_MS) finish(send = true) else postDelayed(this, 100)
        }
    }

    init {
        vb.recordProgress.max = MAX_MS
        showIdle()
        vb.recordBtnLayout.setOnTouchListener { button, event ->
            val inside = event.x >= 0 && event.y >= 0 && event.x < button.width && event.y < button.height
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> start()
                // Moves after a start that failed (no permission, failed prepare) leave the status
                // text alone.
                MotionEvent.ACTION_MOVE -> if (recorder != null) {
                    vb.tvRecorderKeyboardStatus.text = if (inside) "松开 发送" else "松开手指，取消发送"
                }
                // Lifting the finger outside the button discards the recording.
                MotionEvent.ACTION_UP -> finish(send = inside)
                MotionEvent.ACTION_CANCEL -> finish(send = false)
            }
            // Returning true consumes the touch, so the later MOVE and UP events reach this
            // listener.
            true
        }
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    private fun start() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            callback?.onAudioRecorderNoPermission()
            return
        }
        // The timestamp in the name gives each recording its own file.
        val out = File(context.cacheDir, "voice_${System.currentTimeMillis()}.aac")
        val r = MediaRecorder()
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setOutputFile(out.absolutePath)
            r.prepare()
            r.start()
        } catch (e: Exception) {
            // The microphone is held by another app or refused.
            r.release()
            callback?.onAudioRecorderNoPermission()
            return
        }
        recorder = r
        file = out
        startedAt = SystemClock.elapsedRealtime()
        vb.tvRecorderKeyboardStatus.text = "松开 发送"
        (vb.ivRecorderKeyboardAnim.drawable as? AnimationDrawable)?.start()
        // post runs the first tick on a later message loop pass, so the ring starts near 0.
        post(tick)
    }

    private fun finish(send: Boolean) {
        // With no recording running this returns at once. A later UP after the 60 s auto-send, or
        // a detach, therefore does nothing.
        val r = recorder ?: return
        val out = file!!
        // The tick is removed and recorder is cleared before stop, so neither a pending tick nor a
        // later touch can finish this recording twice.
        removeCallbacks(tick)
        recorder = null
        // Elapsed time is taken before stop, so the time spent stopping does not count.
        val elapsed = SystemClock.elapsedRealtime() - startedAt
        val recorded = try {
            r.stop()
            true
        } catch (e: RuntimeException) {
            // Stopped before any sound was taken.
            false
        } finally {
            r.release()
        }
        showIdle()
        when {
            !send -> out.delete()
            // For example, letting go after 800 ms gives elapsed < MIN_MS, so the file is deleted
            // and onAudioRecorderTooShort fires. A sent recording reports elapsed / 1000
            // truncated, so 59,999 ms is reported as 59 seconds.
            !recorded || elapsed < MIN_MS -> {
                out.delete()
                callback?.onAudioRecorderTooShort()
            }
            else -> callback?.onAudioRecorderFinish((elapsed / 1000).toInt(), out.absolutePath)
        }
    }

    private fun showIdle() {
        vb.tvRecorderKeyboardStatus.text = "按住 说话"
        vb.recordProgress.progress = 0
        (vb.ivRecorderKeyboardAnim.drawable as? AnimationDrawable)?.stop()
    }

    override fun onDetachedFromWindow() {
        // Detaching discards a running recording without any callback and releases the microphone.
        finish(send = false)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val MAX_MS = 60_000
        const val MIN_MS = 1_000
    }
}
