package com.renlalix.shequantalk.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object GetFilePathFromUri {

    /**
     * A path to read the picked file at: its own path for a file URI; for a content URI a copy in the app's cache
     * under the file's name, as apps may read only through the resolver. "" when there is nothing to read.
     */
    fun getFileAbsolutePath(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path ?: ""
        return try {
            val dir = File(context.cacheDir, "picked")
            dir.mkdirs()
            val file = File(dir, displayName(context, uri))
            val input = context.contentResolver.openInputStream(uri) ?: return ""
            input.use { ins -> file.outputStream().use { ins.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            ""
        }
    }

    private fun displayName(context: Context, uri: Uri): String {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) {
                return File(it.getString(0)).name
            }
        }
        return uri.lastPathSegment?.substringAfterLast('/') ?: "file"
    }
}
