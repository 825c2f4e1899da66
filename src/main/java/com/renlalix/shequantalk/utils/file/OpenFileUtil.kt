/*
 * Opens a local file in another app by turning its path into a content URI from the FileProvider
 * under the package name plus ".fileprovider", typed by its extension's MIME type.
 */
package com.renlalix.shequantalk.utils.file

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.utils.GlobalUtils
import java.io.File

object OpenFileUtil {

    /** Opens the downloaded file at [path] in an app that shows its type (shared through the app's FileProvider). */
    fun openFile(path: String?) {
        if (path.isNullOrEmpty() || !File(path).exists()) {
            GlobalUtils.shortToast("文件不存在")
            return
        }
        // The application context is used, which is why the intent needs FLAG_ACTIVITY_NEW_TASK.
        val context = App.instance
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, MediaFileUtil.getFileType(path))
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Shown when no installed app handles this MIME type.
            GlobalUtils.shortToast("没有可以打开此文件的应用")
        }
    }
}
