package com.renlalix.shequantalk.utils.audio

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.renlalix.shequantalk.utils.SysUtils
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads the files of chat messages and favourites (voice clips and other files) into the app's download folder,
 * once: a file already there is handed back at once. The callbacks run on the main thread.
 */
class LDDownloadManager private constructor(context: Context) {

    interface Callback {
        fun onSuccess(file: File?)
        fun onFailure()
    }

    private val dir: File = SysUtils.appDir(context.applicationContext, SysUtils.DIR_DOWNLOAD)
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    fun downloadVoice(url: String?, callback: Callback) {
        if (url.isNullOrEmpty()) {
            main.post { callback.onFailure() }
            return
        }
        val target = File(dir, fileName(url))
        if (target.exists() && target.length() > 0) {
            main.post { callback.onSuccess(target) }
            return
        }
        client.newCall(Request.Builder().url(url).build()).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.onFailure() }
            }

            override fun onResponse(call: Call, response: Response) {
                val part = File(dir, target.name + ".part")
                val saved = try {
                    response.use {
                        val body = it.body()
                        if (!it.isSuccessful || body == null) return@use false
                        part.outputStream().use { out -> body.byteStream().copyTo(out) }
                        part.renameTo(target)
                    }
                } catch (e: IOException) {
                    part.delete()
                    false
                }
                main.post { if (saved) callback.onSuccess(target) else callback.onFailure() }
            }
        })
    }

    /** The local name of the file at [url]: its own name after a hash of the URL, so equal names don't clash. */
    private fun fileName(url: String): String {
        val name = url.substringBefore('?').substringBefore('#').substringAfterLast('/')
        return Integer.toHexString(url.hashCode()) + "_" + name
    }

    companion object {
        @Volatile
        private var instance: LDDownloadManager? = null

        fun getInstance(context: Context): LDDownloadManager =
            instance ?: synchronized(this) {
                instance ?: LDDownloadManager(context).also { instance = it }
            }
    }
}
