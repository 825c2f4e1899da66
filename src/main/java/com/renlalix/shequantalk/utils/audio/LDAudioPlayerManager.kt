/*
 * Holds at most one MediaPlayer in player; completion, a player error and a failed prepare each
 * call stop before the callback, so the player is released and cleared before the caller hears of
 * it.
 */
package com.renlalix.shequantalk.utils.audio

import android.media.MediaPlayer

/**
 * Plays one voice clip at a time: a new clip stops the one playing.
 */
object LDAudioPlayerManager {

    interface Callback {
        fun onError()
        fun onCompletion()
    }

    private var player: MediaPlayer? = null

    fun playSound(path: String?, callback: Callback) {
        stop()
        if (path.isNullOrEmpty()) {
            callback.onError()
            return
        }
        val mp = MediaPlayer()
        player = mp
        mp.setOnCompletionListener {
            stop()
            callback.onCompletion()
        }
        mp.setOnErrorListener { _, _, _ ->
            stop()
            callback.onError()
            true
        }
        try {
            mp.setDataSource(path)
            // prepare is synchronous, so the calling thread waits until the source is ready.
            mp.prepare()
            mp.start()
        } catch (e: Exception) {
            stop()
            callback.onError()
        }
    }

    fun stop() {
        player?.let {
            // Cleared before release, so a second stop finds nothing and does nothing.
            player = null
            try {
                it.stop()
            } catch (e: IllegalStateException) {
            }
            it.release()
        }
    }
}
