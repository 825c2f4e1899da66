/*
 * Writes pictures into the shared Pictures collection and measures a picture file against the
 * screen. savePicture passes a JPEG writer to saveToGallery. On Android 10 and later,
 * saveToGallery inserts a MediaStore row and streams into its URI. On older versions it writes a
 * file in the public Pictures directory and then registers that path. Any exception on either path
 * becomes a false result.
 */
package com.renlalix.shequantalk.utils.qr

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.renlalix.shequantalk.App
import java.io.File
import java.io.OutputStream

object BitmapUtil {

    /** Saves [bitmap] to the gallery as the JPEG [name]. */
    fun savePicture(bitmap: Bitmap, name: String) {
        // Quality 100 is the highest JPEG quality. The stream is opened and closed inside
        // saveToGallery.
        saveToGallery(App.instance, "$name.jpg", "image/jpeg") { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    /**
     * Adds a picture named [fileName] to the gallery (the Pictures folder), written by [write]; whether it was saved.
     */
    fun saveToGallery(context: Context, fileName: String, mimeType: String, write: (OutputStream) -> Unit): Boolean =
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // A null URI or a null stream means write is never called, and the result is
                // false.
                val out = uri?.let { context.contentResolver.openOutputStream(it) }
                out?.use(write)
                out != null
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                // The mkdirs result is not checked. A directory that cannot be created shows up as
                // an exception from outputStream, which the catch turns into false.
                dir.mkdirs()
                val file = File(dir, fileName)
                file.outputStream().use(write)
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                true
            }
        } catch (e: Exception) {
            false
        }

    /** The scale at which the picture at [path] fills the screen's width. */
    fun getImageScale(context: Context, path: String): Float {
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds only the header is read, so no pixels are allocated. An
        // unreadable file leaves a non-positive outWidth, which the check below catches.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val width = options.outWidth
        if (width <= 0) return 1f
        // For example, a 1080 px wide screen and a 540 px wide picture give a scale of 2.0.
        return context.resources.displayMetrics.widthPixels.toFloat() / width
    }
}
