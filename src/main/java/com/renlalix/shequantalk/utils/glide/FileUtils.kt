package com.renlalix.shequantalk.utils.glide

import android.content.Context
import android.util.Base64
import com.renlalix.shequantalk.utils.qr.BitmapUtil

object FileUtils {

    /**
     * Saves the picture of a data URL ("data:image/png;base64,…") to the gallery; whether it was saved (false for an
     * empty or broken URL).
     */
    fun savePicture(context: Context, dataUrl: String): Boolean {
        val comma = dataUrl.indexOf(',')
        if (!dataUrl.startsWith("data:") || comma < 0) return false
        val mimeType = dataUrl.substring(5, comma).substringBefore(';').ifEmpty { "image/png" }
        val bytes = try {
            Base64.decode(dataUrl.substring(comma + 1), Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }
        if (bytes.isEmpty()) return false
        val name = "qrcode_" + System.currentTimeMillis() + "." + mimeType.substringAfter('/')
        return BitmapUtil.saveToGallery(context, name, mimeType) { it.write(bytes) }
    }
}
