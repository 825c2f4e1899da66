package com.renlalix.shequantalk.utils.file

import android.media.MediaMetadataRetriever
import com.renlalix.shequantalk.R
import java.util.Locale

/**
 * The type of a file by the extension of its path or URL: its MIME type, whether it is a picture, a video or a sound,
 * and the icon a file message shows for it.
 */
object MediaFileUtil {

    private const val UNKNOWN_TYPE = "application/octet-stream"

    private val MIME_TYPES = mapOf(
        "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif",
        "bmp" to "image/bmp", "webp" to "image/webp", "heic" to "image/heic",
        "mp4" to "video/mp4", "m4v" to "video/mp4", "3gp" to "video/3gpp", "mov" to "video/quicktime",
        "avi" to "video/x-msvideo", "mkv" to "video/x-matroska", "wmv" to "video/x-ms-wmv",
        "flv" to "video/x-flv", "webm" to "video/webm",
        "mp3" to "audio/mpeg", "wav" to "audio/x-wav", "amr" to "audio/amr", "aac" to "audio/aac",
        "m4a" to "audio/mp4", "ogg" to "audio/ogg", "flac" to "audio/flac", "wma" to "audio/x-ms-wma",
        "doc" to "application/msword",
        "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "xls" to "application/vnd.ms-excel",
        "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "ppt" to "application/vnd.ms-powerpoint",
        "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "pdf" to "application/pdf", "txt" to "text/plain",
        "zip" to "application/zip", "rar" to "application/x-rar-compressed", "7z" to "application/x-7z-compressed",
        "apk" to "application/vnd.android.package-archive"
    )

    /** The extension of the file a path or URL names, in lower case ("" when it has none). */
    fun getExtension(path: String?): String {
        if (path == null) return ""
        val name = path.substringBefore('?').substringBefore('#').substringAfterLast('/')
        return if (name.contains('.')) name.substringAfterLast('.').lowercase(Locale.ROOT) else ""
    }

    fun getFileType(path: String): String = MIME_TYPES[getExtension(path)] ?: UNKNOWN_TYPE

    fun isImageFileType(path: String): Boolean = getFileType(path).startsWith("image/")

    fun isVideoFileType(path: String): Boolean = getFileType(path).startsWith("video/")

    fun isAudioFileType(path: String): Boolean = getFileType(path).startsWith("audio/")

    /** The length of the video or sound at [path] in milliseconds (0 when it can't be read). */
    fun getVideoDuration(path: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
    }

    /** The icon of a file message for the file [url] names. */
    fun getFileIcon(url: String?): Int = when (getExtension(url)) {
        "doc", "docx" -> R.drawable.ic_file_doc
        "xls", "xlsx" -> R.drawable.ic_file_xls
        "ppt", "pptx" -> R.drawable.ic_file_ppt
        "pdf" -> R.drawable.ic_file_pdf
        "zip", "rar", "7z" -> R.drawable.ic_file_zip
        "txt" -> R.drawable.ic_file_txt
        else -> R.drawable.ic_file_other
    }
}
