package com.renlalix.shequantalk.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.os.Handler
import android.os.Looper
import com.renlalix.shequantalk.App
import java.io.File
import kotlin.concurrent.thread

object MediaUtils {

    /** A frame of the video at [path] (a file or a URL) scaled to [width] x [height]; null when none can be read. */
    fun getVideoThumbnail(path: String?, width: Int, height: Int, kind: Int): Bitmap? {
        val frame = frameOf(path) ?: return null
        return ThumbnailUtils.extractThumbnail(frame, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
    }

    /**
     * Saves the first frame of the video at [path] as a JPEG in the app's media folder, off the main thread, and
     * hands the file to [onDone] on the main thread (an empty file when the video gives no frame).
     */
    fun getImageForVideo(path: String?, onDone: (File) -> Unit) {
        thread {
            val file = File(SysUtils.appDir(App.instance, SysUtils.DIR_MEDIA), "video_cover_${System.currentTimeMillis()}.jpg")
            try {
                val frame = frameOf(path)
                file.outputStream().use { out -> frame?.compress(Bitmap.CompressFormat.JPEG, 90, out) }
            } catch (e: Exception) {
                LogUtil.e("video cover failed: $e")
            }
            Handler(Looper.getMainLooper()).post { onDone(file) }
        }
    }

    private fun frameOf(path: String?): Bitmap? {
        if (path.isNullOrEmpty()) return null
        val retriever = MediaMetadataRetriever()
        return try {
            if (path.startsWith("http")) retriever.setDataSource(path, HashMap()) else retriever.setDataSource(path)
            retriever.frameAtTime
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}
